/*
 * Stand-in for the NetEase chat kit (not served): the one-to-one chat fragment; its back arrow
 * leaves the page.
 */
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.chat.team.listener.P2PBackClickListener;

public class ChatP2PFragment extends ChatBaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.chatView.binding.ivBack.setOnClickListener(new P2PBackClickListener(this));
    }
}
