/*
 * Receives the timestamp picked in the register screen's date picker and writes it into that
 * screen's birth text field, formatted without time by DateFormatUtils.long2Str; registration
 * later reads that text back.
 */
package com.nortetix.chatapp.ui.activity;

import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;

public class DatePickCallback implements CustomDatePicker.Callback {
    private final RegisterActivity activity;

    public DatePickCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(long timestamp) {
        RegisterActivity.getBinding(activity).birthText.setText(DateFormatUtils.long2Str(timestamp, false));
    }

}
