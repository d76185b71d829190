/*
 * Inflates or wraps the time_dialog layout and exposes the three RecyclerViews found under the
 * rv_time_hour, rv_time_minute and rv_time_second ids, beneath a LinearLayout root. bind looks
 * them up in that order and throws with the name of the first one absent. Otherwise it hands all
 * three to the private constructor, which stores them once.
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

public final class TimeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView hourList;

    @NonNull
    public final RecyclerView minuteList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * The parameters are positional and all are RecyclerViews: rvTimeHour becomes hourList,
     * rvTimeMinute becomes minuteList and rvTimeSecond becomes secondList. Swapping two of them in
     * bind would compile and mix up the lists.
     */
    private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
            @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
        this.rootView = rootView;
        this.hourList = rvTimeHour;
        this.minuteList = rvTimeMinute;
        this.secondList = rvTimeSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done through addView, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_time_hour;
            RecyclerView hourList = rootView.findViewById(id);
            if (hourList == null) {
                break missingId;
            }

            id = R.id.rv_time_minute;
            RecyclerView minuteList = rootView.findViewById(id);
            if (minuteList == null) {
                break missingId;
            }

            id = R.id.rv_time_second;
            RecyclerView secondList = rootView.findViewById(id);
            if (secondList == null) {
                break missingId;
            }

            // Reached only when all three lists are found. The cast throws ClassCastException for
            // a root that is not a LinearLayout.
            return new TimeDialogBinding((LinearLayout) rootView, hourList, minuteList, secondList);
        }
        // id holds the lookup that failed. If rv_time_minute is missing, rv_time_second is never
        // searched and the message names rv_time_minute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
