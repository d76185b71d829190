/*
 * Forwards the menu entry picked in a MenuDialog to PersonalDataActivity as the "affective_state"
 * profile field; the activity sends it and refreshes the row on success.
 */
package com.nortetix.chatapp.ui.activity;

import com.hjq.base.BaseDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

class AffectiveStateListener implements MenuDialog.OnListener<String> {
    private final PersonalDataActivity activity;
    AffectiveStateListener(PersonalDataActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(BaseDialog dialog, int position, String data) {
        String param = "affective_state";
        PersonalDataActivity.updateUserInfoStatic(activity, param, data);
    }

}
