/*
 * Peer-to-peer video call screen built on the base call activity. It picks caller or callee
 * controls from the call parameters, and the caller starts dialing and a front-camera local
 * preview at once. The delegate from provideRtcDelegate reacts to call events: it finishes the
 * screen on reject, cancel, busy or call end, and switches to the in-call layout when the remote
 * user enters. The previewing flag is shared between onCreate and that delegate through static
 * accessors, so a preview started here is stopped only once.
 */
package app.call.p2p;

import android.os.Bundle;
import android.view.View;

import com.nortetix.chatapp.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class P2pCallActivity extends CommonCallActivity {

    /**
     * Set to true only by the caller branch of onCreate after startVideoPreview, and cleared by
     * onUserEnter when it stops the preview; the callee branch never sets it.
     */
    private boolean previewing = false;
    private void handleAccept(View view) {
        this.doAccept(null);
    }

    private void handleHangup(View view) {
        this.doHangup(null);
        finish();
    }

    private void onCancelLambda(View view) {
        this.doCancel(null);
    }

    private void onRejectLambda(View view) {
        this.doReject(null);
    }

    public void onCancelClick(View view) {
        this.doCancel(null);
    }

    public void onRejectClick(View view) {
        this.doReject(null);
    }

    public void onAcceptClick(View view) {
        this.doAccept(null);
    }

    /**
     * Same effect as HangupClickListener: hang up first, then close this screen.
     */
    public void onHangupClick(View view) {
        this.doHangup(null);
        this.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class setup is done before views and call state are read below.
        super.onCreate(savedInstanceState);
        // The not-called side is the one dialing: it starts the call, shows the cancel control and
        // opens a local preview.
        if (!this.getCallParam().isCalled()) {
            this.doCall(null, null);
            this.findViewById(R.id.callerOperationGroup).setVisibility(View.VISIBLE);
            this.findViewById(R.id.ivCancel).setOnClickListener(new CancelClickListener(this));
            // The front-camera config is applied before the local view is bound and the preview
            // starts, so the preview uses it.
            NERtcVideoConfig config = new NERtcVideoConfig();
            config.frontCamera = true;
            NERtcEx.getInstance().setLocalVideoConfig(config);
            NERtcVideoView videoViewLocalSmall = ((NERtcVideoView)this.findViewById(R.id.videoViewLocalBig));
            videoViewLocalSmall.setVisibility(View.VISIBLE);
            this.getVideoCall().setupLocalView(videoViewLocalSmall);
            NERtcEx.getInstance().startVideoPreview();
            // Records that a preview is running so onUserEnter knows it must stop it.
            this.previewing = true;
        } else {
            // The called side only waits for reject or accept; no preview is started, so
            // previewing stays false.
            this.findViewById(R.id.calledOperationGroup).setVisibility(View.VISIBLE);
            this.findViewById(R.id.ivReject).setOnClickListener(new RejectClickListener(this));
            this.findViewById(R.id.ivAccept).setOnClickListener(new AcceptClickListener(this));
        }
        // Hang-up is wired for both roles.
        this.findViewById(R.id.ivHangUp).setOnClickListener(new HangupClickListener(this));
    }

    @Override
    @Nullable
    public NERTCCallingDelegate provideRtcDelegate() {
        // Each terminal event (reject, cancel, busy, call end) runs the base handler first and
        // then closes this screen.
        return new NERtcCallDelegateForP2P() {
            @Override
            public void onRejectByUserId(@NotNull String userId) {
                super.onRejectByUserId(userId);
                P2pCallActivity.this.finish();
            }

            @Override
            public void onCancelByUserId(@NotNull String userId) {
                super.onCancelByUserId(userId);
                P2pCallActivity.this.finish();
            }

            @Override
            public void onUserEnter(@NotNull String userId) {
                // The remote user has joined, so both pre-call control groups are hidden and the
                // in-call controls are shown.
                P2pCallActivity.this.findViewById(R.id.callerOperationGroup).setVisibility(View.GONE);
                P2pCallActivity.this.findViewById(R.id.calledOperationGroup).setVisibility(View.GONE);
                P2pCallActivity.this.findViewById(R.id.llOnTheCallOperation).setVisibility(View.VISIBLE);
                // Only the caller has a preview running; clearing the flag keeps a later
                // onUserEnter from stopping it a second time.
                if (getPreviewing(P2pCallActivity.this)) {
                    NERtcEx.getInstance().stopVideoPreview();
                    setPreviewing(P2pCallActivity.this, false);
                }
                P2pCallActivity.this.findViewById(R.id.videoViewRemote).setVisibility(View.VISIBLE);
                // Attaches the stream of the user who entered, identified by userId, to the remote
                // view.
                getCallForRemoteView(P2pCallActivity.this).setupRemoteView(
                        P2pCallActivity.this.findViewById(R.id.videoViewRemote),
                        userId);
                // The full-size local view used for the preview is released and hidden, and the
                // local stream is moved to the small view.
                NERtcVideoView videoViewLocalBig = P2pCallActivity.this.findViewById(R.id.videoViewLocalBig);
                videoViewLocalBig.release();
                videoViewLocalBig.setVisibility(View.GONE);
                P2pCallActivity.this.findViewById(R.id.videoViewLocalSmall).setVisibility(View.VISIBLE);
                getCallForLocalView(P2pCallActivity.this).setupLocalView(
                        P2pCallActivity.this.findViewById(R.id.videoViewLocalSmall));

            }

            @Override
            public void onUserBusy(@NotNull String userId) {
                super.onUserBusy(userId);
                P2pCallActivity.this.finish();
            }

            @Override
            public void onCallEnd(@NotNull String userId) {
                super.onCallEnd(userId);
                P2pCallActivity.this.finish();
            }
        };
    }

    @Override
    public void releaseAndFinish(boolean finishCall) {
        // The base release runs before the hangup, and the hangup happens only when finishCall is
        // true.
        super.releaseAndFinish(finishCall);
        if (finishCall) {
            this.doHangup(null);
        }

    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * Static accessors let the anonymous delegate read and write the private flag; setPreviewing
     * returns the value it stored.
     */
    public static boolean setPreviewing(P2pCallActivity activity, boolean previewing){
        activity.previewing = previewing;
        return previewing;
    }

    /**
     * Both view getters return the same object from getVideoCall.
     */
    public static NERTCVideoCall getCallForRemoteView(P2pCallActivity activity){
        return activity.getVideoCall();
    }

    public static NERTCVideoCall getCallForLocalView(P2pCallActivity activity){
        return activity.getVideoCall();
    }

    public static boolean getPreviewing(P2pCallActivity activity){
        return activity.previewing;
    }

}
