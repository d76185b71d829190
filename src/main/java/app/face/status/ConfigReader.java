/*
 * Read-only access to string settings, overrides, paths, a retry count and an enabled flag.
 */
package app.face.status;

public interface ConfigReader {
    int getRetryCount();

    String getSetting(String key);

    String getSettingOrDefault(String key);

    boolean isEnabled();

    String getOverride(String key);

    String getPath(String key);
}
