/*
 * Click listener that sends every click to the held chat search activity's onBackPressed, giving
 * the view that activity's back handling.
 */
package app.chat.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchActivity;

public final class SearchActivityBackListener implements View.OnClickListener {
    public final ChatSearchActivity activity;

    public SearchActivityBackListener(ChatSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
