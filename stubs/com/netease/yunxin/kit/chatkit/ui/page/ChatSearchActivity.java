/*
 * Stand-in for the NetEase chat kit's message search page (not served, and not part of the in-process IM):
 * only what the app's listeners call, its back press.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public class ChatSearchActivity extends AppCompatActivity {
}
