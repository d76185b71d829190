/*
 * Binds a call screen layout, inflated from R.layout.activity_test, to typed fields. The fields
 * are two constraint Groups, four action icons, a LinearLayout of in-call controls, four texts and
 * three NERtcVideoView surfaces. inflate builds the tree and hands it to bind, which looks up all
 * fourteen children by id and constructs the binding only when each is found. Several fields are
 * named differently from their ids, such as ivAccept to acceptIcon and videoViewRemote to
 * remoteVideoView, so bind is where the two names are matched.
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

public final class VideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so toggling
   * a group shows or hides its members together. Which views each group holds is set in the
   * layout, not here.
   */
  @NonNull
  public final Group calledOperationGroup;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView hangUpIcon;

  @NonNull
  public final ImageView rejectIcon;

  @NonNull
  public final LinearLayout onCallOperations;

  @NonNull
  public final TextView acceptTip;

  @NonNull
  public final TextView cancelTip;

  @NonNull
  public final TextView rejectDesc;

  @NonNull
  public final TextView remoteVideoCloseTip;

  /**
   * All three video surfaces share one type. Arguments swapped in the constructor call would still
   * compile but bind the wrong surface, so keep that call matched to the parameter list.
   */
  @NonNull
  public final NERtcVideoView localBigVideoView;

  @NonNull
  public final NERtcVideoView localSmallVideoView;

  @NonNull
  public final NERtcVideoView remoteVideoView;

  private VideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group calledOperationGroup, @NonNull Group callerOperationGroup,
      @NonNull ImageView acceptIcon, @NonNull ImageView cancelIcon, @NonNull ImageView hangUpIcon,
      @NonNull ImageView rejectIcon, @NonNull LinearLayout onCallOperations,
      @NonNull TextView acceptTip, @NonNull TextView cancelTip, @NonNull TextView rejectDesc,
      @NonNull TextView remoteVideoCloseTip, @NonNull NERtcVideoView localBigVideoView,
      @NonNull NERtcVideoView localSmallVideoView, @NonNull NERtcVideoView remoteVideoView) {
    this.rootView = rootView;
    this.calledOperationGroup = calledOperationGroup;
    this.callerOperationGroup = callerOperationGroup;
    this.acceptIcon = acceptIcon;
    this.cancelIcon = cancelIcon;
    this.hangUpIcon = hangUpIcon;
    this.rejectIcon = rejectIcon;
    this.onCallOperations = onCallOperations;
    this.acceptTip = acceptTip;
    this.cancelTip = cancelTip;
    this.rejectDesc = rejectDesc;
    this.remoteVideoCloseTip = remoteVideoCloseTip;
    this.localBigVideoView = localBigVideoView;
    this.localSmallVideoView = localSmallVideoView;
    this.remoteVideoView = remoteVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes layout params. The resource named here must
    // contain all fourteen ids that bind requires.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in constructor order, and the first null stops the search. For example, a layout
    // without videoViewRemote passes thirteen checks and then reports R.id.videoViewRemote.
    missingId: {
      id = R.id.calledOperationGroup;
      Group calledOperationGroup = rootView.findViewById(id);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = rootView.findViewById(id);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView acceptIcon = rootView.findViewById(id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView hangUpIcon = rootView.findViewById(id);
      if (hangUpIcon == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView rejectIcon = rootView.findViewById(id);
      if (rejectIcon == null) {
        break missingId;
      }

      // llOnTheCallOperation is stored as onCallOperations. The generic findViewById result is
      // cast to the variable's type, so that view must be a LinearLayout or this line throws
      // ClassCastException.
      id = R.id.llOnTheCallOperation;
      LinearLayout onCallOperations = rootView.findViewById(id);
      if (onCallOperations == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView acceptTip = rootView.findViewById(id);
      if (acceptTip == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView cancelTip = rootView.findViewById(id);
      if (cancelTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView rejectDesc = rootView.findViewById(id);
      if (rejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView remoteVideoCloseTip = rootView.findViewById(id);
      if (remoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.videoViewLocalBig;
      NERtcVideoView localBigVideoView = rootView.findViewById(id);
      if (localBigVideoView == null) {
        break missingId;
      }

      id = R.id.videoViewLocalSmall;
      NERtcVideoView localSmallVideoView = rootView.findViewById(id);
      if (localSmallVideoView == null) {
        break missingId;
      }

      id = R.id.videoViewRemote;
      NERtcVideoView remoteVideoView = rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The two Group fields also depend on this, since a
      // Group works only inside a ConstraintLayout.
      return new VideoCallBinding((ConstraintLayout) rootView, calledOperationGroup,
          callerOperationGroup, acceptIcon, cancelIcon, hangUpIcon, rejectIcon, onCallOperations,
          acceptTip, cancelTip, rejectDesc, remoteVideoCloseTip, localBigVideoView,
          localSmallVideoView, remoteVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
