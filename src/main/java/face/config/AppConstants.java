/*
 * Global mutable static holders for the current session id, token and language.
 */
package face.config;

public class AppConstants {

    public static String sessionId;
    public static String sessionToken;
    public static String language = "";
}
