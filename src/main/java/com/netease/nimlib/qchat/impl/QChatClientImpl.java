/*
 * Describes one logged-in client connection as the QChatClient model. fromPacket builds it by
 * reading each field from its packet tag and storing the value through the public setters. The
 * platform code and SDK type have getters that are not part of the interface, so they can be read
 * only through this class. The port and the connection serial are kept as strings, and the login
 * time as a long.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatClient;

public class QChatClientImpl implements QChatClient {

    /**
     * 登录的客户端类型
     */
    private int clientType;

    /**
     * 登录的系统类型，如Mac、windows/pc、ios/android
     */
    private String os;

    /**
     * 登录时间
     */
    private long loginTime;

    /**
     * 连接IP地址
     */
    private String clientIp;

    /**
     * 连接端口
     */
    private String clientPort;

    /**
     * 连接序列号
     */
    private String clientSerial;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 客户端自定义扩展
     */
    private String customTag;

    /**
     * 客户端自定义类型
     */
    private int customClientType;

    /**
     * 平台类型
     */
    private int platformCode;

    /**
     * SDK 类型
     */
    private int sdkType;

    /**
     * Public, so code outside this class can fill an instance as well as fromPacket.
     */
    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientPort(String clientPort) {
        this.clientPort = clientPort;
    }

    public void setClientSerial(String clientSerial) {
        this.clientSerial = clientSerial;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    @Override
    public String getClientIp() {
        return clientIp;
    }

    @Override
    public String getClientPort() {
        return clientPort;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public int getCustomClientType() {
        return customClientType;
    }

    @Override
    public String getCustomTag() {
        return customTag;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }

    @Override
    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Not declared in QChatClient, so a caller needs a QChatClientImpl reference to read it.
     */
    public int getSdkType() {
        return sdkType;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    /**
     * input must be non-null, because it is dereferenced at once with no null check.
     */
    public static QChatClientImpl fromPacket(PacketDecoder input) {
        QChatClientImpl clientImpl = new QChatClientImpl();
        // The tags are not contiguous. Client fields use low numbers such as 6, 8, 12 and 13, the
        // OS is at 30, and connection details sit at 100 to 105.
        clientImpl.setClientType(input.getInt(6));
        clientImpl.setOs(input.getString(30)); //设备信息
        clientImpl.setLoginTime(input.getLong(105)); //登录时间
        clientImpl.setClientIp(input.getString(103)); //连接IP地址
        clientImpl.setClientPort(input.getString(104)); //连接IP端口
        clientImpl.setClientSerial(input.getString(102)); //连接序列号
        clientImpl.setDeviceId(input.getString(8));
        clientImpl.setCustomTag(input.getString(12)); //扩展信息
        clientImpl.setCustomClientType(input.getInt(13));
        clientImpl.setPlatformCode(input.getInt(100));
        clientImpl.setSdkType(input.getInt(101));
        return clientImpl;
    }
}
