/*
 * Closes the one-to-one chat page on a click by handing it to the hosting activity's back
 * handling, as if the back key had been pressed.
 */
package app.chat.team.listener;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;

public final class P2PBackClickListener implements View.OnClickListener {
    public final ChatP2PFragment fragment;

    public P2PBackClickListener(ChatP2PFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
