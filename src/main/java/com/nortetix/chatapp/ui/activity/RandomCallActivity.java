/*
 * Runs random voice or video matching. Pressing start posts join with callType. An answer without
 * inviteCode starts a looping scale animation and music, and the start text reads the cancel
 * label. An answer with inviteCode resets the screen and opens a one-to-one call through
 * CallKitUI. Cancel and back both post rangOff, and back closes the screen only once that request
 * ends, either way. The start text doubles as the matching state, and onResume puts it back to
 * idle.
 */
package com.nortetix.chatapp.ui.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.tencent.mmkv.MMKV;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.RandomCallActivityBinding;

import java.util.HashMap;

public final class RandomCallActivity extends BaseActivity {
    private RandomCallActivityBinding binding;

    private int callType;//1:语音  2：视频

    /**
     * Created in initData and set to loop. It is started by startMatching, paused on cancel or in
     * onPause, and released in onDestroy.
     */
    private MediaPlayer player;

    @Override
    public View createContentView() {
        binding = RandomCallActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tvBack, R.id.tvStart);
    }

    @Override
    public void initData() {
        // Read once from the "type" extra, with default 0. Only 1 picks the audio image, so 0 and
        // 2 both show the video picture. The value is sent unchanged in join and in CallParam.
        callType = getIntent().getIntExtra("type", 0);

        player = MediaPlayer.create(RandomCallActivity.this, R.raw.music);
        player.setLooping(true);

        if (callType == 1) {
            Glide.with(this).load(R.mipmap.random_audio).into(binding.image);
        } else {
            Glide.with(this).load(R.mipmap.random_video).into(binding.image);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tvStart) {
            // The shown text is the only matching flag. startMatching sets the cancel label and
            // every reset restores the start label, so the label decides between cancelling and
            // joining.
            if (("" + binding.start.getText()).equals("取消")) {//终端正在匹配中
                binding.titleBar.setTitle("");
                stopMatching(false);
            } else {//发起连麦通话
                joinCall();
            }

        }
    }

    private void startMatching() {//开始动画
        binding.titleBar.setTitle("正在匹配中...");
        // Each scale cycle lasts 4000 ms, eased in and out, and repeats until clearAnimation.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        loadAnimation.setInterpolator(interpolator);
        loadAnimation.setDuration(4000);
        loadAnimation.setRepeatCount(Animation.INFINITE);
        binding.image.startAnimation(loadAnimation);

        binding.start.setText("取消");
        // After a pause, start resumes the looped track from where it stopped.
        player.start();
    }

    /**
     * When true, the music is left to onPause as the screen closes, and the activity finishes once
     * the request ends.
     */
    private void stopMatching(boolean isBackPressed) {//取消匹配
        if (!isBackPressed) {
            player.pause();
        }
        EasyHttp.post(this).api("user/randomRTC/rangOff")
                .request(new HttpCallback<HttpData<Void>>(RandomCallActivity.this) {
                    // Success and failure do the same thing, so a failed rangOff still lets the
                    // user leave or start again.
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        if (isBackPressed) {
                            finish();
                        } else {
                            binding.start.setText("开始");
                            binding.image.clearAnimation();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (isBackPressed) {
                            finish();
                        } else {
                            binding.start.setText("开始");
                            binding.image.clearAnimation();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the call screen shows the idle state again. No rangOff is sent here.
        binding.titleBar.setTitle("");
        binding.image.clearAnimation();
        binding.start.setText("开始");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the screen only after rangOff answers. It is sent
        // even when no match was running.
        stopMatching(true);
    }


    private void joinCall() {//发起一个连麦通话
        EasyHttp.post(this)
                .api("user/randomRTC/join?type=" + callType)
                .request(new HttpCallback<HttpData<HashMap<String, Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<HashMap<String, Object>> result) {
                        // A null data body leaves the screen unchanged.
                        if (result.getData() != null) {
                            // An empty or missing inviteCode decides the branch. Either means the
                            // server is still matching, and the animation starts.
                            if (result.getData().get("inviteCode") == null || "".equals("" + result.getData().get("inviteCode"))) {//终端正在匹配中
                                startMatching();
                            } else {
                                //停止匹配动画
                                binding.titleBar.setTitle("");
                                binding.image.clearAnimation();
                                binding.start.setText("开始");

                                // The local account comes from MMKV key imAccid, and inviteCode,
                                // as text, names the other side.
                                CallParam param = CallParam.createSingleCallParam(callType, MMKV.defaultMMKV().decodeString("imAccid"), result.getData().get("inviteCode").toString());
                                CallKitUI.startSingleCall(getContext(), param);//进入连麦通话界面
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards release in case the player was never created.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pause is valid only on a started player, so it is guarded by isPlaying.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
