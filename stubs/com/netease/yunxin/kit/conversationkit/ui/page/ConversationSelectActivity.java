/*
 * Stand-in for the NetEase conversation kit's conversation picker (not served): only what the
 * app's listeners call.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public class ConversationSelectActivity extends AppCompatActivity {
}
