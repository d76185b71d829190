/*
 * Binds the phone_code_activity layout: a RelativeLayout root containing a confirm button, a title
 * bar, a countdown view, message and title texts, and a VerificationCodeEditText. bind resolves
 * all six children in declaration order and passes them to the private constructor. It throws a
 * NullPointerException naming the first id that is missing. Both inflate overloads end in bind, so
 * every binding instance has the complete set of views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.VerificationCodeEditText;

public final class PhoneCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatButton sureButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final CountdownView resendTimer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VerificationCodeEditText codeInput;

    /**
     * Layout ids and field names differ here: tvAgain is stored as resendTimer, tvMsg as
     * messageText and verificationCode as codeInput, while btnSure becomes sureButton.
     */
    private PhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSure,
            @NonNull TitleBar titleBar, @NonNull CountdownView tvAgain, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle, @NonNull VerificationCodeEditText verificationCode) {
        this.root = rootView;
        this.sureButton = btnSure;
        this.titleBar = titleBar;
        this.resendTimer = tvAgain;
        this.messageText = tvMsg;
        this.titleText = tvTitle;
        this.codeInput = verificationCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the RelativeLayout root as the
        // returned view. The parent is only used for layout params before the optional addView.
        View view = inflater.inflate(R.layout.phone_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PhoneCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each of the six ids is assigned before its lookup, so a break leaves id naming the view
        // that was not found. For example, with btnSure, titleBar and tvAgain present but tvMsg
        // missing, the exception names tvMsg.
        missingId: {
            id = R.id.btnSure;
            AppCompatButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAgain;
            // The tvAgain id refers to a CountdownView, not a TextView; the generic findViewById
            // return is cast to this declared type, so a mismatched view class throws
            // ClassCastException at this assignment.
            CountdownView tvAgain = rootView.findViewById(id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verificationCode;
            VerificationCodeEditText verificationCode = rootView.findViewById(id);
            if (verificationCode == null) {
                break missingId;
            }

            // The root view passed to bind must be a RelativeLayout or this cast throws.
            return new PhoneCodeBinding((RelativeLayout) rootView, btnSure, titleBar, tvAgain, tvMsg,
                    tvTitle, verificationCode);
        }
        // The id is turned back into its package:id/name form so the exception text points at the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
