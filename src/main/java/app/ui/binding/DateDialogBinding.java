/*
 * Binds the date_dialog layout: a LinearLayout holding three RecyclerViews for the day, month and
 * year lists. bind must find all three by id before it constructs the binding. Callers obtain an
 * instance from either inflate overload, or by passing an existing root to bind, and then work
 * with dayList, monthList and yearList directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class DateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final RecyclerView monthList;

    @NonNull
    public final RecyclerView yearList;

    /**
     * Parameter names follow the layout ids while the fields use the list names, so rvDateDay ends
     * up in dayList, rvDateMonth in monthList and rvDateYear in yearList.
     */
    private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
            @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
        this.root = rootView;
        this.dayList = rvDateDay;
        this.monthList = rvDateMonth;
        this.yearList = rvDateYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields the LinearLayout root itself,
        // which is the type bind casts to.
        View view = inflater.inflate(R.layout.date_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DateDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go day, month, year. Because id is reassigned before each search, the throw
        // after the block always reports the list that was not found, and any later lists are not
        // checked.
        missingId: {
            id = R.id.rv_date_day;
            RecyclerView rvDateDay = rootView.findViewById(id);
            if (rvDateDay == null) {
                break missingId;
            }

            id = R.id.rv_date_month;
            RecyclerView rvDateMonth = rootView.findViewById(id);
            if (rvDateMonth == null) {
                break missingId;
            }

            id = R.id.rv_date_year;
            RecyclerView rvDateYear = rootView.findViewById(id);
            if (rvDateYear == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth,
                    rvDateYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
