/*
 * Inflates or wraps the mine_fragment layout, whose root is a SmartRefreshLayout, and exposes
 * typed references to its image, text and layout views. Both inflate overloads end in bind, which
 * runs 27 id lookups (image views, then layouts, then text views) and fills refreshLayout from the
 * root itself. The first failed lookup ends the search and raises a NullPointerException naming
 * that id. Otherwise the private constructor stores every reference once, and refreshLayout and
 * getRoot yield the same object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same instance as the public refreshLayout field, because bind
     * passes the cast root for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView bindCodeText;

    @NonNull
    public final LinearLayout authLayout;

    @NonNull
    public final TextView cacheText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView careText;

    @NonNull
    public final LinearLayout careLayout;

    @NonNull
    public final ImageView copyView;

    /**
     * The only view typed as LinearLayoutCompat. The llClear view in the layout must be of that
     * class, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat clearLayout;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final LinearLayout coinLayout;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView integralText;

    @NonNull
    public final LinearLayout integralLayout;

    @NonNull
    public final LinearLayout inviteLayout;

    @NonNull
    public final TextView loginoutText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final TextView priceSettingText;

    /**
     * Not found by id. bind sets it to the root view cast to SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final ImageView realNameView;

    @NonNull
    public final TextView settingText;

    @NonNull
    public final LinearLayout taskLayout;

    @NonNull
    public final ImageView realView;

    @NonNull
    public final TextView zanText;

    /**
     * Takes 29 views in an order that matches neither the lookup order in bind nor the field order
     * of the ids. bind must pass them positionally in exactly this order. Many share a type
     * (TextView, LinearLayout, ImageView), so a swap such as exchanging coinText and fansText
     * compiles and silently binds the wrong widget.
     */
    private MineFragmentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ImageView avatarView, @NonNull TextView bindCodeText,
            @NonNull LinearLayout authLayout, @NonNull TextView cacheText,
            @NonNull TextView cancelText, @NonNull TextView careText,
            @NonNull LinearLayout careLayout, @NonNull ImageView copyView,
            @NonNull LinearLayoutCompat clearLayout, @NonNull TextView coinText,
            @NonNull LinearLayout coinLayout, @NonNull TextView fansText,
            @NonNull LinearLayout fansLayout, @NonNull TextView idText,
            @NonNull TextView integralText, @NonNull LinearLayout integralLayout,
            @NonNull LinearLayout inviteLayout, @NonNull TextView loginoutText,
            @NonNull TextView nameText, @NonNull TextView pageText,
            @NonNull TextView priceSettingText, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView serviceText, @NonNull ImageView realNameView,
            @NonNull TextView settingText, @NonNull LinearLayout taskLayout,
            @NonNull ImageView realView, @NonNull TextView zanText) {
        // Plain assignments with no further checks. Non-null values are guaranteed only because
        // bind rejects any null lookup before calling this constructor.
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bindCodeText = bindCodeText;
        this.authLayout = authLayout;
        this.cacheText = cacheText;
        this.cancelText = cancelText;
        this.careText = careText;
        this.careLayout = careLayout;
        this.copyView = copyView;
        this.clearLayout = clearLayout;
        this.coinText = coinText;
        this.coinLayout = coinLayout;
        this.fansText = fansText;
        this.fansLayout = fansLayout;
        this.idText = idText;
        this.integralText = integralText;
        this.integralLayout = integralLayout;
        this.inviteLayout = inviteLayout;
        this.loginoutText = loginoutText;
        this.nameText = nameText;
        this.pageText = pageText;
        this.priceSettingText = priceSettingText;
        this.refreshLayout = refreshLayout;
        this.serviceText = serviceText;
        this.realNameView = realNameView;
        this.settingText = settingText;
        this.taskLayout = taskLayout;
        this.realView = realView;
        this.zanText = zanText;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching is done below through
        // addView, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this fixed order, and the first null one decides which id is
            // reported. If both ivCopy and tvZan are absent, only ivCopy is named, because the
            // search stops there.
            id = R.id.ivAvatar;
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            ImageView copyView = rootView.findViewById(id);
            if (copyView == null) {
                break missingId;
            }
            id = R.id.ivReal;
            ImageView realView = rootView.findViewById(id);
            if (realView == null) {
                break missingId;
            }
            id = R.id.ivRealName;
            ImageView realNameView = rootView.findViewById(id);
            if (realNameView == null) {
                break missingId;
            }
            id = R.id.llAuth;
            LinearLayout authLayout = rootView.findViewById(id);
            if (authLayout == null) {
                break missingId;
            }
            id = R.id.llCare;
            LinearLayout careLayout = rootView.findViewById(id);
            if (careLayout == null) {
                break missingId;
            }
            id = R.id.llClear;
            LinearLayoutCompat clearLayout = rootView.findViewById(id);
            if (clearLayout == null) {
                break missingId;
            }
            id = R.id.llCoin;
            LinearLayout coinLayout = rootView.findViewById(id);
            if (coinLayout == null) {
                break missingId;
            }
            id = R.id.llFans;
            LinearLayout fansLayout = rootView.findViewById(id);
            if (fansLayout == null) {
                break missingId;
            }
            id = R.id.llIntegral;
            LinearLayout integralLayout = rootView.findViewById(id);
            if (integralLayout == null) {
                break missingId;
            }
            id = R.id.llInvite;
            LinearLayout inviteLayout = rootView.findViewById(id);
            if (inviteLayout == null) {
                break missingId;
            }
            id = R.id.llTask;
            LinearLayout taskLayout = rootView.findViewById(id);
            if (taskLayout == null) {
                break missingId;
            }
            // The root itself serves as refreshLayout. This cast runs before any tv lookup, so a
            // root of another class throws ClassCastException here even when a later text view is
            // also absent.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            id = R.id.tvBindCode;
            TextView bindCodeText = rootView.findViewById(id);
            if (bindCodeText == null) {
                break missingId;
            }
            id = R.id.tvCache;
            TextView cacheText = rootView.findViewById(id);
            if (cacheText == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.tvCare;
            TextView careText = rootView.findViewById(id);
            if (careText == null) {
                break missingId;
            }
            id = R.id.tvCoin;
            TextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }
            id = R.id.tvFans;
            TextView fansText = rootView.findViewById(id);
            if (fansText == null) {
                break missingId;
            }
            id = R.id.tvId;
            TextView idText = rootView.findViewById(id);
            if (idText == null) {
                break missingId;
            }
            id = R.id.tvIntegral;
            TextView integralText = rootView.findViewById(id);
            if (integralText == null) {
                break missingId;
            }
            id = R.id.tvLoginout;
            TextView loginoutText = rootView.findViewById(id);
            if (loginoutText == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tvPage;
            TextView pageText = rootView.findViewById(id);
            if (pageText == null) {
                break missingId;
            }
            id = R.id.tvPriceSetting;
            TextView priceSettingText = rootView.findViewById(id);
            if (priceSettingText == null) {
                break missingId;
            }
            id = R.id.tvService;
            TextView serviceText = rootView.findViewById(id);
            if (serviceText == null) {
                break missingId;
            }
            id = R.id.tvSetting;
            TextView settingText = rootView.findViewById(id);
            if (settingText == null) {
                break missingId;
            }
            // This is the last lookup. When it succeeds, every local holds a non-null view,
            // matching the @NonNull annotations on the fields.
            id = R.id.tvZan;
            TextView zanText = rootView.findViewById(id);
            if (zanText == null) {
                break missingId;
            }

            // Reached only after all 27 lookups succeed. The argument order follows the
            // constructor, not the lookup sequence above.
            return new MineFragmentBinding((SmartRefreshLayout) rootView, avatarView, bindCodeText,
                    authLayout, cacheText, cancelText, careText, careLayout, copyView, clearLayout,
                    coinText, coinLayout, fansText, fansLayout, idText, integralText,
                    integralLayout, inviteLayout, loginoutText, nameText, pageText, priceSettingText,
                    refreshLayout, serviceText, realNameView, settingText, taskLayout, realView,
                    zanText);
        }
        // Only a break leads here. id then holds the failed lookup, getResourceName turns it into
        // the name used in the message, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
