/*
 * Supplies display strings, giving app name, locale and channel directly and title, message and
 * hint from a Context.
 */
package app.face.status;

import android.content.Context;

public interface TextProvider {
    String getAppName();

    String getTitle(Context context);

    String getMessage(Context context);

    String getLocale();

    String getChannel();

    String getHint(Context context);
}
