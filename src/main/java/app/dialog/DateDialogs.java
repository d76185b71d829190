/*
 * Centered picker dialog with three wheel lists for year, month and day, built on UiDialog's title
 * and confirm/cancel frame. Each wheel is a RecyclerView driven by a PickerLayoutManager, and the
 * selected position of each is the only state read back: year is startYear plus its position,
 * month and day are position plus one. Setters scroll a wheel and schedule the dialog itself as a
 * Runnable, which rebuilds the day list to fit the chosen year and month; picks on the year or
 * month wheel schedule the same update. Confirm and cancel dismiss when auto-dismiss is on, then
 * report to the optional listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;
import app.aop.SingleClick;
import com.nortetix.chatapp.manager.PickerLayoutManager;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateDialogs {

    /**
     * Receives the picked date with month and day 1-based; implementing onCancel is optional.
     */
    public interface DateDialogListener {
        void onDateSet(final BaseDialog dialog, final int year, final int month, final int day);

        default void onCancel(final BaseDialog dialog) {
        }
    }

    public static final class DateDialog extends UiDialogs.UiDialog<DateDialog> implements Runnable, PickerLayoutManager.PickerScrollListener {

        private final RecyclerView yearView;
        private final RecyclerView monthView;
        private final RecyclerView dayView;

        private final PickerAdapter yearAdapter;
        private final PickerAdapter monthAdapter;
        private final PickerAdapter dayAdapter;

        private final PickerLayoutManager yearLayoutManager;
        private final PickerLayoutManager monthLayoutManager;
        private final PickerLayoutManager dayLayoutManager;

        private DateDialogs.DateDialogListener listener;

        /**
         * Year shown at position 0 of the year wheel; every conversion between year and index
         * offsets by it.
         */
        private final int startYear;

        /**
         * 起始年份默认为当前年份前 100 年
         */
        public DateDialog(final Context context) {
            // startYear becomes the current year minus 100, and the next constructor makes endYear
            // the current year.
            this(context, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100);
        }

        /**
         * 结束年份默认为当前年份
         */
        public DateDialog(final Context context, final int startYear) {
            this(context, startYear, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR));
        }

        public DateDialog(final Context context, final int startYear, final int endYear) {
            super(context);
            this.startYear = startYear;
            addView(R.layout.date_dialog);
            setTitle(R.string.time_title);
            yearView = findViewById(R.id.rv_date_year);
            monthView = findViewById(R.id.rv_date_month);
            dayView = findViewById(R.id.rv_date_day);
            yearAdapter = new PickerAdapter(context);
            monthAdapter = new PickerAdapter(context);
            dayAdapter = new PickerAdapter(context);
            // 年份列表只到结束年份前 18 年
            final List<String> yearData = new ArrayList<>(10);
            // Entries run from startYear to endYear minus 18 inclusive. With the default
            // constructors and current year Y, that is Y-100 through Y-18, 83 items.
            for (int i = startYear; i <= endYear - 18; i++) {
                yearData.add(i + " " + getString(R.string.common_year));
            }

            final List<String> monthData = new ArrayList<>(12);
            for (int i = 1; i <= 12; i++) {
                monthData.add(i + " " + getString(R.string.common_month));
            }
            final Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // The first day count comes from today's month; run replaces it once the wheels settle
            // on the selected year and month.
            final int dayMaxCount = calendar.getActualMaximum(Calendar.DATE);
            final List<String> dayData = new ArrayList<>(dayMaxCount);
            for (int i = 1; i <= dayMaxCount; i++) {
                dayData.add(i + " " + getString(R.string.common_day));
            }
            yearAdapter.setData(yearData);
            monthAdapter.setData(monthData);
            dayAdapter.setData(dayData);
            yearLayoutManager = new PickerLayoutManager.Builder(context).build();
            monthLayoutManager = new PickerLayoutManager.Builder(context).build();
            dayLayoutManager = new PickerLayoutManager.Builder(context).build();
            yearView.setLayoutManager(yearLayoutManager);
            monthView.setLayoutManager(monthLayoutManager);
            dayView.setLayoutManager(dayLayoutManager);
            yearView.setAdapter(yearAdapter);
            monthView.setAdapter(monthAdapter);
            dayView.setAdapter(dayAdapter);
            // Each setter clamps to its list and schedules one shared update. setYear with the
            // current year lands on the last entry, since the year list stops 18 years earlier.
            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH) + 1);
            setDay(calendar.get(Calendar.DAY_OF_MONTH));
            // Only the year and month wheels are observed because the day count depends on them
            // alone; listeners are attached after the initial scrolls.
            yearLayoutManager.setListener(this);
            monthLayoutManager.setListener(this);
        }

        /**
         * 隐藏日期，只显示年和月的滚轮
         */
        public DateDialog hideDay() {
            dayView.setVisibility(View.GONE);
            return this;
        }

        public DateDialog setYear(final int year) {
            // Out-of-range years are clamped rather than rejected: below startYear selects index
            // 0, past the last entry selects the last. With the default range, setYear(Y) gives
            // index 100, clamped to 82.
            int yearIndex = year - startYear;
            if (yearIndex < 0) {
                yearIndex = 0;
            } else if (yearIndex > yearAdapter.getCount() - 1) {
                yearIndex = yearAdapter.getCount() - 1;
            }
            yearView.scrollToPosition(yearIndex);
            scheduleUpdate();
            return this;
        }

        /**
         * Non-numeric input throws NumberFormatException from Integer.parseInt.
         */
        public DateDialog setYear(final String year) {
            return setYear(Integer.parseInt(year));
        }

        public DateDialog setMonth(final int month) {
            // Months are 1-based here; 0 or less selects index 0, above 12 selects index 11.
            int monthIndex = month - 1;
            if (monthIndex < 0) {
                monthIndex = 0;
            } else if (monthIndex > monthAdapter.getCount() - 1) {
                monthIndex = monthAdapter.getCount() - 1;
            }
            monthView.scrollToPosition(monthIndex);
            scheduleUpdate();
            return this;
        }

        public DateDialog setMonth(final String month) {
            return setMonth(Integer.parseInt(month));
        }

        public DateDialog setDay(final int day) {
            // Clamped against the day list currently loaded, which may still belong to a month
            // that run has not yet applied.
            int dayIndex = day - 1;
            if (dayIndex < 0) {
                dayIndex = 0;
            } else if (dayIndex > dayAdapter.getCount() - 1) {
                dayIndex = dayAdapter.getCount() - 1;
            }
            dayView.scrollToPosition(dayIndex);
            scheduleUpdate();
            return this;
        }

        public DateDialog setDay(final String day) {
            return setDay(Integer.parseInt(day));
        }

        public DateDialog setDate(final String date) {
            // Only two shapes are accepted: eight digits as yyyyMMdd, or yyyy-MM-dd with month at
            // characters 5-6 and day at 8-9. Any other string is ignored and the selection is
            // unchanged.
            if (date.matches("\\d{8}")) {
                setYear(date.substring(0, 4));
                setMonth(date.substring(4, 6));
                setDay(date.substring(6, 8));
            } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                setYear(date.substring(0, 4));
                setMonth(date.substring(5, 7));
                setDay(date.substring(8, 10));
            }
            return this;
        }

        public DateDialog setDate(final long date) {
            // Zero or negative epoch milliseconds leave the selection unchanged; otherwise the
            // instant is formatted as yyyyMMdd in the default time zone and passed to setDate.
            if (date > 0) {
                setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
            }
            return this;
        }

        private void scheduleUpdate() {
            // Removing any pending post first means several setter calls in a row trigger a single
            // run, executed after their scrolls are queued.
            yearView.removeCallbacks(this);
            yearView.post(this);
        }

        @Override
        public void run() {
            final Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Month position is 0-based, matching Calendar's month field, and day is set to 1 so a
            // late current day cannot roll into the next month. For example, a non-leap February
            // yields 28 days, replacing a 31-entry list.
            calendar.set(startYear + yearLayoutManager.getCurrentPosition(), monthLayoutManager.getCurrentPosition(), 1);
            final int dayMaxCount = calendar.getActualMaximum(Calendar.DATE);
            // An equal count leaves the existing day data in place instead of replacing it.
            if (dayAdapter.getCount() == dayMaxCount) {
                return;
            }
            final List<String> dayData = new ArrayList<>(dayMaxCount);
            for (int i = 1; i <= dayMaxCount; i++) {
                dayData.add(i + " " + getString(R.string.common_day));
            }
            dayAdapter.setData(dayData);
        }

        @Override
        public void onPicked(final RecyclerView recyclerView, final int position) {
            scheduleUpdate();
        }

        @Override
        @SingleClick
        public void onClick(final View view) {
            if (view.getId() == R.id.tv_ui_confirm) {
                // Dismissal comes before the null check, so the dialog closes even without a
                // listener.
                dismissIfAutoDismiss();
                if (listener == null) {
                    return;
                }
                // Wheel positions are converted back to calendar values: year offset by startYear,
                // month and day shifted from 0-based to 1-based.
                listener.onDateSet(getDialog(), startYear + yearLayoutManager.getCurrentPosition(), monthLayoutManager.getCurrentPosition() + 1, dayLayoutManager.getCurrentPosition() + 1);
            } else if (view.getId() == R.id.tv_ui_cancel) {
                dismissIfAutoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        public DateDialog setListener(final DateDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * String adapter for one wheel; each row shows the list entry at its position.
         */
        public final static class PickerAdapter extends AppAdapter<String> {

            private PickerAdapter(final Context context) {
                super(context);
            }

            @NonNull
            @Override
            public PickerItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
                return new PickerItemHolder();
            }

            public final class PickerItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

                private final TextView nameView;

                public PickerItemHolder() {
                    super(R.layout.picker_item);
                    nameView = findViewById(R.id.tv_picker_name);
                }

                @Override
                public void onBindView(final int position) {
                    nameView.setText(getItem(position));
                }
            }
        }
    }

}
