/*
 * Binds the invite_activity layout: a LinearLayout root whose eight required children are two copy
 * icons, a LinearLayoutCompat content container and five TextViews for code, link, rules, tips and
 * title. The inflate overloads create the tree and hand it to bind. bind checks each child in turn
 * and only calls the private constructor once every reference is non-null. The root is kept
 * private and exposed through getRoot, which returns the concrete LinearLayout type rather than a
 * plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class InviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView copyCodeIcon;

    @NonNull
    public final ImageView copyLinkIcon;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView rulesText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in the same order bind looks them up. Each one is stored in a field named
     * for its role, for example ivCopyCode in copyCodeIcon and tvTitle in titleText.
     */
    private InviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyCode,
            @NonNull ImageView ivCopyLink, @NonNull LinearLayoutCompat llContent,
            @NonNull TextView tvCode, @NonNull TextView tvLink, @NonNull TextView tvRules,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.copyCodeIcon = ivCopyCode;
        this.copyLinkIcon = ivCopyLink;
        this.contentLayout = llContent;
        this.codeText = tvCode;
        this.linkText = tvLink;
        this.rulesText = tvRules;
        this.tipsText = tvTips;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the inflater apply the parent's layout params
        // to the root, while the returned view stays the layout root that bind requires.
        View view = inflater.inflate(R.layout.invite_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InviteBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups share one id variable, and each null result breaks to the throw. If, say,
        // the first four children exist but tvRules is missing, the message names the tvRules
        // resource, and tvTips and tvTitle are not examined.
        missingId: {
            id = R.id.ivCopyCode;
            ImageView ivCopyCode = rootView.findViewById(id);
            if (ivCopyCode == null) {
                break missingId;
            }

            id = R.id.ivCopyLink;
            ImageView ivCopyLink = rootView.findViewById(id);
            if (ivCopyLink == null) {
                break missingId;
            }

            id = R.id.llContent;
            // findViewById infers its return type from this declaration, so a child with this id
            // that is not a LinearLayoutCompat causes a ClassCastException rather than a null.
            LinearLayoutCompat llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvRules;
            TextView tvRules = rootView.findViewById(id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root has to be a LinearLayout; LinearLayoutCompat does not extend LinearLayout,
            // so a layout rooted in one fails this cast.
            return new InviteBinding((LinearLayout) rootView, ivCopyCode, ivCopyLink, llContent,
                    tvCode, tvLink, tvRules, tvTips, tvTitle);
        }
        // The integer id is converted back to its resource name so the exception identifies the
        // view in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
