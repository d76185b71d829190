/*
 * Stand-in for the NetEase UIKit common module's date picker (not served): a dialog with the
 * platform's DatePicker between the two limits; OK hands the picked day to the callback.
 */
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class CustomDatePicker {

    private final Context mContext;
    private final Callback mCallback;
    private final long mBegin;
    private final long mEnd;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBegin = beginTimestamp;
        mEnd = endTimestamp;
    }

    /** The platform picker has no time part to show. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {}

    /** The platform dialog animates as the system does. */
    public void setCanShowAnim(boolean canShowAnim) {}

    public void show(long timestamp) {
        DatePicker picker = new DatePicker(mContext);
        picker.setMinDate(mBegin);
        picker.setMaxDate(mEnd);
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(Math.max(mBegin, Math.min(mEnd, timestamp)));
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(mContext)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mCallback.onTimeSelected(picked.getTimeInMillis());
                })
                .show();
    }

    public interface Callback {

        void onTimeSelected(long timestamp);
    }
}
