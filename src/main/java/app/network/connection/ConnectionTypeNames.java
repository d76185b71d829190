/*
 * Turns an RtcConnectionType integer into a readable label, or into a fallback label that holds
 * the raw value when no constant matches.
 */
package app.network.connection;

import com.netease.lava.nertc.impl.RtcConnectionType;

public final class ConnectionTypeNames {

  public static String connectionTypeName(int connectionType) {
    // The fallback stays in place when no branch matches, so an unmatched value n gives
    // "Unknown:n".
    String connectionTypeName = "Unknown:" + connectionType;
    // The branches are tested in order, so if two constants shared a value, the earlier branch's
    // label would win.
    if (connectionType == RtcConnectionType.CONNECTION_ETHERNET) {
      connectionTypeName = "ETHERNET";
    } else if (connectionType == RtcConnectionType.CONNECTION_WIFI) {
      connectionTypeName = "WIFI";
    } else if (connectionType == RtcConnectionType.CONNECTION_4G) {
      connectionTypeName = "4G";
    } else if (connectionType == RtcConnectionType.CONNECTION_3G) {
      connectionTypeName = "3G";
    } else if (connectionType == RtcConnectionType.CONNECTION_2G) {
      connectionTypeName = "2G";
    } else if (connectionType == RtcConnectionType.CONNECTION_BLUETOOTH) {
      connectionTypeName = "BLUETOOTH";
    } else if (connectionType == RtcConnectionType.CONNECTION_NONE) {
      connectionTypeName = "NONE";
    } else if (connectionType == RtcConnectionType.CONNECTION_UNKNOWN_CELLULAR) {
      connectionTypeName = "UNKNOWN_CELLULAR";
    } else if (connectionType == RtcConnectionType.CONNECTION_VPN) {
      connectionTypeName = "VPN";
    }
    return connectionTypeName;
  }
}
