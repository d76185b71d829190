/*
 * Holds fixed build settings: a debug flag, the backend base address and the socket address that
 * callers extend with an id. Logging is switched by the same flag as debug mode, so the two cannot
 * differ.
 */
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

    /**
     * 瓶子消息的 WebSocket 地址（后面接 imAccid）：指向本机上的后台
     */
    private static final String SOCKET_URL = "ws://127.0.0.1:18081/connect?inviteCode=";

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

    public static String getSocketUrl() {
        return SOCKET_URL;
    }
}
