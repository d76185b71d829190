package app.other;

/**
 *    desc   : App 配置管理类
 */
public final class AppConfig {

    /** 调试版本 */
    private static final boolean DEBUG = true;

    /**
     * 后台地址：指向本机上的后台
     */
    private static final String HOST_URL = "http://127.0.0.1:18080/";

    private AppConfig() {}

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isLogEnable() {
        return DEBUG;
    }

    public static String getHostUrl() {
        return HOST_URL;
    }
}
