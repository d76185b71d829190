/*
 * Forwards the menu entry picked in a MenuDialog to PersonalDataActivity as the "income" profile
 * field, which is sent to the server and shown on success.
 */
package com.nortetix.chatapp.ui.activity;

import com.hjq.base.BaseDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

class IncomeListener implements MenuDialog.OnListener<String> {
    private final PersonalDataActivity activity;

    IncomeListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String data) {
        String param = "income";
        PersonalDataActivity.updateUserInfoStatic(activity, param, data);
    }

}
