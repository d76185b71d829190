/*
 * Stand-in for the NetEase chat kit's picture and video viewer (not served, and not part of the
 * in-process IM): only what the app's listeners call.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public abstract class WatchBaseActivity extends AppCompatActivity {

    public abstract void saveMedia();
}
