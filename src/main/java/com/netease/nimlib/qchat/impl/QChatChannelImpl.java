/*
 * Holds one channel's data as the QChatChannel model and builds it either from a decoded packet or
 * from a JSON object whose keys are the same numeric tags written as strings. fromPacket reads
 * each tag directly and fills the optional fields only when their tags are present. fromJson
 * parses each key as text inside its own try block, so one bad value leaves that field at its
 * default and the remaining keys are still read. Both paths treat an absent validity tag as valid.
 * Only name, topic, custom, type, validity and view mode have setters; the other fields are filled
 * only by the two factories.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelSyncMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import org.json.JSONObject;

public class QChatChannelImpl implements QChatChannel {

    /**
     * 子频道ID
     */
    private long channelId;

    /**
     * 服务器ID
     */
    private long serverId;

    /**
     * 子频道名称
     */
    private String name;

    /**
     * 子频道公告
     */
    private String topic;

    /**
     * 自定义扩展字段
     */
    private String custom;

    /**
     * 子频道类型
     */
    private int type = QChatChannelType.MessageChannel.getValue();

    /**
     * 是否有效
     */
    private boolean valid;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 信息更新时间
     */
    private long updateTime;

    /**
     * 子频道拥有者
     */
    private String owner;

    /**
     * 可否查看子频道
     */
    private QChatChannelMode viewMode;

    /**
     * 所属分组
     */
    private Long categoryId;

    /**
     * Null unless a packet carries tag 14 or the JSON has a non-empty value under key "14".
     */
    private QChatChannelSyncMode syncMode;

    /**
     * Returns null when no category was decoded, which a boxed Long can show and a long defaulting
     * to 0 could not.
     */
    @Override
    public Long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public QChatChannelSyncMode getSyncMode() {
        return syncMode;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    /**
     * The type is stored as its raw int and turned into the enum through
     * QChatChannelType.typeOfValue on every call, so toString prints the number exactly as it was
     * decoded.
     */
    @Override
    public QChatChannelType getType() {
        return QChatChannelType.typeOfValue(type);
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public QChatChannelMode getViewMode() {
        return viewMode;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public void setType(QChatChannelType type) {
        // A null type is ignored and the previous value is kept, which for a new object is the
        // message channel type.
        if (type == null) {
            return;
        }
        this.type = type.getValue();
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void setViewMode(QChatChannelMode viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public String toString() {
        final StringBuilder sb;
        sb = new StringBuilder("QChatChannelImpl{");
        sb.append("channelId=").append(channelId);
        sb.append(", serverId=").append(serverId);
        sb.append(", name='").append(name).append('\'');
        sb.append(", topic='").append(topic).append('\'');
        sb.append(", custom='").append(custom).append('\'');
        // Prints type as its int value and prints valid under the label validFlag.
        sb.append(", type=").append(type);
        sb.append(", validFlag=").append(valid);
        sb.append(", createTime=").append(createTime);
        sb.append(", updateTime=").append(updateTime);
        sb.append(", owner='").append(owner).append('\'');
        sb.append(", viewMode=").append(viewMode);
        sb.append(", categoryId=").append(categoryId);
        sb.append(", syncMode=").append(syncMode);
        sb.append('}');
        return sb.toString();
    }

    public static QChatChannelImpl fromPacket(PacketDecoder input) {
        // A null decoder gives null rather than an empty channel.
        if (input == null) {
            return null;
        }
        QChatChannelImpl channelImpl = new QChatChannelImpl();
        channelImpl.channelId = input.getLong(1);
        channelImpl.serverId = input.getLong(2);
        channelImpl.name = input.getString(4);
        channelImpl.topic = input.getString(5);
        channelImpl.custom = input.getString(6);
        channelImpl.type = input.getInt(7);
        // An absent tag 8 means valid. When the tag is present, any nonzero int such as 1 or 2 is
        // valid and only 0 is invalid.
        if (input.has(8)) {
            channelImpl.valid = input.getInt(8) != 0;
        } else {
            channelImpl.valid = true;
        }
        channelImpl.createTime = input.getLong(9);
        channelImpl.updateTime = input.getLong(10);
        channelImpl.owner = input.getString(11);
        // The view mode is always set from tag 12, with no presence check.
        channelImpl.viewMode = QChatChannelMode.typeOfValue(input.getInt(12));
        // categoryId and syncMode stay null when their tags are absent, so callers can tell a
        // missing value from zero.
        if (input.has(13)) {
            channelImpl.categoryId = input.getLong(13);
        }
        if (input.has(14)) {
            channelImpl.syncMode = QChatChannelSyncMode.typeOfValue(input.getInt(14));
        }
        return channelImpl;
    }

    /**
     * json must be non-null. Each field sits under its tag number as a string, for example the
     * channel id under "1".
     */
    public static QChatChannel fromJson(@NonNull JSONObject json) {
        QChatChannelImpl channel = new QChatChannelImpl();
        try {
            // optString returns an empty string for an absent key, so the isEmpty check leaves
            // channelId at 0. A non-numeric value such as "abc" makes parseLong throw; the trace
            // is printed, channelId stays 0 and parsing goes on with the next key.
            String channelIdJson = json.optString(String.valueOf(1));
            if (!TextUtils.isEmpty(channelIdJson)) {
                channel.channelId = Long.parseLong(channelIdJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String serverIdJson = json.optString(String.valueOf(2));
            if (!TextUtils.isEmpty(serverIdJson)) {
                channel.serverId = Long.parseLong(serverIdJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Text fields take optString directly, so an absent key gives an empty string here
            // rather than null.
            channel.name = json.optString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.topic = json.optString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.custom = json.optString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If key "7" is absent or empty, the type keeps its initial message channel value.
            String typeJson = json.optString(String.valueOf(7));
            if (!TextUtils.isEmpty(typeJson)) {
                channel.type = Integer.parseInt(typeJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing or empty "8" means valid, matching fromPacket, while "0" gives false and
            // "5" gives true. An unparsable value throws before any assignment, so valid keeps its
            // field default of false.
            String validJson = json.optString(String.valueOf(8));
            if (!TextUtils.isEmpty(validJson)) {
                channel.valid = Integer.parseInt(validJson) != 0;
            } else {
                channel.valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String createTimeJson = json.optString(String.valueOf(9));
            if (!TextUtils.isEmpty(createTimeJson)) {
                channel.createTime = Long.parseLong(createTimeJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String updateTimeJson = json.optString(String.valueOf(10));
            if (!TextUtils.isEmpty(updateTimeJson)) {
                channel.updateTime = Long.parseLong(updateTimeJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.owner = json.optString(String.valueOf(11));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String viewModeJson = json.optString(String.valueOf(12));
            if (!TextUtils.isEmpty(viewModeJson)) {
                // If key "12" is absent or empty, the view mode stays null.
                channel.viewMode = QChatChannelMode.typeOfValue(Integer.parseInt(viewModeJson));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String categoryIdJson = json.optString(String.valueOf(13));
            if (!TextUtils.isEmpty(categoryIdJson)) {
                channel.categoryId = Long.parseLong(categoryIdJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String syncModeJson = json.optString(String.valueOf(14));
            if (!TextUtils.isEmpty(syncModeJson)) {
                channel.syncMode = QChatChannelSyncMode.typeOfValue(Integer.parseInt(syncModeJson));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }
}
