/*
 * Binds the phone_reset_activity layout: a LinearLayout root holding a commit button, a countdown
 * view, a plain code input and a RegexEditText for the phone number. inflate builds the tree and
 * hands the root to bind. bind looks up the four children by their underscore-style ids and builds
 * the binding only if every one is found. Callers then reach each view through its public final
 * field and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.nortetix.chatapp.R;

public final class PhoneResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatButton commitButton;

    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final AppCompatEditText codeEdit;

    @NonNull
    public final RegexEditText phoneEdit;

    /**
     * Constructor parameters keep the layout id names and are renamed on assignment, for example
     * etPhoneResetPhone is stored as phoneEdit and cvPhoneResetCountdown as countdownView.
     */
    private PhoneResetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnPhoneResetCommit,
            @NonNull CountdownView cvPhoneResetCountdown, @NonNull AppCompatEditText etPhoneResetCode,
            @NonNull RegexEditText etPhoneResetPhone) {
        this.root = rootView;
        this.commitButton = btnPhoneResetCommit;
        this.countdownView = cvPhoneResetCountdown;
        this.codeEdit = etPhoneResetCode;
        this.phoneEdit = etPhoneResetPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is left to the check below so
        // that the inflated LinearLayout, not the parent, is what bind receives.
        View view = inflater.inflate(R.layout.phone_reset_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PhoneResetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run commit button, countdown, code field, phone field. The first that returns
        // null ends the block, so a layout missing only the phone field reports
        // et_phone_reset_phone.
        missingId: {
            id = R.id.btn_phone_reset_commit;
            AppCompatButton btnPhoneResetCommit = rootView.findViewById(id);
            if (btnPhoneResetCommit == null) {
                break missingId;
            }

            id = R.id.cv_phone_reset_countdown;
            CountdownView cvPhoneResetCountdown = rootView.findViewById(id);
            if (cvPhoneResetCountdown == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_code;
            AppCompatEditText etPhoneResetCode = rootView.findViewById(id);
            if (etPhoneResetCode == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_phone;
            // findViewById is cast to the declared type, so a view with this id that is not a
            // RegexEditText throws ClassCastException rather than reaching the null check.
            RegexEditText etPhoneResetPhone = rootView.findViewById(id);
            if (etPhoneResetPhone == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw even when all four children
            // exist.
            return new PhoneResetBinding((LinearLayout) rootView, btnPhoneResetCommit,
                    cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone);
        }
        // getResourceName supplies the readable package:id/name text for the failing id, used in
        // the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
