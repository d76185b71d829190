/*
 * Decodes the JSON attachment of a QChat system notification into one mutable object, which is
 * then exposed through many read-only attachment interfaces. parseSystemNotification reads the raw
 * attach text from a QChatNotificationInfo, fills a fresh instance through the setters, and hands
 * it back to the info as its attachment. Several interfaces read the same field: the inviter,
 * applicant and user accounts share one field, as do the role lists and member lists. A
 * notification therefore fills only what its keys carry, and a key parsed later overwrites an
 * earlier one. Parse failures are logged at debug level and leave the fields set so far in place.
 */
package com.netease.nimlib.qchat.e.notification;

import android.text.TextUtils;

import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.qchat.impl.ChannelCategoryParser;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;
import com.netease.nimlib.qchat.impl.QuickCommentImpl;
import com.netease.nimlib.qchat.impl.ServerImpl;
import com.netease.nimlib.qchat.impl.ServerMemberImpl;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;
import com.netease.nimlib.sdk.qchat.enums.QChatQuickCommentOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatSystemNotificationType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;
import com.netease.nimlib.sdk.qchat.model.QChatQuickComment;
import com.netease.nimlib.sdk.qchat.model.QChatServer;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatAddServerRoleMembersAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberAcceptAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatCreateChannelCategoryAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatCreateChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatCreateServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatDeleteChannelCategoryAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatDeleteChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatDeleteServerRoleMembersAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMemberAcceptAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMembersDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatKickServerMembersDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatLeaveServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatQuickCommentAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRejectApplyServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRejectInviteServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRemoveServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatSystemNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelBlackWhiteMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelBlackWhiteRoleAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelCategoryAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelCategoryBlackWhiteMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelCategoryBlackWhiteRoleAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelRoleAuthsAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateMemberRoleAuthsAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateServerRoleAuthsAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * QChat系统通知消息附件实现类
 */
public class QChatSystemNotificationAttachmentImpl implements QChatCreateServerAttachment,
        QChatRemoveServerAttachment, QChatUpdateServerAttachment, QChatCreateChannelNotificationAttachment,
        QChatUpdateChannelNotificationAttachment, QChatDeleteChannelNotificationAttachment,
        QChatApplyJoinServerMemberAttachment, QChatApplyJoinServerMemberDoneAttachment,
        QChatApplyJoinServerMemberAcceptAttachment, QChatRejectApplyServerMemberAttachment,
        QChatInviteServerMemberAttachment, QChatInviteServerMemberAcceptAttachment,
        QChatRejectInviteServerMemberAttachment, QChatInviteServerMembersDoneAttachment,
        QChatKickServerMembersDoneAttachment, QChatUpdateServerMemberAttachment, QChatLeaveServerAttachment,
        QChatSystemNotificationAttachment, QChatAddServerRoleMembersAttachment,
        QChatDeleteServerRoleMembersAttachment, QChatUpdateServerRoleAuthsAttachment,
        QChatUpdateMemberRoleAuthsAttachment, QChatUpdateChannelRoleAuthsAttachment,
        QChatUpdateChannelBlackWhiteRoleAttachment, QChatUpdateChannelBlackWhiteMemberAttachment,
        QChatUpdateChannelCategoryAttachment, QChatUpdateChannelCategoryBlackWhiteRoleAttachment,
        QChatUpdateChannelCategoryBlackWhiteMemberAttachment, QChatDeleteChannelCategoryAttachment,
        QChatCreateChannelCategoryAttachment, QChatQuickCommentAttachment {

    /**
     * Filled only when the attach JSON has a "serverInfo" object, decoded by ServerImpl.fromJson;
     * otherwise stays null.
     */
    private QChatServer server;
    /**
     * Filled from the "channelInfo" object through QChatChannelImpl.fromJson; null when that key
     * is absent or is not an object.
     */
    private QChatChannel channel;
    /**
     * Filled from the "serverMember" object through ServerMemberImpl.fromJson.
     */
    private QChatServerMember serverMember;
    /**
     * Up to four parse steps can write this, in order: serverIdentifyInfo, channelIdentifyInfo,
     * userIdentifyInfo, then the notify object for the black/white-list types. The last write
     * wins.
     */
    private Long serverId;
    /**
     * Written by channelIdentifyInfo or userIdentifyInfo key "4", and by notify key "2" in the
     * channel black/white-list branches.
     */
    private Long channelId;
    /**
     * Shared by setRoleId and setChannelBlackWhiteRoleId, so getRoleId and
     * getChannelBlackWhiteRoleId always return the same value.
     */
    private Long roleId;
    /**
     * Set only from channelIdentifyInfo key "3"; stays null for every other notification.
     */
    private Long parentRoleId;
    /**
     * Both setToAccids and setChannelBlackWhiteToAccids write this one list, and both getToAccids
     * and getChannelBlackWhiteToAccids read it.
     */
    private List<String> toAccids;
    // 添加、删除、邀请、踢出的成员列表共用此字段
    private List<String> addAccids;
    /**
     * One account field behind getAccid, getInviteAccid and getApplyAccid. userIdentifyInfo key
     * "3", then "inviteAccid", then "applyAccid" may write it in that order, so the last one
     * present wins.
     */
    private String accid;
    /**
     * Role resource to option map, built by AuthsParser from the "updateAuths" text.
     */
    private Map<QChatRoleResource, QChatRoleOption>  updateAuths;
    /**
     * JSON text of the whole "notify" object, stored whenever that object exists, whatever the
     * notification type.
     */
    private String extraInfo;
    /**
     * Comes from the "categoryId" text, or from notify key "2" in the two channel-category
     * black/white-list branches.
     */
    private Long channelCategoryId;
    // 黑白名单操作类型
    private QChatChannelBlackWhiteOperateType channelBlackWhiteOperateType;
    // 黑白名单类型
    private QChatChannelBlackWhiteType channelBlackWhiteType;
    /**
     * Built from numbered notify keys only for UPDATE_QUICK_COMMENT notifications.
     */
    private QChatQuickComment quickComment;
    /**
     * Decoded from the "categoryInfo" object by ChannelCategoryParser.
     */
    private QChatChannelCategory channelCategory;

    public void setServer(QChatServer server) {
        this.server = server;
    }

    public void setChannel(QChatChannel channel) {
        this.channel = channel;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    /**
     * Writes the same toAccids field as setToAccids; the two names serve the channel and category
     * black/white-list member interfaces.
     */
    public void setChannelBlackWhiteToAccids(List<String> toAccids) {
        this.toAccids = toAccids;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setServerMember(QChatServerMember serverMember) {
        this.serverMember = serverMember;
    }

    public void setToAccids(List<String> toAccids) {
        this.toAccids = toAccids;
    }

    public void setAddAccids(List<String> addAccids) {
        this.addAccids = addAccids;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    /**
     * Same field as setRoleId; a later call of either replaces the value.
     */
    public void setChannelBlackWhiteRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setChannelCategoryId(Long channelCategoryId) {
        this.channelCategoryId = channelCategoryId;
    }

    public void setParentRoleId(Long parentRoleId) {
        this.parentRoleId = parentRoleId;
    }

    public void setChannelBlackWhiteType(QChatChannelBlackWhiteType channelBlackWhiteType) {
        this.channelBlackWhiteType = channelBlackWhiteType;
    }

    public void setChannelBlackWhiteOperateType(QChatChannelBlackWhiteOperateType channelBlackWhiteOperateType) {
        this.channelBlackWhiteOperateType = channelBlackWhiteOperateType;
    }

    public void setQuickComment(QChatQuickComment quickComment) {
        this.quickComment = quickComment;
    }

    public void setChannelCategory(QChatChannelCategory category) {
        this.channelCategory = category;
    }

    public void setUpdateAuths(Map<QChatRoleResource, QChatRoleOption> updateAuths) {
        this.updateAuths = updateAuths;
    }

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public QChatChannel getChannel() {
        return channel;
    }

    @Override
    public List<String> getChannelBlackWhiteToAccids() {
        return toAccids;
    }

    @Override
    public Long getChannelBlackWhiteRoleId() {
        // Returns roleId, which the category black/white-list branch fills through setRoleId, not
        // through setChannelBlackWhiteRoleId.
        return roleId;
    }

    @Override
    public QChatChannelBlackWhiteType getChannelBlackWhiteType() {
        return channelBlackWhiteType;
    }

    @Override
    public QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType() {
        return channelBlackWhiteOperateType;
    }

    @Override
    public QChatChannelCategory getChannelCategory() {
        return channelCategory;
    }

    @Override
    public Long getChannelCategoryId() {
        return channelCategoryId;
    }

    @Override
    public String getInviteAccid() {
        // Returns the shared accid field, which may come from applyAccid or userIdentifyInfo
        // rather than from inviteAccid.
        return accid;
    }

    @Override
    public String getApplyAccid() {
        // Same field as getInviteAccid and getAccid; if both "inviteAccid" and "applyAccid" are
        // present, this returns the applicant because that key is parsed last.
        return accid;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public List<String> getInvitedAccids() {
        // Returns the shared member list, which holds whichever of addAccids, deleteAccids,
        // invitedAccids or kickedAccids was parsed last and non-empty.
        return addAccids;
    }

    @Override
    public List<String> getDeleteAccids() {
        // Also backed by addAccids; the parser stores "deleteAccids" through setAddAccids.
        return addAccids;
    }

    @Override
    public List<String> getAddAccids() {
        return addAccids;
    }

    @Override
    public List<String> getToAccids() {
        return toAccids;
    }

    @Override
    public QChatServerMember getServerMember() {
        return serverMember;
    }

    @Override
    public List<String> getKickedAccids() {
        // Same list as the other member getters. "kickedAccids" is the last list key parsed, so
        // when present it replaces the others.
        return addAccids;
    }

    @Override
    public QChatServer getServer() {
        return server;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getUpdateAuths() {
        return updateAuths;
    }

    @Override
    public Long getRoleId() {
        return roleId;
    }

    @Override
    public Long getParentRoleId() {
        return parentRoleId;
    }

    @Override
    public QChatQuickComment getQuickComment() {
        return quickComment;
    }

    /**
     * 解析系统通知附件
     */
    public static void parseSystemNotification(QChatNotificationInfo qChatNotificationInfo) {
        // Type comes from the info object itself, not from the attach JSON, and picks which notify
        // branch runs below.
        QChatSystemNotificationType type = qChatNotificationInfo.getType();
        // Comparison is by numeric value, so any type valued at or above CUSTOM is left with no
        // attachment and its attach text is not read.
        if (type == null || type.getValue() >= QChatSystemNotificationType.CUSTOM.getValue()) {
            // 空类型或自定义类型，不解析
            return;
        }

        QChatSystemNotificationAttachmentImpl attachmentImpl = new QChatSystemNotificationAttachmentImpl();
        // The attachment is registered before parsing starts, so even if the JSON fails to parse
        // the info still holds an empty instance rather than null.
        qChatNotificationInfo.setAttachment(attachmentImpl);
        try {
            // An attach string that is not a JSON object makes this constructor throw. The outer
            // catch then only logs it, and every field stays null.
            JSONObject jsonObject = new JSONObject(qChatNotificationInfo.getAttach());
            // opt returns null for a missing key, so the instanceof test skips both absent keys
            // and values that are not objects.
            Object serverInfoObject = jsonObject.opt("serverInfo");
            if (serverInfoObject instanceof JSONObject) {
                attachmentImpl.setServer(ServerImpl.fromJson((JSONObject) serverInfoObject));
            }

            Object channelInfoObject = jsonObject.opt("channelInfo");
            if (channelInfoObject instanceof JSONObject) {
                attachmentImpl.setChannel(QChatChannelImpl.fromJson((JSONObject) channelInfoObject));
            }

            Object serverMember = jsonObject.opt("serverMember");
            if (serverMember instanceof JSONObject) {
                attachmentImpl.setServerMember(ServerMemberImpl.fromJson((JSONObject) serverMember));
            }

            // 服务器身份信息
            Object serverIdentifyInfo = jsonObject.opt("serverIdentifyInfo");
            // Numbered keys inside serverIdentifyInfo: "1" is the server id and "2" the role id.
            // has is checked first so a missing key leaves the field null instead of setting 0.
            if (serverIdentifyInfo instanceof JSONObject) {
                JSONObject identifyObject = (JSONObject) serverIdentifyInfo;
                String key = String.valueOf(1);
                if (identifyObject.has(key)) {
                    attachmentImpl.setServerId(identifyObject.optLong(key));
                }
                key = String.valueOf(2);
                if (identifyObject.has(key)) {
                    attachmentImpl.setRoleId(identifyObject.optLong(key));
                }
            }

            // 需要添加到服务器角色的成员
            List<String> addAccids = new ArrayList<>();
            // optString gives an empty string for a missing key, and the text form of a JSON array
            // when the value is an array, which the next step parses again.
            String addAccidString = jsonObject.optString("addAccids");
            if (!TextUtils.isEmpty(addAccidString)) {
                try {
                    // A value that is not array text makes the constructor throw. The catch then
                    // keeps the whole string as one account, so "u1" becomes the list ["u1"].
                    JSONArray jsonArray = new JSONArray(addAccidString);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        addAccids.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    addAccids.add(addAccidString);
                }
                // Stored only when the key had text, so an absent key never clears a list set by
                // an earlier key.
                attachmentImpl.setAddAccids(addAccids);
            }

            // 需要删除的服务器角色的成员
            List<String> deleteAccids = new ArrayList<>();
            // Parsed exactly like addAccids, including the single-account fallback in its catch.
            String deleteAccidString = jsonObject.optString("deleteAccids");
            if (!TextUtils.isEmpty(deleteAccidString)) {
                try {
                    JSONArray jsonArray = new JSONArray(deleteAccidString);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        deleteAccids.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    deleteAccids.add(deleteAccidString);
                }
                // Stored through setAddAccids, so a non-empty deleteAccids replaces any addAccids
                // list parsed above.
                attachmentImpl.setAddAccids(deleteAccids);
            }

            // 更新权限集合
            String updateAuths = jsonObject.optString("updateAuths");
            if (!TextUtils.isEmpty(updateAuths)) {
                // Parsing of the auth text is delegated to AuthsParser, which sees the raw string
                // only when it is non-empty.
                attachmentImpl.setUpdateAuths(AuthsParser.parse(updateAuths));
            }

            // 频道身份信息
            Object channelIdentifyInfo = jsonObject.opt("channelIdentifyInfo");
            // channelIdentifyInfo is read after serverIdentifyInfo, so its key "1" or "2" replaces
            // the server or role id set there.
            if (channelIdentifyInfo instanceof JSONObject) {
                JSONObject identifyObject = (JSONObject) channelIdentifyInfo;

                String key = String.valueOf(1);
                if (identifyObject.has(key)) {
                    attachmentImpl.setServerId(identifyObject.optLong(key));
                }

                // In channel and user identify info, key "4" is the channel id and key "3"
                // differs: parent role id here, account in userIdentifyInfo.
                key = String.valueOf(4);
                if (identifyObject.has(key)) {
                    attachmentImpl.setChannelId(identifyObject.optLong(key));
                }

                key = String.valueOf(2);
                if (identifyObject.has(key)) {
                    attachmentImpl.setRoleId(identifyObject.optLong(key));
                }

                key = String.valueOf(3);
                if (identifyObject.has(key)) {
                    attachmentImpl.setParentRoleId(identifyObject.optLong(key));
                }
            }

            // 用户身份信息
            Object userIdentifyInfo = jsonObject.opt("userIdentifyInfo");
            // userIdentifyInfo can overwrite the server and channel ids from the channel identify
            // block, since it is read later.
            if (userIdentifyInfo instanceof JSONObject) {
                JSONObject identifyObject = (JSONObject) userIdentifyInfo;

                String key = String.valueOf(1);
                if (identifyObject.has(key)) {
                    attachmentImpl.setServerId(identifyObject.optLong(key));
                }

                key = String.valueOf(4);
                if (identifyObject.has(key)) {
                    attachmentImpl.setChannelId(identifyObject.optLong(key));
                }

                key = String.valueOf(3);
                if (identifyObject.has(key)) {
                    // optString is used here because this key holds an account string, not a
                    // number like the other identify keys.
                    attachmentImpl.setAccid(identifyObject.optString(key));
                }
            }

            // 邀请加入的成员列表
            List<String> invitedAccids = new ArrayList<>();
            // Same array-or-single-string parsing as the earlier member lists.
            String invitedAccidString = jsonObject.optString("invitedAccids");
            if (!TextUtils.isEmpty(invitedAccidString)) {
                try {
                    JSONArray jsonArray = new JSONArray(invitedAccidString);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        invitedAccids.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    invitedAccids.add(invitedAccidString);
                }
                // Replaces the add or delete list parsed above whenever invitedAccids has text.
                attachmentImpl.setAddAccids(invitedAccids);
            }

            // 邀请人ID信息
            String inviteAccid = jsonObject.optString("inviteAccid");
            // Overwrites the account taken from userIdentifyInfo key "3" when present.
            if (!TextUtils.isEmpty(inviteAccid)) {
                attachmentImpl.setAccid(inviteAccid);
            }

            // 需要踢出服务器成员列表
            List<String> kickedAccids = new ArrayList<>();
            // Parsed last of the four list keys, so a non-empty kickedAccids always ends up in the
            // shared list.
            String kickedAccidString = jsonObject.optString("kickedAccids");
            if (!TextUtils.isEmpty(kickedAccidString)) {
                try {
                    JSONArray jsonArray = new JSONArray(kickedAccidString);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        kickedAccids.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    kickedAccids.add(kickedAccidString);
                }
                attachmentImpl.setAddAccids(kickedAccids);
            }

            // 申请人ID信息
            String applyAccid = jsonObject.optString("applyAccid");
            // Read after inviteAccid, so a notification with both keys keeps the applicant.
            if (!TextUtils.isEmpty(applyAccid)) {
                attachmentImpl.setAccid(applyAccid);
            }

            // 频道分组信息
            Object channelCategoryInfo = jsonObject.opt("categoryInfo");
            if (channelCategoryInfo instanceof JSONObject) {
                // The category object is parsed independently of categoryId; both can be set for
                // one notification.
                attachmentImpl.setChannelCategory(ChannelCategoryParser.fromJson((JSONObject) channelCategoryInfo));
            }

            // 频道分组id
            try {
                // The id arrives as text. Its own try means a value like "abc" only logs here and
                // does not stop the notify section below.
                String categoryId = jsonObject.optString("categoryId");
                if (!TextUtils.isEmpty(categoryId)) {
                    attachmentImpl.setChannelCategoryId(Long.parseLong(categoryId));
                }
            } catch (Exception e) {
                // Logged at debug level with the full attach text; channelCategoryId stays at its
                // earlier value, null unless set elsewhere.
                Logger.d("QChatSystemNotificationAttachmentImpl", String.format("Parse categoryId Exception: %s", qChatNotificationInfo.getAttach()), e);
            }

            // optJSONObject returns null when "notify" is missing or not an object, which skips
            // every type-specific branch.
            JSONObject notifyObject = jsonObject.optJSONObject("notify");
            if (notifyObject != null) {
                // Stored before the type checks, so extraInfo is set for any type that has a
                // notify object.
                attachmentImpl.setExtraInfo(notifyObject.toString());

                // Only the four black/white-list types and UPDATE_QUICK_COMMENT read notify keys;
                // other types keep just extraInfo from it.
                if (type == QChatSystemNotificationType.CHANNEL_UPDATE_WHITE_BLACK_ROLE) {
                    // 频道黑白名单角色
                    attachmentImpl.setServerId(notifyObject.optLong("1"));
                    // optLong yields 0 for a missing key, so this branch replaces ids from the
                    // identify blocks even when notify lacks them.
                    attachmentImpl.setChannelId(notifyObject.optLong("2"));
                    // Key "3" is the list type and key "4" the operation; both default to 0 when
                    // missing before typeOfValue maps them.
                    attachmentImpl.setChannelBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notifyObject.optInt("3", 0)));
                    attachmentImpl.setChannelBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notifyObject.optInt("4", 0)));
                    // The role id goes into the shared roleId field, so getRoleId returns it too.
                    attachmentImpl.setChannelBlackWhiteRoleId(notifyObject.optLong("5"));
                } else if (type == QChatSystemNotificationType.CHANNEL_UPDATE_WHITE_BLACK_MEMBER) {
                    // 频道黑白名单成员
                    attachmentImpl.setServerId(notifyObject.optLong("1"));
                    attachmentImpl.setChannelId(notifyObject.optLong("2"));
                    attachmentImpl.setChannelBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notifyObject.optInt("3", 0)));
                    attachmentImpl.setChannelBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notifyObject.optInt("4", 0)));
                    // Unlike the earlier list keys, the array parse here has no inner fallback, so
                    // non-array text jumps to the outer catch. The fields set above stay filled,
                    // but toAccids does not.
                    String toAccidsStr = notifyObject.optString("5");
                    if (!TextUtils.isEmpty(toAccidsStr)) {
                        JSONArray toAccidsJson = new JSONArray(toAccidsStr);
                        List<String> toAccids = new ArrayList<>();
                        for (int i = 0; i < toAccidsJson.length(); ++i) {
                            toAccids.add(toAccidsJson.getString(i));
                        }

                        // setToAccids and setChannelBlackWhiteToAccids write the same field, so
                        // either getter sees this list.
                        attachmentImpl.setToAccids(toAccids);
                    }
                } else if (type == QChatSystemNotificationType.UPDATE_QUICK_COMMENT) {
                    // A new QuickCommentImpl is filled key by key from notify; the attachment's
                    // own serverId and channelId are not changed in this branch.
                    QuickCommentImpl quickCommentImpl = new QuickCommentImpl();

                    // 表情回应
                    quickCommentImpl.setServerId(notifyObject.optLong("1"));
                    quickCommentImpl.setChannelId(notifyObject.optLong("2"));
                    // Keys "3" to "6" are the message sender, server message id, message time and
                    // comment type; a missing numeric key becomes 0 and a missing string key
                    // becomes "".
                    quickCommentImpl.setMsgSenderAccid(notifyObject.optString("3"));
                    quickCommentImpl.setMsgIdServer(notifyObject.optLong("4"));
                    quickCommentImpl.setMsgTime(notifyObject.optLong("5"));
                    quickCommentImpl.setType(notifyObject.optInt("6"));
                    quickCommentImpl.setOpeAccid(notifyObject.optString("8"));
                    // In this branch key "7" is the operate type and key "8" the operator account.
                    quickCommentImpl.setOperateType(QChatQuickCommentOperateType.typeOfValue(notifyObject.optInt("7")));

                    attachmentImpl.setQuickComment(quickCommentImpl);
                } else if (type == QChatSystemNotificationType.CHANNEL_CATEGORY_UPDATE_WHITE_BLACK_ROLE) {
                    // 频道分组黑白名单角色
                    attachmentImpl.setServerId(notifyObject.optLong("1"));
                    // In category branches key "2" is the category id, not the channel id, so
                    // channelId keeps whatever earlier steps set.
                    attachmentImpl.setChannelCategoryId(notifyObject.optLong("2"));
                    attachmentImpl.setChannelBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notifyObject.optInt("3", 0)));
                    attachmentImpl.setChannelBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notifyObject.optInt("4", 0)));
                    // Role id is stored through setRoleId here, which writes the same field that
                    // getChannelBlackWhiteRoleId reads.
                    attachmentImpl.setRoleId(notifyObject.optLong("5"));
                } else if (type == QChatSystemNotificationType.CHANNEL_CATEGORY_UPDATE_WHITE_BLACK_MEMBER) {
                    // 频道分组黑白名单成员
                    attachmentImpl.setServerId(notifyObject.optLong("1"));
                    attachmentImpl.setChannelCategoryId(notifyObject.optLong("2"));
                    attachmentImpl.setChannelBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notifyObject.optInt("3", 0)));
                    attachmentImpl.setChannelBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notifyObject.optInt("4", 0)));
                    // Same numbered layout as the channel member branch, with key "5" holding the
                    // account array text.
                    String toAccidsStr = notifyObject.optString("5");
                    if (!TextUtils.isEmpty(toAccidsStr)) {
                        JSONArray toAccidsJson = new JSONArray(toAccidsStr);
                        List<String> toAccids = new ArrayList<>();
                        for (int i = 0; i < toAccidsJson.length(); ++i) {
                            toAccids.add(toAccidsJson.getString(i));
                        }

                        // Same field as setToAccids in the channel branch above; getToAccids
                        // returns this list too.
                        attachmentImpl.setChannelBlackWhiteToAccids(toAccids);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception not caught earlier ends parsing at that point. The attachment keeps
            // the fields already set and stays on the info object.
            Logger.d("QChatSystemNotificationAttachmentImpl", String.format("Parse Attach Exception: %s", qChatNotificationInfo.getAttach()), e);
        }

    }
}
