/*
 * Stand-in for the NetEase chat kit's generated binding of a message search row (not served).
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatSearchItemLayoutBinding implements ViewBinding {

    private final View root;
    public final ContactAvatarView cavIcon;
    public final TextView tvNickName;
    public final TextView tvMessage;
    public final TextView tvTime;

    /**
     * A view that is not found is left null here, unlike generated ViewBinding code, which throws
     * NullPointerException for a missing required view.
     */
    private ChatSearchItemLayoutBinding(View root) {
        this.root = root;
        cavIcon = root.findViewById(R.id.cavIcon);
        tvNickName = root.findViewById(R.id.tvNickName);
        tvMessage = root.findViewById(R.id.tvMessage);
        tvTime = root.findViewById(R.id.tvTime);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ChatSearchItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChatSearchItemLayoutBinding(inflater.inflate(R.layout.chat_search_item_layout, parent, attachToParent));
    }
}
