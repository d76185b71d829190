/*
 * Holds typed references to the price_setting_activity layout: three setting bars and two switch
 * buttons under a LinearLayout root. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up the five children in a fixed order and builds the holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first absent id, so a
 * caller never sees a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.nortetix.chatapp.R;

public final class PriceSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar audioBar;

  @NonNull
  public final SettingBar messagePriceBar;

  @NonNull
  public final SettingBar videoBar;

  @NonNull
  public final SwitchButton audioSwitch;

  @NonNull
  public final SwitchButton videoSwitch;

  private PriceSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar audioBar, @NonNull SettingBar messagePriceBar,
      @NonNull SettingBar videoBar, @NonNull SwitchButton audioSwitch,
      @NonNull SwitchButton videoSwitch) {
    this.rootView = rootView;
    this.audioBar = audioBar;
    this.messagePriceBar = messagePriceBar;
    this.videoBar = videoBar;
    this.audioSwitch = audioSwitch;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from the parent; the view
    // is added by hand next.
    View root = inflater.inflate(R.layout.price_setting_activity, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order decides what is reported. If sb_video and switchAudio were both absent, the third
    // check breaks with id set to R.id.sb_video, and switchAudio is never looked up.
    missingId: {
      id = R.id.sb_audio;
      SettingBar audioBar = rootView.findViewById(id);
      if (audioBar == null) {
        break missingId;
      }

      id = R.id.sb_message_price;
      SettingBar messagePriceBar = rootView.findViewById(id);
      if (messagePriceBar == null) {
        break missingId;
      }

      id = R.id.sb_video;
      SettingBar videoBar = rootView.findViewById(id);
      if (videoBar == null) {
        break missingId;
      }

      id = R.id.switchAudio;
      SwitchButton audioSwitch = rootView.findViewById(id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.switchVideo;
      SwitchButton videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, even when all five
      // children were found.
      return new PriceSettingActivityBinding((LinearLayout) rootView, audioBar, messagePriceBar,
          videoBar, audioSwitch, videoSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
