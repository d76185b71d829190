/*
 * Click listener that passes each click to onBackPressed on the chat setting activity given at
 * construction, so the view runs that activity's back handling.
 */
package app.chat.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSettingActivity;

public final class SettingActivityBackListener implements View.OnClickListener {
    public final ChatSettingActivity activity;

    public SettingActivityBackListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
