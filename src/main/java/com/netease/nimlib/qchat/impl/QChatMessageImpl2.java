/*
 * Represents one QChat message and moves its data between three forms: a QChatSendMessageParam
 * through copyFromParam, a binary packet through decodeFrom, and the getters exposed to callers.
 * The extension and push payload maps are held as JSON strings and converted on each get or set
 * through LocalExtensionCodec. The attachment is kept both as its raw string and as a
 * MsgAttachment decoded according to msgType, so msgType must be set before attachStr is called.
 * setMessageThread links a new message to an existing one by filling replyRefer and threadRefer,
 * and isRootThread reads threadRefer back. Both static builders write through cast straight into
 * the private fields of the target.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import com.netease.nimlib.NimSdk;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.session.AttachmentCodec;
import com.netease.nimlib.session.LocalExtensionCodec;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.enums.QChatNotifyReason;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamResult;
import com.netease.nimlib.sdk.qchat.model.QChatMessageInternal;
import com.netease.nimlib.sdk.qchat.model.QChatMessageRefer;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateContent;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 智聊消息实现类
 */
public class QChatMessageImpl2 implements QChatMessageInternal {

    // CHECKSTYLE:OFF

    private long serverId;
    private long channelId;
    private String fromAccount;
    private int fromClientType;
    private String fromDeviceId;
    private String fromNick;
    private long time;
    private long updateTime;
    private int msgType;
    private long msgIdServer;
    private String uuid;
    private String content;
    private String callbackExtension;
    private String env;
    private String remoteExtension;
    private MsgAttachment attachment;
    /**
     * Raw attachment text as received or sent; attachJson prefers it over re-encoding the
     * attachment object when no encoding is requested.
     */
    private String attachStr;
    private MsgStatusEnum sendMsgStatus;
    private AttachStatusEnum attachStatus;
    /**
     * A list this object owns, filled by setMentionedAccidList or decodeFrom; null means no list,
     * which is distinct from an empty one.
     */
    private ArrayList<String> mentionedAccidList;
    private String pushPayload;
    private String pushContent;
    private int serverStatus;
    private QChatMsgUpdateContent updateContent;
    private QChatMessageAntiSpamResult antiSpamResult;

    private boolean resend;
    private boolean mentionedAll;
    /**
     * This flag, the three below and routeEnable start as true, and decodeFrom only overwrites
     * them when their tag is present.
     */
    private boolean historyEnable = true;
    private boolean pushEnable = true;
    private boolean needBadge = true;
    private boolean needPushNick = true;
    private QChatNotifyReason notifyReason;
    private boolean routeEnable = true;

    private QChatMsgUpdateInfo updateOperatorInfo;
    private QChatMessageAntiSpamOption antiSpamOption;

    // 回复消息相关的数据
    private QChatMessageRefer replyRefer;
    // 话题跳转相关的数据
    private QChatMessageRefer threadRefer;

    // CHECKSTYLE:ON

    @Override
    public QChatMessageAntiSpamOption getAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public QChatMessageAntiSpamResult getAntiSpamResult() {
        return antiSpamResult;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        // A status that was never set is reported as AttachStatusEnum.def rather than null.
        return attachStatus == null ? AttachStatusEnum.def : attachStatus;
    }

    @Override
    public String getAttachStr() {
        // Calls attachJson without encoding, so a stored raw string is returned as is.
        return attachJson(false);
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    @Override
    public String getFromDeviceId() {
        return fromDeviceId;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public List<String> getMentionedAccidList() {
        return mentionedAccidList;
    }

    @Override
    public long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        // msgType is kept as the wire integer and mapped to the enum on each call.
        return LocalExtensionCodec.toMsgType(msgType);
    }

    @Override
    public QChatNotifyReason getNotifyReason() {
        return notifyReason;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        // Decoded from the stored JSON string on each call; getPushPayloadJson returns the string
        // itself.
        return LocalExtensionCodec.toMap(pushPayload);
    }

    @Override
    public long getQChatChannelId() {
        return channelId;
    }

    @Override
    public long getQChatServerId() {
        return serverId;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return LocalExtensionCodec.toMap(remoteExtension);
    }

    @Override
    public QChatMessageRefer getReplyRefer() {
        return replyRefer;
    }

    @Override
    public MsgStatusEnum getSendMsgStatus() {
        return sendMsgStatus;
    }

    @Override
    public QChatMessageRefer getThreadRefer() {
        return threadRefer;
    }

    @Override
    public int getServerStatus() {
        return serverStatus;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isHistoryEnable() {
        return historyEnable;
    }

    @Override
    public boolean isMentionedAll() {
        return mentionedAll;
    }

    @Override
    public boolean isNeedBadge() {
        return needBadge;
    }

    @Override
    public boolean isNeedPushNick() {
        return needPushNick;
    }

    @Override
    public boolean isPushEnable() {
        return pushEnable;
    }

    @Override
    public boolean isResend() {
        return resend;
    }

    @Override
    public boolean isRootThread() {
        // A message is a root when it has no thread reference or when that reference's server id
        // is 0 or negative; e.g. a refer with msgIdServer 0 still counts as root.
        if (threadRefer == null) {
            return true;
        }

        return threadRefer.getMsgIdServer() <= 0;
    }

    @Override
    public boolean isRouteEnable() {
        return routeEnable;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        this.attachStatus = status;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public void setMessageThread(QChatMessage baseMessage) {
        // Does nothing unless baseMessage is a QChatMessageImpl2. Otherwise replyRefer always
        // points at baseMessage, and threadRefer points at the root of its thread: if A is a root
        // and B replies to A, B gets threadRefer A; if C then replies to B, B is not a root, so C
        // gets replyRefer B and a copy of B's threadRefer, which is A.
        if (!(baseMessage instanceof QChatMessageImpl2)) {
            return;
        }

        QChatMessageImpl2 message = (QChatMessageImpl2) baseMessage;
        replyRefer = new QChatMessageRefer(
                message.getFromAccount(),
                message.getTime(),
                message.getMsgIdServer(),
                message.getUuid()
        );

        // 如果传入的消息不是一条根消息，则判定为回复一条消息，回复的消息使用原消息的 ThreadRefer 指向的消息
        // 如果传入的消息是一条根消息，则判定为回复根消息
        if (message.isRootThread()) {
            threadRefer = new QChatMessageRefer(
                    message.getFromAccount(),
                    message.getTime(),
                    message.getMsgIdServer(),
                    message.getUuid()
            );
        } else {
            // refer is non-null here, because isRootThread returns false only when threadRefer
            // exists.
            QChatMessageRefer refer = message.getThreadRefer();
            threadRefer = new QChatMessageRefer(
                    refer.getFromAccount(),
                    refer.getTime(),
                    refer.getMsgIdServer(),
                    refer.getUuid()
            );
        }
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        // Stored as JSON text; getRemoteExtension decodes it back into a map.
        this.remoteExtension = LocalExtensionCodec.toJson(remoteExtension);
    }

    @Override
    public void setSendMsgStatus(MsgStatusEnum status) {
        this.sendMsgStatus = status;
    }

    @Override
    public void setServerStatus(int status) {
        this.serverStatus = status;
    }

    @Override
    public QChatMsgUpdateContent getUpdateContent() {
        return updateContent;
    }

    @Override
    public QChatMsgUpdateInfo getUpdateOperatorInfo() {
        return updateOperatorInfo;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Stores the raw string and, when it is non-empty, decodes it using the msgType set at the
     * time of the call, so setMsgType has to come first. An empty or null string keeps any
     * attachment object set earlier.
     */
    public void attachStr(String attachStr) {
        this.attachStr = attachStr;
        if (!TextUtils.isEmpty(attachStr)) {
            this.attachment = AttachmentCodec.getInstance().decode(this.msgType, attachStr);
        }
    }

    public String attachJson(boolean encode) {
        // With encode false, or with no attachment, this returns attachStr if set, else
        // attachment.toJson(false), else null. With encode true and an attachment present, it
        // always re-encodes via toJson(true) and ignores attachStr.
        if (!encode || (attachment == null)) {
            return attachStr == null ? ((attachment == null) ? null : attachment.toJson(false)) : attachStr;
        } else {
            return attachment.toJson(true);
        }
    }

    public void setFromAccount(String from) {
        this.fromAccount = from;
    }

    public void setHistoryEnable(boolean enable) {
        this.historyEnable = enable;
    }

    public void setMentionedAll(boolean mentionedAll) {
        this.mentionedAll = mentionedAll;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    public void setPushPayload(Map<String, Object> payload) {
        this.pushPayload = LocalExtensionCodec.toJson(payload);
    }

    public boolean isMentionedSelf() {

        // Scans the mention list for the account returned by NimSdk.getAccount(); a null list
        // gives false.
        if (getMentionedAccidList() != null) {
            for (String accid : getMentionedAccidList()) {
                if (TextUtils.equals(accid, NimSdk.getAccount())) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushPayloadJson() {
        return pushPayload;
    }

    public void setMentionedAccidList(List<String> accids) {
        // Copies the given ids into a list this object owns and reuses the existing list; null
        // drops the list, and an empty input leaves an empty list.
        if (accids == null) {
            mentionedAccidList = null;
            return;
        }

        if (mentionedAccidList == null) {
            mentionedAccidList = new ArrayList<>();
        }

        mentionedAccidList.clear();
        mentionedAccidList.addAll(accids);
    }

    public void setNeedBadge(boolean needBadge) {
        this.needBadge = needBadge;
    }

    public void setNeedPushNick(boolean needPushNick) {
        this.needPushNick = needPushNick;
    }

    public boolean isMentionedMe() {
        // True when this account is named in the mention list or the message mentions everyone.
        return isMentionedSelf() || isMentionedAll();
    }

    public void setRouteEnable(boolean routeEnable) {
        this.routeEnable = routeEnable;
    }

    public void setAntiSpamOption(QChatMessageAntiSpamOption option) {
        antiSpamOption = option;
    }

    public void setAntiSpamResult(QChatMessageAntiSpamResult result) {
        antiSpamResult = result;
    }

    public void setUpdateContent(QChatMsgUpdateContent content) {
        this.updateContent = content;
    }

    public void setUpdateOperatorInfo(QChatMsgUpdateInfo info) {
        this.updateOperatorInfo = info;
    }

    public static void copyFromParam(QChatSendMessageParam param, QChatMessageImpl msg) {
        // Either argument null leaves msg untouched.
        if (param == null || msg == null) {
            return;
        }

        msg.setUuid(param.getUuid());
        msg.setServerId(param.getServerId());
        msg.setChannelId(param.getChannelId());
        // This call must precede attachStr below, which decodes the attachment by msgType.
        msg.setMsgType(param.getType().getValue());
        msg.attachStr(param.getAttach());
        msg.setContent(param.getBody());
        msg.setRemoteExtension(param.getExtension());
        msg.setPushContent(param.getPushContent());
        msg.setPushPayload(param.getPushPayload());
        msg.setMentionedAccidList(param.getMentionedAccidList());
        msg.setMentionedAll(param.isMentionedAll());

        msg.setHistoryEnable(param.isHistoryEnable());
        msg.setPushEnable(param.isPushEnable());
        msg.setNeedBadge(param.isNeedBadge());
        msg.setNeedPushNick(param.isNeedPushNick());

        msg.setRouteEnable(param.isRouteEnable());

        // A null status from the param is stored as 0, because the field is a primitive int.
        Integer status = param.getServerStatus();
        msg.setServerStatus(status == null ? 0 : status);
        msg.setAntiSpamOption(param.getAntiSpamOption());
        msg.setEnv(param.getEnv());
    }

    /**
     * Fills msg from packet tags. 1 to 22 carry ids, sender, times, type, body, attachment,
     * extension, uuid, server id, resend flag, server status, push data, mentions, env and
     * callback extension. 23 to 30 carry the reply and thread references, 100 to 105 the message
     * properties, 106 and 38 the anti-spam result, and 39 and 40 the edit records. Null arguments
     * leave msg untouched.
     */
    public static void decodeFrom(PacketDecoder decoder, QChatMessageImpl msg) {
        if (decoder == null || msg == null) {
            return;
        }

        cast(msg).serverId = decoder.getLong(1);
        cast(msg).channelId = decoder.getLong(2);
        cast(msg).fromAccount = decoder.getString(3);
        cast(msg).fromClientType = decoder.getInt(4);
        cast(msg).fromDeviceId = decoder.getString(5);
        cast(msg).fromNick = decoder.getString(6);
        cast(msg).time = decoder.getLong(7);
        cast(msg).updateTime = decoder.getLong(8);
        // Tag 9 is read before the attachment so that attachStr decodes with the right type.
        cast(msg).msgType = decoder.getInt(9);
        cast(msg).content = decoder.getString(10);

        String attach = decoder.getString(11);
        msg.attachStr(attach);

        cast(msg).remoteExtension = decoder.getString(12);
        cast(msg).uuid = decoder.getString(13);
        cast(msg).msgIdServer = decoder.getLong(14);
        cast(msg).resend = decoder.getInt(15) != 0;
        cast(msg).serverStatus = decoder.getInt(16);
        cast(msg).pushPayload = decoder.getString(17);
        cast(msg).pushContent = decoder.getString(18);

        // Tag 19 is a JSON array of account strings; on any parse or element-type failure the
        // stack trace is printed and the list keeps its previous value.
        String mentionedAccids = decoder.getString(19);
        if (!TextUtils.isEmpty(mentionedAccids)) {
            try {
                JSONArray array = new JSONArray(mentionedAccids);
                final int size = array.length();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add((String) array.get(i));
                }
                cast(msg).mentionedAccidList = list;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // Tags 20 and 100 to 105 overwrite a field only when present, so a missing flag keeps its
        // default: true for the properties, false for mentionedAll.
        if (decoder.has(20)) {
            cast(msg).mentionedAll = decoder.getInt(20) != 0;
        }

        // 消息属性
        if (decoder.has(100)) {
            cast(msg).historyEnable = decoder.getInt(100) != 0;
        }

        if (decoder.has(101)) {
            cast(msg).pushEnable = decoder.getInt(101) != 0;
        }

        if (decoder.has(102)) {
            cast(msg).needBadge = decoder.getInt(102) != 0;
        }

        if (decoder.has(103)) {
            cast(msg).needPushNick = decoder.getInt(103) != 0;
        }

        // notifyReason is looked up from tag 104 without a presence check.
        cast(msg).notifyReason = QChatNotifyReason.typeOfValue(decoder.getInt(104));

        if (decoder.has(105)) {
            cast(msg).routeEnable = decoder.getInt(105) != 0;
        }

        if (decoder.has(21)) {
            cast(msg).env = decoder.getString(21);
        }

        if (decoder.has(22)) {
            cast(msg).callbackExtension = decoder.getString(22);
        }

        // Decoded messages always start with the default attach status.
        cast(msg).attachStatus = AttachStatusEnum.def;

        // 回复消息相关
        if (decoder.getString(25) != null) {
            // A reply reference is built only when the string form of tag 25 is non-null; tags 23
            // to 26 give its account, time, server id and uuid.
            cast(msg).replyRefer =
                    new QChatMessageRefer(
                            decoder.getString(23),
                            decoder.getLong(24),
                            decoder.getLong(25),
                            decoder.getString(26)
                    );
        }

        // 話題相关
        if (decoder.getString(29) != null) {
            // The same pattern for the thread reference, gated on tag 29 and built from tags 27 to
            // 30; without it threadRefer stays null and isRootThread returns true.
            cast(msg).threadRefer =
                    new QChatMessageRefer(
                            decoder.getString(27),
                            decoder.getLong(28),
                            decoder.getLong(29),
                            decoder.getString(30)
                    );
        }

        // 反垃圾相关
        final int passValue = 1;
        // Only a tag 106 value equal to 1 counts as passed, so 0 or 2 gives false; an anti-spam
        // result object is always set.
        boolean passed = decoder.getInt(106) == passValue;
        String antiMetaData = decoder.getString(38);
        msg.setAntiSpamResult(new QChatMessageAntiSpamResult(passed, antiMetaData));

        // 消息管理扩展
        msg.setUpdateContent(MsgUpdateContentImpl.fromJson(decoder.getString(39)));
        // Tags 39 and 40 hold JSON strings; an empty or malformed one leaves the matching edit
        // record null.
        msg.setUpdateOperatorInfo(MsgUpdateInfoImpl.parseJson(decoder.getString(40)));
    }

    /**
     * Lets the static builders reach private fields; the argument must be a QChatMessageImpl2
     * instance, or the cast throws ClassCastException.
     */
    private static QChatMessageImpl2 cast(QChatMessageInternal internal) {
        return (QChatMessageImpl2) internal;
    }
}
