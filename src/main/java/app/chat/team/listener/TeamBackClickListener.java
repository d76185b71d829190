/*
 * Closes the team chat page on a click by handing it to the hosting activity's back handling, as
 * if the back key had been pressed.
 */
package app.chat.team.listener;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatTeamFragment;

public final class TeamBackClickListener implements View.OnClickListener {
    public final ChatTeamFragment fragment;

    public TeamBackClickListener(ChatTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        fragment.requireActivity().onBackPressed();
    }
}
