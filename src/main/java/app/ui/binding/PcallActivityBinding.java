/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout. These include
 * ConstraintLayout Group helpers, image and text views, one LinearLayout and three NERtcVideoView
 * views. inflate always ends in bind, which looks up 37 views by id one after another and stops at
 * the first missing one, throwing NullPointerException with that id's resource name. clRoot is not
 * looked up; it is the root itself, so clRoot and getRoot() return the same object. Every field is
 * final and non-null once constructed.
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

public final class PcallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to each view it references, so it
   * toggles several views together rather than holding them as children.
   */
  @NonNull
  public final Group calledOperationGroup;

  /**
   * The views this Group references are listed in the layout, not here, so which views it affects
   * can only be read there.
   */
  @NonNull
  public final Group calledSwitchGroup;

  @NonNull
  public final Group callerAudioOperationGroup;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final Group callerSwitchGroup;

  /**
   * Refers to the same ConstraintLayout as rootView. It is filled by a cast in bind, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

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

  /**
   * The only LinearLayout among the fields; like every other field it is resolved by id and
   * required.
   */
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
   * The three NERtcVideoView fields are bound like plain views; nothing in this class configures
   * them.
   */
  @NonNull
  public final NERtcVideoView videoViewLocalBig;

  @NonNull
  public final NERtcVideoView videoViewLocalSmall;

  @NonNull
  public final NERtcVideoView videoViewRemote;

  /**
   * Private, so instances come only from bind, which checks each argument for null first. The
   * argument order must match the call at the end of bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private PcallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group calledOperationGroup, @NonNull Group calledSwitchGroup,
      @NonNull Group callerAudioOperationGroup, @NonNull Group callerOperationGroup,
      @NonNull Group callerSwitchGroup, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAccept,
      @NonNull ImageView ivBg, @NonNull ImageView ivCallChannelTypeChange,
      @NonNull ImageView ivCallMuteAudio, @NonNull ImageView ivCallSpeaker,
      @NonNull ImageView ivCallSwitchType, @NonNull ImageView ivCancel, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivReject,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchType,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvCallMuteAudioTip,
      @NonNull TextView tvCallSpeakerTip, @NonNull TextView tvCallSwitchTypeDesc,
      @NonNull TextView tvCancelTip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvCountdown, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull TextView tvSwitchTypeDesc, @NonNull TextView tvUserName,
      @NonNull Group userInfoGroup, @NonNull NERtcVideoView videoViewLocalBig,
      @NonNull NERtcVideoView videoViewLocalSmall, @NonNull NERtcVideoView videoViewRemote) {
    this.rootView = rootView;
    this.calledOperationGroup = calledOperationGroup;
    this.calledSwitchGroup = calledSwitchGroup;
    this.callerAudioOperationGroup = callerAudioOperationGroup;
    this.callerOperationGroup = callerOperationGroup;
    this.callerSwitchGroup = callerSwitchGroup;
    this.clRoot = clRoot;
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
    this.videoViewRemote = videoViewRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as clRoot.
    return rootView;
  }

  @NonNull
  public static PcallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent still generates the root's layout params
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.my_p2_pcall_activity, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view leaves the root already added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static PcallActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The five Group lookups come first. bind checks only each Group's own id, never the ids it
      // references, so a Group whose targets are absent still passes.
      id = R.id.calledOperationGroup;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If the layout reused an id, the view found first in traversal order is bound.
      Group calledOperationGroup = rootView.findViewById(R.id.calledOperationGroup);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.calledSwitchGroup;
      Group calledSwitchGroup = rootView.findViewById(R.id.calledSwitchGroup);
      if (calledSwitchGroup == null) {
        break missingId;
      }

      id = R.id.callerAudioOperationGroup;
      Group callerAudioOperationGroup = rootView.findViewById(R.id.callerAudioOperationGroup);
      if (callerAudioOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = rootView.findViewById(R.id.callerOperationGroup);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerSwitchGroup;
      Group callerSwitchGroup = rootView.findViewById(R.id.callerSwitchGroup);
      if (callerSwitchGroup == null) {
        break missingId;
      }

      // The root itself becomes clRoot, with no lookup. This cast sits after the five Group
      // lookups, so a root of the wrong class throws ClassCastException only once those five are
      // found, before any image view is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The declared variable type fixes the generic return type of findViewById. A view with this
      // id but of an unrelated class throws ClassCastException here rather than taking the
      // missing-view path.
      id = R.id.ivAccept;
      ImageView ivAccept = rootView.findViewById(R.id.ivAccept);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(R.id.ivBg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = rootView.findViewById(R.id.ivCallChannelTypeChange);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivCallMuteAudio;
      ImageView ivCallMuteAudio = rootView.findViewById(R.id.ivCallMuteAudio);
      if (ivCallMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivCallSpeaker;
      ImageView ivCallSpeaker = rootView.findViewById(R.id.ivCallSpeaker);
      if (ivCallSpeaker == null) {
        break missingId;
      }

      id = R.id.ivCallSwitchType;
      ImageView ivCallSwitchType = rootView.findViewById(R.id.ivCallSwitchType);
      if (ivCallSwitchType == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = rootView.findViewById(R.id.ivHangUp);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = rootView.findViewById(R.id.ivMuteAudio);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = rootView.findViewById(R.id.ivMuteSpeaker);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = rootView.findViewById(R.id.ivMuteVideo);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = rootView.findViewById(R.id.ivReject);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = rootView.findViewById(R.id.ivSwitchCamera);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchType;
      ImageView ivSwitchType = rootView.findViewById(R.id.ivSwitchType);
      if (ivSwitchType == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Like every lookup, this tests only for null, so an empty LinearLayout still satisfies
      // bind.
      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = rootView.findViewById(R.id.llOnTheCallOperation);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = rootView.findViewById(R.id.tvAcceptTip);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvCallMuteAudioTip;
      TextView tvCallMuteAudioTip = rootView.findViewById(R.id.tvCallMuteAudioTip);
      if (tvCallMuteAudioTip == null) {
        break missingId;
      }

      id = R.id.tvCallSpeakerTip;
      TextView tvCallSpeakerTip = rootView.findViewById(R.id.tvCallSpeakerTip);
      if (tvCallSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tvCallSwitchTypeDesc;
      TextView tvCallSwitchTypeDesc = rootView.findViewById(R.id.tvCallSwitchTypeDesc);
      if (tvCallSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = rootView.findViewById(R.id.tvCancelTip);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = rootView.findViewById(R.id.tvConnectingTip);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(R.id.tvCountdown);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = rootView.findViewById(R.id.tvOtherCallTip);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = rootView.findViewById(R.id.tvRejectDesc);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = rootView.findViewById(R.id.tvRemoteVideoCloseTip);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTypeDesc;
      TextView tvSwitchTypeDesc = rootView.findViewById(R.id.tvSwitchTypeDesc);
      if (tvSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // userInfoGroup sits after all the text views in lookup order, so its absence is reported
      // only if the 33 earlier lookups succeed.
      id = R.id.userInfoGroup;
      Group userInfoGroup = rootView.findViewById(R.id.userInfoGroup);
      if (userInfoGroup == null) {
        break missingId;
      }

      // The three NERtcVideoView lookups close the sequence; a missing one is reported only after
      // all 34 earlier lookups succeeded.
      id = R.id.videoViewLocalBig;
      NERtcVideoView videoViewLocalBig = rootView.findViewById(R.id.videoViewLocalBig);
      if (videoViewLocalBig == null) {
        break missingId;
      }

      id = R.id.videoViewLocalSmall;
      NERtcVideoView videoViewLocalSmall = rootView.findViewById(R.id.videoViewLocalSmall);
      if (videoViewLocalSmall == null) {
        break missingId;
      }

      id = R.id.videoViewRemote;
      NERtcVideoView videoViewRemote = rootView.findViewById(R.id.videoViewRemote);
      if (videoViewRemote == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned views. rootView is cast again here, but the same
      // cast already succeeded for clRoot, so it cannot fail at this point.
      return new PcallActivityBinding((ConstraintLayout) rootView, calledOperationGroup,
          calledSwitchGroup, callerAudioOperationGroup, callerOperationGroup, callerSwitchGroup,
          clRoot, ivAccept, ivBg, ivCallChannelTypeChange, ivCallMuteAudio, ivCallSpeaker,
          ivCallSwitchType, ivCancel, ivHangUp, ivMuteAudio, ivMuteSpeaker, ivMuteVideo, ivReject,
          ivSwitchCamera, ivSwitchType, ivUserAvatar, llOnTheCallOperation, tvAcceptTip,
          tvCallMuteAudioTip, tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip, tvConnectingTip,
          tvCountdown, tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, tvSwitchTypeDesc,
          tvUserName, userInfoGroup, videoViewLocalBig, videoViewLocalSmall, videoViewRemote);
    }
    // Entered only by a break, so id is the resource of the first missing view. For example, a
    // missing tvCountdown is reported by its full package:type/entry name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
