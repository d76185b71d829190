/*
 * Compile-time build metadata for this package: name, build type, flavor, debug flag and version;
 * the deprecated legacy name equals packageName.
 */
package app.alvotro.config;

public final class FaceConfig {

  public static final String packageName = "com.aliyun.alvotro";
  @Deprecated public static final String legacyPackageName = "com.aliyun.alvotro";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final boolean debug = false;
  public static final String versionName = "1.6.7";
  public static final int versionCode = 167;
}
