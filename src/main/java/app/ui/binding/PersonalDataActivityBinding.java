package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.hjq.widget.layout.SettingBar;
import com.nortetix.chatapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds personal_data_activity with twenty required views; the layout must contain every id or
 * bind throws.
 */
public final class PersonalDataActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final SettingBar flPersonDataAvatar;

  @n0
  public final AppCompatImageView ivAvatar;

  @n0
  public final ImageView ivPlay;

  @n0
  public final LinearLayout llPlay;

  @n0
  public final ProgressBar progressBar;

  @n0
  public final SettingBar sbBirthday;

  @n0
  public final SettingBar sbCity;

  @n0
  public final SettingBar sbConstellation;

  @n0
  public final SettingBar sbEducation;

  @n0
  public final SettingBar sbHeight;

  @n0
  public final SettingBar sbIncome;

  @n0
  public final SettingBar sbJob;

  @n0
  public final SettingBar sbName;

  @n0
  public final SettingBar sbSex;

  @n0
  public final SettingBar sbSlogan;

  @n0
  public final SettingBar sbStatus;

  @n0
  public final SettingBar sbVoice;

  @n0
  public final SettingBar sbWeight;

  @n0
  public final SmartRefreshLayout smartRefreshLayout;

  @n0
  public final TextView tvDuration;

  private PersonalDataActivityBinding(@n0 LinearLayout rootView,
      @n0 SettingBar flPersonDataAvatar, @n0 AppCompatImageView ivAvatar,
      @n0 ImageView ivPlay, @n0 LinearLayout llPlay, @n0 ProgressBar progressBar,
      @n0 SettingBar sbBirthday, @n0 SettingBar sbCity,
      @n0 SettingBar sbConstellation, @n0 SettingBar sbEducation,
      @n0 SettingBar sbHeight, @n0 SettingBar sbIncome, @n0 SettingBar sbJob,
      @n0 SettingBar sbName, @n0 SettingBar sbSex, @n0 SettingBar sbSlogan,
      @n0 SettingBar sbStatus, @n0 SettingBar sbVoice, @n0 SettingBar sbWeight,
      @n0 SmartRefreshLayout smartRefreshLayout, @n0 TextView tvDuration) {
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
  @n0
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0
  public static PersonalDataActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static PersonalDataActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static PersonalDataActivityBinding bind(@n0 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each of the twenty lookups sets id first, so a break reports exactly the view that was not
    // found.
    missingId: {
      // flPersonDataAvatar is a SettingBar despite its prefix; the cast follows the declared type,
      // not the name.
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = (SettingBar) rootView.findViewById(id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      // The avatar must be an AppCompatImageView; a plain ImageView under this id fails the cast.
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

      // Ids mix underscore and camelCase spellings; each must match the layout exactly.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      // smartRefreshLayout is a required child found by id, not the root; the root is still a
      // LinearLayout.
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

      // Arguments follow the constructor order; adding a view means updating the field,
      // constructor and this call together.
      return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar, ivAvatar,
          ivPlay, llPlay, progressBar, sbBirthday, sbCity, sbConstellation, sbEducation, sbHeight,
          sbIncome, sbJob, sbName, sbSex, sbSlogan, sbStatus, sbVoice, sbWeight, smartRefreshLayout,
          tvDuration);
    }
    // Only the first missing view is reported; further missing ones appear after it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
