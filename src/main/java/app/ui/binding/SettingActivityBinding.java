/*
 * Binds the setting_activity layout to five SettingBar rows and a text view under a LinearLayout
 * root. inflate creates the tree without attaching it, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind resolves each child by ID in a fixed
 * order and aborts at the first one that is absent. The resulting binding holds nothing but these
 * fixed references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final SettingBar sbCancel;

  @NonNull
  public final SettingBar sbPrivatePolicy;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbUserPolicy;

  @NonNull
  public final TextView tvLoginout;

  /**
   * Five adjacent SettingBar parameters mean a swapped pair compiles without error and routes
   * clicks to the wrong row. Argument order in bind must match this list.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbAbout,
      @NonNull SettingBar sbCancel, @NonNull SettingBar sbPrivatePolicy,
      @NonNull SettingBar sbSettingCache, @NonNull SettingBar sbUserPolicy,
      @NonNull TextView tvLoginout) {
    this.rootView = rootView;
    this.sbAbout = sbAbout;
    this.sbCancel = sbCancel;
    this.sbPrivatePolicy = sbPrivatePolicy;
    this.sbSettingCache = sbSettingCache;
    this.sbUserPolicy = sbUserPolicy;
    this.tvLoginout = tvLoginout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless; the caller must attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root, which is what bind and its
    // cast to LinearLayout expect.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The IDs mix snake_case (sb_about) and camelCase (tvLoginout), while the fields are all
      // camelCase. Renaming an ID in the layout therefore means changing the matching R.id
      // reference here by hand.
      id = R.id.sb_about;
      SettingBar sbAbout = (SettingBar) rootView.findViewById(id);
      if (sbAbout == null) {
        break missingId;
      }

      id = R.id.sb_cancel;
      SettingBar sbCancel = (SettingBar) rootView.findViewById(id);
      if (sbCancel == null) {
        break missingId;
      }

      id = R.id.sb_private_policy;
      SettingBar sbPrivatePolicy = (SettingBar) rootView.findViewById(id);
      if (sbPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = (SettingBar) rootView.findViewById(id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_user_policy;
      SettingBar sbUserPolicy = (SettingBar) rootView.findViewById(id);
      if (sbUserPolicy == null) {
        break missingId;
      }

      // The last lookup only runs once all five SettingBar rows were found; a missing tvLoginout
      // is reported only when nothing earlier is missing.
      id = R.id.tvLoginout;
      TextView tvLoginout = (TextView) rootView.findViewById(id);
      if (tvLoginout == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views. Only a root that is not a
      // LinearLayout can still fail, at this cast.
      return new SettingActivityBinding((LinearLayout) rootView, sbAbout, sbCancel,
          sbPrivatePolicy, sbSettingCache, sbUserPolicy, tvLoginout);
    }
    // id names the first absent view. If sb_cancel is missing, the message ends with
    // "<package>:id/sb_cancel", and the remaining rows are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
