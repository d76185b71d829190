package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.R;

/**
 * Binds setting_activity: five SettingBar rows and the tvLoginout text, all required under a
 * LinearLayout root.
 */
public final class SettingActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final SettingBar sbAbout;

  @n0
  public final SettingBar sbCancel;

  @n0
  public final SettingBar sbPrivatePolicy;

  @n0
  public final SettingBar sbSettingCache;

  @n0
  public final SettingBar sbUserPolicy;

  @n0
  public final TextView tvLoginout;

  private SettingActivityBinding(@n0 LinearLayout rootView, @n0 SettingBar sbAbout,
      @n0 SettingBar sbCancel, @n0 SettingBar sbPrivatePolicy,
      @n0 SettingBar sbSettingCache, @n0 SettingBar sbUserPolicy,
      @n0 TextView tvLoginout) {
    this.rootView = rootView;
    this.sbAbout = sbAbout;
    this.sbCancel = sbCancel;
    this.sbPrivatePolicy = sbPrivatePolicy;
    this.sbSettingCache = sbSettingCache;
    this.sbUserPolicy = sbUserPolicy;
    this.tvLoginout = tvLoginout;
  }

  @Override
  @n0
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0
  public static SettingActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static SettingActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static SettingActivityBinding bind(@n0 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each assignment to id precedes its lookup so that a break reports that exact resource; keep
    // this order when adding views.
    missingId: {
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

      // tvLoginout uses a camelCase id while the SettingBar ids use underscores; the field names
      // do not follow the id spelling.
      id = R.id.tvLoginout;
      TextView tvLoginout = (TextView) rootView.findViewById(id);
      if (tvLoginout == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast throws if the layout root is not
      // a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, sbAbout, sbCancel,
          sbPrivatePolicy, sbSettingCache, sbUserPolicy, tvLoginout);
    }
    // getResourceName gives the full package:type/name form, such as a name ending in id/sb_about,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
