/*
 * Turns the picked date into a year-month-day string with a zero-padded month and day, so 1990, 3,
 * 7 becomes "1990-03-07", and submits it as "birth".
 */
package com.nortetix.chatapp.ui.activity;

import com.hjq.base.BaseDialog;
import app.dialog.DateDialogs;

class BirthdayPickerListener implements DateDialogs.DateDialogListener {
    private final PersonalDataActivity activity;

    BirthdayPickerListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDateSet(BaseDialog dialog, int year, int month, int day) {
        String param = "birth";
        String Birth = year + "-" + (((month < 10 ? "0"  + month : month + "") + "-") + (day < 10 ? "0" + day : day + ""));
        PersonalDataActivity.updateUserInfoStatic(activity, param, Birth);
    }
}
