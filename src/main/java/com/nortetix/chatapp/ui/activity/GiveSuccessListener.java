/*
 * Handles a successful comment from the comment dialog by resetting the screen's comment page to 1
 * and reloading, so the list restarts from its first page.
 */
package com.nortetix.chatapp.ui.activity;

import app.dialog.CommentDialogs;

public class GiveSuccessListener implements CommentDialogs.CommentDialog.GiveSuccessListener {
    public final CommentActivity activity;

    public GiveSuccessListener(final CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiveSuccess() {
        CommentActivity.setCommentPage(activity, 1);
        CommentActivity.reloadComments(activity);
    }
}
