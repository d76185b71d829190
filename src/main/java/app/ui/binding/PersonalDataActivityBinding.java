/*
 * Binds the personal_data_activity layout to nineteen child views under a LinearLayout root:
 * mostly SettingBar rows, plus an avatar, a play control group, a progress bar, a refresh layout
 * and a duration label. Both inflate overloads inflate the tree detached and pass it to bind. bind
 * resolves every child by ID in one fixed sequence and leaves through the labelled block at the
 * first lookup that returns null. Only when all nineteen are found does it call the private
 * constructor, so each public field is non-null for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fl prefix does not match the type: this field holds a SettingBar, and bind casts it as
   * one.
   */
  @NonNull
  public final SettingBar flPersonDataAvatar;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a plain ImageView with this ID fails
   * the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SettingBar sbBirthday;

  @NonNull
  public final SettingBar sbCity;

  @NonNull
  public final SettingBar sbConstellation;

  @NonNull
  public final SettingBar sbEducation;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SettingBar sbIncome;

  @NonNull
  public final SettingBar sbJob;

  @NonNull
  public final SettingBar sbName;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final SettingBar sbSlogan;

  @NonNull
  public final SettingBar sbStatus;

  @NonNull
  public final SettingBar sbVoice;

  @NonNull
  public final SettingBar sbWeight;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDuration;

  /**
   * Many parameters share the SettingBar type, so a swapped argument still compiles and silently
   * binds the wrong row. The order must match both the field list and the call in bind.
   */
  private PersonalDataActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar flPersonDataAvatar, @NonNull AppCompatImageView ivAvatar,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llPlay, @NonNull ProgressBar progressBar,
      @NonNull SettingBar sbBirthday, @NonNull SettingBar sbCity,
      @NonNull SettingBar sbConstellation, @NonNull SettingBar sbEducation,
      @NonNull SettingBar sbHeight, @NonNull SettingBar sbIncome, @NonNull SettingBar sbJob,
      @NonNull SettingBar sbName, @NonNull SettingBar sbSex, @NonNull SettingBar sbSlogan,
      @NonNull SettingBar sbStatus, @NonNull SettingBar sbVoice, @NonNull SettingBar sbWeight,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.progressBar = progressBar;
    this.sbBirthday = sbBirthday;
    this.sbCity = sbCity;
    this.sbConstellation = sbConstellation;
    this.sbEducation = sbEducation;
    this.sbHeight = sbHeight;
    this.sbIncome = sbIncome;
    this.sbJob = sbJob;
    this.sbName = sbName;
    this.sbSex = sbSex;
    this.sbSlogan = sbSlogan;
    this.sbStatus = sbStatus;
    this.sbVoice = sbVoice;
    this.sbWeight = sbWeight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root. Attaching afterwards via
    // addView keeps that root the return value.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each found view is cast to the exact declared type, so a layout change of class for any of
      // these IDs throws ClassCastException here rather than a missing-ID error.
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = (SettingBar) rootView.findViewById(id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      // Uses the same R.id.iv_avatar as the evaluate binding but expects an AppCompatImageView;
      // resource IDs are shared app-wide even though the layouts differ.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = (LinearLayout) rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The order of these lookups decides what is reported. If both sbCity and sbJob are absent,
      // the message names only sbCity, because the block is left at the first null.
      id = R.id.sbBirthday;
      SettingBar sbBirthday = (SettingBar) rootView.findViewById(id);
      if (sbBirthday == null) {
        break missingId;
      }

      id = R.id.sbCity;
      SettingBar sbCity = (SettingBar) rootView.findViewById(id);
      if (sbCity == null) {
        break missingId;
      }

      id = R.id.sbConstellation;
      SettingBar sbConstellation = (SettingBar) rootView.findViewById(id);
      if (sbConstellation == null) {
        break missingId;
      }

      id = R.id.sbEducation;
      SettingBar sbEducation = (SettingBar) rootView.findViewById(id);
      if (sbEducation == null) {
        break missingId;
      }

      id = R.id.sbHeight;
      SettingBar sbHeight = (SettingBar) rootView.findViewById(id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sbIncome;
      SettingBar sbIncome = (SettingBar) rootView.findViewById(id);
      if (sbIncome == null) {
        break missingId;
      }

      id = R.id.sbJob;
      SettingBar sbJob = (SettingBar) rootView.findViewById(id);
      if (sbJob == null) {
        break missingId;
      }

      id = R.id.sbName;
      SettingBar sbName = (SettingBar) rootView.findViewById(id);
      if (sbName == null) {
        break missingId;
      }

      id = R.id.sbSex;
      SettingBar sbSex = (SettingBar) rootView.findViewById(id);
      if (sbSex == null) {
        break missingId;
      }

      id = R.id.sbSlogan;
      SettingBar sbSlogan = (SettingBar) rootView.findViewById(id);
      if (sbSlogan == null) {
        break missingId;
      }

      id = R.id.sbStatus;
      SettingBar sbStatus = (SettingBar) rootView.findViewById(id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.sbVoice;
      SettingBar sbVoice = (SettingBar) rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.sbWeight;
      SettingBar sbWeight = (SettingBar) rootView.findViewById(id);
      if (sbWeight == null) {
        break missingId;
      }

      // The refresh layout is found by ID like any other child, so it can sit anywhere in the tree
      // beneath the LinearLayout root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. Only the root cast to
      // LinearLayout can still fail at this point.
      return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar, ivAvatar,
          ivPlay, llPlay, progressBar, sbBirthday, sbCity, sbConstellation, sbEducation, sbHeight,
          sbIncome, sbJob, sbName, sbSex, sbSlogan, sbStatus, sbVoice, sbWeight, smartRefreshLayout,
          tvDuration);
    }
    // Resolves the failing ID to its full name, for example "<package>:id/sbWeight", so the
    // message shows which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
