/*
 * Binds the sec_diy layout to typed public fields: a LinearLayout root holding a ShapeButton, a
 * CheckBox, an ImageView and two TextViews. The inflate overloads build the tree and pass it to
 * bind. bind resolves the five children by ID in a fixed order and throws on the first one absent,
 * so a holder exists only when all five were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.nortetix.chatapp.R;

public final class SecDiyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ShapeButton loginButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView codeLoginText;

    @NonNull
    public final TextView phoneText;

    /**
     * Each parameter is kept as a final reference under a field named by role rather than by ID.
     * For example, tvCodeLogin becomes codeLoginText and iv_logo's view becomes logoImage.
     */
    private SecDiyBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btLogin,@NonNull CheckBox checkbox,
                          @NonNull ImageView ivLogo,  @NonNull TextView  tvCodeLogin,
                          @NonNull TextView  tvPhone) {
        this.root = rootView;
        this.loginButton = btLogin;
        this.checkBox = checkbox;
        this.logoImage = ivLogo;
        this.codeLoginText = tvCodeLogin;
        this.phoneText = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SecDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to inflation only for layout parameters. Attachment happens through
        // addView, which throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.sec_diy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecDiyBinding bind(@NonNull View rootView) {
        int id;
        // The order is bt_login, checkbox, iv_logo, tvCodeLogin, tv_phone, and id is reassigned
        // before each lookup so a break leaves it on the failing ID. Example: with iv_logo absent,
        // the first two lookups succeed and the message names iv_logo's resource. The last two
        // lookups never run.
        missingId: {
            id = R.id.bt_login;
            ShapeButton btLogin = (ShapeButton) rootView.findViewById(id);
            if (btLogin == null) {
                break missingId;
            }

            id = com.nortetix.chatapp.R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvCodeLogin;
            TextView tvCodeLogin = (TextView) rootView.findViewById(id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new SecDiyBinding((LinearLayout) rootView, btLogin,  checkbox, ivLogo,
                    tvCodeLogin, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
