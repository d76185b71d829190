/*
 * Stand-in for the NetEase chat kit's one-to-one chat page (not served): the page that the app
 * opens with the peer's account in the "chat_account_id" extra. It shows the one-to-one chat
 * fragment.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatActivityBinding;

public class ChatP2PActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ChatActivityBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            Fragment fragment = new P2PChatFragmentBuilder().getFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        }
    }
}
