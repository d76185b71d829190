/*
 * View binding for an income detail row: a RelativeLayout root holding four text views. bind looks
 * each one up by id and throws a NullPointerException naming the first one missing; inflate builds
 * the row and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

/**
 * desc   : 收益明细
 */
public final class IncomeDetailItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public names differ from the layout ids: incomeText, msgText, timeText and totalText
     * hold the views with ids tvIncome, tvMsg, tvTime and tvTotal.
     */
    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView totalText;

    private IncomeDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIncome,
            @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.incomeText = tvIncome;
        this.msgText = tvMsg;
        this.timeText = tvTime;
        this.totalText = tvTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout attributes on the row's root are not turned into container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; when attachToParent is true the root is added to parent
        // afterwards, which needs parent to be non-null.
        @NonNull View root = inflater.inflate(R.layout.income_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the break path knows which one failed; lookups run
        // tvIncome, tvMsg, tvTime, tvTotal and stop at the first missing one.
        missingId: {
            id = R.id.tvIncome;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, only after all
            // four children were found.
            return new IncomeDetailItemBinding((RelativeLayout) rootView, tvIncome, tvMsg, tvTime,
                    tvTotal);
        }
        // getResourceName yields package:type/entry, so a missing tvTime gives a message ending in
        // :id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
