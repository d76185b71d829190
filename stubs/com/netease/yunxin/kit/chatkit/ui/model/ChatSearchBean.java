/*
 * Stand-in for the NetEase chat kit (not served): one message found by the message search, its
 * sender and text with the searched words marked.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ChatSearchBean extends BaseBean {

    private final IMMessage message;
    private final String nickName;
    private final String avatar;
    private final String keyword;

    public ChatSearchBean(IMMessage message, String nickName, String avatar, String keyword) {
        this.message = message;
        this.nickName = nickName;
        this.avatar = avatar;
        this.keyword = keyword;
    }

    public String getAccount() {
        return message.getFromAccount();
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getTime() {
        return message.getTime();
    }

    public SpannableString getSpannableString(int color) {
        String text = message.getContent() == null ? "" : message.getContent();
        SpannableString marked = new SpannableString(text);
        for (int at = keyword.isEmpty() ? -1 : text.indexOf(keyword); at >= 0; at = text.indexOf(keyword, at + keyword.length())) {
            marked.setSpan(new ForegroundColorSpan(color), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return marked;
    }
}
