/*
 * Stand-in for the NetEase chat kit's one-to-one chat page, which no registry serves: the page
 * that the app opens with the peer's account in the "chat_account_id" extra. It shows whom the
 * chat is with.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ChatP2PActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("chat_account_id"));
        setContentView(title);
    }
}
