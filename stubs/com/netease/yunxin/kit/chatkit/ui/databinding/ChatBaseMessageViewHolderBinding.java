/*
 * Stand-in for the NetEase chat kit's generated binding of its message row (not served).
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {

    public final LinearLayout baseRoot;
    public final ImageView otherUserAvatar;
    public final FrameLayout messageContainer;
    public final ImageView myAvatar;

    private ChatBaseMessageViewHolderBinding(View root) {
        baseRoot = (LinearLayout) root;
        otherUserAvatar = root.findViewById(R.id.otherUserAvatar);
        messageContainer = root.findViewById(R.id.messageContainer);
        myAvatar = root.findViewById(R.id.myAvatar);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return baseRoot;
    }

    /**
     * Unlike generated ViewBinding code, which inflates unattached, adds the view to parent itself
     * and binds that view, attaching here makes LayoutInflater return parent, so parent is bound.
     */
    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChatBaseMessageViewHolderBinding(inflater.inflate(R.layout.chat_base_message_view_holder, parent, attachToParent));
    }
}
