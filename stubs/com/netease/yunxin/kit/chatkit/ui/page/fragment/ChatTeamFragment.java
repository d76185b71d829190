/*
 * Stand-in for the NetEase chat kit (not served): the team chat fragment. The in-process IM has
 * no teams; its back arrow leaves the page.
 */
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.chat.team.listener.TeamBackClickListener;

public class ChatTeamFragment extends ChatBaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.chatView.binding.ivBack.setOnClickListener(new TeamBackClickListener(this));
    }
}
