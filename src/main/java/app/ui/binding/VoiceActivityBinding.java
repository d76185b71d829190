/*
 * Binds the voice_activity layout, exposing a MyRecordView, a play button group and five text
 * views as typed fields. Either inflate overload builds the tree and passes its root to bind. bind
 * finds all ten children in a fixed order, then either constructs the binding or throws, naming
 * the first ID that was not found. Unlike the other bindings, field names here match the
 * constructor parameters one to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.MyRecordView;

public final class VoiceActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyRecordView myRecordView;

  @NonNull
  public final FrameLayout playButton;

  /**
   * Typed as plain View, so whatever view class the layout uses for play_button_wave is accepted;
   * callers wanting class-specific methods must cast it themselves.
   */
  @NonNull
  public final View playButtonWave;

  /**
   * Also plain View, so any view type under play_icon satisfies the lookup.
   */
  @NonNull
  public final View playIcon;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow bind's lookup order and the field declaration order exactly, so each one is
   * assigned to the field of the same name.
   */
  private VoiceActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyRecordView myRecordView, @NonNull FrameLayout playButton,
      @NonNull View playButtonWave, @NonNull View playIcon, @NonNull RelativeLayout rlPlay,
      @NonNull TextView tvChange, @NonNull TextView tvContent, @NonNull TextView tvMsg,
      @NonNull TextView tvReset, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.myRecordView = myRecordView;
    this.playButton = playButton;
    this.playButtonWave = playButtonWave;
    this.playIcon = playIcon;
    this.rlPlay = rlPlay;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's LinearLayoutCompat rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run my_record_view, play_button, play_button_wave, play_icon, rlPlay, then
      // tvChange, tvContent, tvMsg, tvReset and tvSave. If several are missing, only the first in
      // this order is reported. For example, with play_icon and tvSave both absent, id stops at
      // play_icon and the later lookups never run.
      id = R.id.my_record_view;
      MyRecordView myRecordView = rootView.findViewById(id);
      if (myRecordView == null) {
        break missingId;
      }

      id = R.id.play_button;
      FrameLayout playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // findViewById returns a View for any type, so only absence, never the view's class, can
      // fail this check.
      id = R.id.play_button_wave;
      View playButtonWave = rootView.findViewById(id);
      if (playButtonWave == null) {
        break missingId;
      }

      id = R.id.play_icon;
      View playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast expects a LinearLayoutCompat root and
      // throws ClassCastException otherwise.
      return new VoiceActivityBinding((LinearLayoutCompat) rootView, myRecordView, playButton,
          playButtonWave, playIcon, rlPlay, tvChange, tvContent, tvMsg, tvReset, tvSave);
    }
    // id names the single lookup that returned null; getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
