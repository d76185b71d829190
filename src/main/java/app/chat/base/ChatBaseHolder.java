/*
 * An empty public class with no fields, methods or declared constructor.
 */
package app.chat.base;

public class ChatBaseHolder {
}
