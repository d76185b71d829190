/*
 * Binds the my_random_call_activity layout to typed fields for a screen made of buttons, labels,
 * constraint groups and three NERtcVideoView surfaces. inflate builds the tree unattached,
 * optionally adds it to the parent and calls bind. bind resolves every child id in the order the
 * fields are declared and stops at the first one it cannot find. The root ConstraintLayout is
 * stored twice: as the private root returned by getRoot and as the public clRoot. The constructor
 * is private, so bind is the only path that builds an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class MyRandomCallActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout call;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a whole set of controls.
   */
  @NonNull
  public final Group calledOperationGroup;

  @NonNull
  public final Group calledSwitchGroup;

  @NonNull
  public final Group callerAudioOperationGroup;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final Group callerSwitchGroup;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout iscalled;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivCallMuteAudio;

  @NonNull
  public final ImageView ivCallSpeaker;

  @NonNull
  public final ImageView ivCallSwitchType;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchType;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCallMuteAudioTip;

  @NonNull
  public final TextView tvCallSpeakerTip;

  @NonNull
  public final TextView tvCallSwitchTypeDesc;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTypeDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Group userInfoGroup;

  /**
   * One of three video surfaces, alongside videoViewLocalSmall and videoViewRemote. The binding
   * only holds these views and starts no rendering itself.
   */
  @NonNull
  public final NERtcVideoView videoViewLocalBig;

  @NonNull
  public final NERtcVideoView videoViewLocalSmall;

  @NonNull
  public final NERtcVideoView videoViewRemote;

  /**
   * Only called from bind once all lookups succeed, so every field is non-null. The argument order
   * must match the field list: several arguments share a type, so a swap would still compile.
   */
  private MyRandomCallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout call, @NonNull Group calledOperationGroup,
      @NonNull Group calledSwitchGroup, @NonNull Group callerAudioOperationGroup,
      @NonNull Group callerOperationGroup, @NonNull Group callerSwitchGroup,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout iscalled, @NonNull ImageView ivAccept,
      @NonNull ImageView ivBg, @NonNull ImageView ivCallChannelTypeChange,
      @NonNull ImageView ivCallMuteAudio, @NonNull ImageView ivCallSpeaker,
      @NonNull ImageView ivCallSwitchType, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivReject,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchType,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvCallMuteAudioTip,
      @NonNull TextView tvCallSpeakerTip, @NonNull TextView tvCallSwitchTypeDesc,
      @NonNull TextView tvCancelTip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvCountdown, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull TextView tvSwitchTypeDesc, @NonNull TextView tvUserName, @NonNull Group userInfoGroup,
      @NonNull NERtcVideoView videoViewLocalBig, @NonNull NERtcVideoView videoViewLocalSmall,
      @NonNull NERtcVideoView videoViewRemote) {
    // root and clRoot receive the same view because bind passes the root for both.
    this.root = rootView;
    this.call = call;
    this.calledOperationGroup = calledOperationGroup;
    this.calledSwitchGroup = calledSwitchGroup;
    this.callerAudioOperationGroup = callerAudioOperationGroup;
    this.callerOperationGroup = callerOperationGroup;
    this.callerSwitchGroup = callerSwitchGroup;
    this.clRoot = clRoot;
    this.iscalled = iscalled;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivCallMuteAudio = ivCallMuteAudio;
    this.ivCallSpeaker = ivCallSpeaker;
    this.ivCallSwitchType = ivCallSwitchType;
    this.ivCancel = ivCancel;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteVideo = ivMuteVideo;
    this.ivReject = ivReject;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchType = ivSwitchType;
    this.ivUserAvatar = ivUserAvatar;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCallSwitchTypeDesc = tvCallSwitchTypeDesc;
    this.tvCancelTip = tvCancelTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTypeDesc = tvSwitchTypeDesc;
    this.tvUserName = tvUserName;
    this.userInfoGroup = userInfoGroup;
    this.videoViewLocalBig = videoViewLocalBig;
    this.videoViewLocalSmall = videoViewLocalSmall;
    // The fields are final, so an instance always points at the views of the tree it was built
    // from. Binding a new tree needs a new instance.
    this.videoViewRemote = videoViewRemote;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can pass the whole tree to
   * setContentView or a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, layout params on the root element that need a parent are not applied, and
   * nothing is attached.
   */
  @NonNull
  public static MyRandomCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRandomCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching happens in one place below; parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.my_random_call_activity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, provided the root is a ConstraintLayout and
   * every id below exists in it. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static MyRandomCallActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block: every failed lookup breaks out with id still set to the failing id, and
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.call;
      // findViewById is generic, so this assignment casts the result. An element with this id but
      // another class throws ClassCastException here, not the missing-id exception.
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      // Example: if this group is absent, call has already been found and id now holds
      // R.id.calledOperationGroup. The break then leads to an exception naming that id, and none
      // of the later ids are checked.
      id = R.id.calledOperationGroup;
      Group calledOperationGroup = rootView.findViewById(id);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.calledSwitchGroup;
      Group calledSwitchGroup = rootView.findViewById(id);
      if (calledSwitchGroup == null) {
        break missingId;
      }

      id = R.id.callerAudioOperationGroup;
      Group callerAudioOperationGroup = rootView.findViewById(id);
      if (callerAudioOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = rootView.findViewById(id);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerSwitchGroup;
      Group callerSwitchGroup = rootView.findViewById(id);
      if (callerSwitchGroup == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it cannot trigger the missing-id path; a
      // root of another type throws ClassCastException instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iscalled;
      LinearLayout iscalled = rootView.findViewById(id);
      if (iscalled == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = rootView.findViewById(id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = rootView.findViewById(id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivCallMuteAudio;
      ImageView ivCallMuteAudio = rootView.findViewById(id);
      if (ivCallMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivCallSpeaker;
      ImageView ivCallSpeaker = rootView.findViewById(id);
      if (ivCallSpeaker == null) {
        break missingId;
      }

      id = R.id.ivCallSwitchType;
      ImageView ivCallSwitchType = rootView.findViewById(id);
      if (ivCallSwitchType == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = rootView.findViewById(id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = rootView.findViewById(id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = rootView.findViewById(id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = rootView.findViewById(id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchType;
      ImageView ivSwitchType = rootView.findViewById(id);
      if (ivSwitchType == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = rootView.findViewById(id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = rootView.findViewById(id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvCallMuteAudioTip;
      TextView tvCallMuteAudioTip = rootView.findViewById(id);
      if (tvCallMuteAudioTip == null) {
        break missingId;
      }

      id = R.id.tvCallSpeakerTip;
      TextView tvCallSpeakerTip = rootView.findViewById(id);
      if (tvCallSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tvCallSwitchTypeDesc;
      TextView tvCallSwitchTypeDesc = rootView.findViewById(id);
      if (tvCallSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = rootView.findViewById(id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = rootView.findViewById(id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = rootView.findViewById(id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = rootView.findViewById(id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = rootView.findViewById(id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTypeDesc;
      TextView tvSwitchTypeDesc = rootView.findViewById(id);
      if (tvSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = rootView.findViewById(id);
      if (userInfoGroup == null) {
        break missingId;
      }

      // The three video views are checked last, so a layout missing any earlier view reports that
      // view even if these are absent too.
      id = R.id.videoViewLocalBig;
      NERtcVideoView videoViewLocalBig = rootView.findViewById(id);
      if (videoViewLocalBig == null) {
        break missingId;
      }

      id = R.id.videoViewLocalSmall;
      NERtcVideoView videoViewLocalSmall = rootView.findViewById(id);
      if (videoViewLocalSmall == null) {
        break missingId;
      }

      id = R.id.videoViewRemote;
      NERtcVideoView videoViewRemote = rootView.findViewById(id);
      if (videoViewRemote == null) {
        break missingId;
      }

      // The first argument and clRoot are the same root view; the remaining arguments follow the
      // constructor's order.
      return new MyRandomCallActivityBinding((ConstraintLayout) rootView, call, calledOperationGroup,
          calledSwitchGroup, callerAudioOperationGroup, callerOperationGroup, callerSwitchGroup,
          clRoot, iscalled, ivAccept, ivBg, ivCallChannelTypeChange, ivCallMuteAudio, ivCallSpeaker,
          ivCallSwitchType, ivCancel, ivHangUp, ivMuteAudio, ivMuteSpeaker, ivMuteVideo, ivReject,
          ivSwitchCamera, ivSwitchType, ivUserAvatar, llOnTheCallOperation, tvAcceptTip,
          tvCallMuteAudioTip, tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip, tvConnectingTip,
          tvCountdown, tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, tvSwitchTypeDesc,
          tvUserName, userInfoGroup, videoViewLocalBig, videoViewLocalSmall, videoViewRemote);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a view fails before any field is used, and the
    // message names the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
