/*
 * Stand-in for the NetEase UIKit common module's wheel of values in its date picker layout (not
 * served). The date picker stand-in shows the platform's DatePicker instead, so nothing fills it.
 */
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PickerView extends View {

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
