/*
 * Lets the user record a short voice clip, play it back and save it as their voice signature. On
 * start it fetches prompt texts from the server and shows the first one, and tapping tvChange
 * swaps in a random one. Recording events reach the IAudioRecordCallback methods. A successful
 * take is kept in audioFile, switches the layout to reset, save and play, and prepares
 * VoicePlayer. Saving chains two requests: upload the file, then store the returned URLs under the
 * voice_sign key. Click listeners and the record callback are registered in aroundBody, which
 * initView hands to PermissionAspect with its Permission annotation instead of calling it
 * directly.
 */
package com.nortetix.chatapp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.api.UpdateInfoApi;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.chatkit.ui.CommonUtil;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import app.aop.Permission;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.VoiceActivityBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.nortetix.chatapp.aop.PermissionAspect;
import com.nortetix.chatapp.manager.VoicePlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.ui.glue.VoiceBindTask;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 声音签名
 */
public final class VoiceActivity extends BaseActivity implements IAudioRecordCallback {

    /**
     * Assigned in createContentView; every other method reads views through it, so they must run
     * after that.
     */
    private VoiceActivityBinding binding;
    /**
     * Stays null until the prompt request succeeds, so readers must check for null and empty.
     */
    private List<String> voiceContents;

    /**
     * The last successful recording; only onRecordSuccess sets it and uploadVoiceFile reads it.
     */
    private File audioFile;

    @Override
    public View createContentView() {
        binding = VoiceActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        fetchVoiceContents();
    }

    @Permission(Manifest.permission.RECORD_AUDIO)
    @Override
    public void initView() {
        // Runs aroundBody through PermissionAspect's around advice, as the AspectJ compiler weaves it
        JoinPoint joinPoint = Factory.makeJP(INIT_VIEW_JOIN_POINT, this, this);
        try {
            // The closure wraps this activity and the join point, and the Permission annotation is
            // read reflectively from initView on every call.
            PermissionAspect.aspectOf().aroundJoinPoint(new VoiceBindTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                    this, VoiceActivity.class.getDeclaredMethod("initView").getAnnotation(Permission.class));
        } catch (Throwable throwable) {
            // Wraps reflection failures and anything thrown by the advice, so initView need not
            // declare Throwable.
            throw new IllegalStateException(throwable);
        }
    }

    private static final JoinPoint.StaticPart INIT_VIEW_JOIN_POINT;
    static {
        Factory factory = new Factory("VoiceActivity.java", VoiceActivity.class);
        // Built once when the class loads and shared by every initView call to create its per-call
        // join point.
        INIT_VIEW_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView",
                "com.nortetix.chatapp.ui.activity.VoiceActivity", "", "", "", "void"), 57);
    }

    /**
     * Body of initView: registers the four clickable views for onClick and this activity as the
     * recording callback; no recording events arrive before it runs.
     */
    public static void aroundBody(VoiceActivity activity, JoinPoint joinPoint) {
        activity.setOnClickListener(R.id.tvReset, R.id.tvSave, R.id.rlPlay, R.id.tvChange);
        activity.binding.myRecordView.setRecordCallback(activity);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvChange) {
            if (voiceContents != null && !voiceContents.isEmpty()) {
                // The index is drawn from 0 to size minus one, e.g. 0..4 for five prompts, so the
                // same text can come up again.
                binding.tvContent.setText(voiceContents.get(new Random().nextInt(voiceContents.size())));
            }
        } else if (view.getId() == R.id.tvReset) {
            // Restores the pre-recording layout; audioFile keeps the previous take until a new one
            // succeeds.
            binding.tvMsg.setText("点击按键开始朗读或自由发挥");
            binding.tvReset.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.rlPlay.setVisibility(View.GONE);
            binding.myRecordView.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tvSave) {
            uploadVoiceFile();
        } else if (view.getId() == R.id.rlPlay) {
            // The wave repeats indefinitely until the completion listener set in onRecordSuccess
            // clears it.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_myrecord_button_wave);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            binding.playButtonWave.startAnimation(animation);

            // The shared playing flag keeps a second tap from restarting a clip already playing;
            // the completion listener resets it.
            if (!VoicePlayer.playing) {
                VoicePlayer.play();
            }
        }
    }

    private void fetchVoiceContents() {
        EasyHttp.get(this).api("system/voiceSignContent")
                .request(new HttpCallback<HttpData<HashMap<String, List<String>>>>(this) {

                    @Override
                    public void onSucceed(HttpData<HashMap<String, List<String>>> result) {
                        // If the response has no contents key this becomes null, and tvChange then
                        // does nothing.
                        voiceContents = result.getData().get("contents");
                        if (voiceContents != null && voiceContents.size() > 0) {
                            binding.tvContent.setText(voiceContents.get(0));
                        }
                    }
                });
    }

    /**
     * Second save step: stores the URL string returned by the upload under the voice_sign key.
     */
    private void saveVoiceSign(String urls) {
        EasyHttp.put(this)
                    .api(new UpdateInfoApi().setKey("voice_sign")
                        .setValue(urls))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        toast("保存成功");
                    }
                });
    }

    /**
     * First save step: uploads audioFile as a one-element list and, on success, passes the
     * returned URLs to saveVoiceSign.
     */
    private void uploadVoiceFile() {
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFiles(Arrays.asList(audioFile), false))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        String urls = result.getData().getUrls();
                        saveVoiceSign(urls);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRecordReady() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        binding.tvMsg.setText("松开录音结束，按住滑到空白区域取消");
        binding.myRecordView.start();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Kept so a later tap on tvSave uploads this take.
        this.audioFile = audioFile;

        // Shows the clip length as formatted by CommonUtil.stringForTime.
        binding.tvMsg.setText(CommonUtil.stringForTime(audioLength));
        binding.myRecordView.stop();

        binding.tvReset.setVisibility(View.VISIBLE);
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.myRecordView.setVisibility(View.GONE);
        binding.rlPlay.setVisibility(View.VISIBLE);

        // Prepares playback of the new file; on completion the callback stops the wave and clears
        // playing so the next tap plays it again.
        VoicePlayer.prepare(this, audioFile.getPath(), mp -> {
            binding.playButtonWave.clearAnimation();
            VoicePlayer.playing = false;
        });
    }

    @Override
    public void onRecordFail() {
        toast("录音失败，请重试");
        binding.tvMsg.setText("按住按键开始朗读或自由发挥");
        binding.myRecordView.stop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRecordCancel() {
        // Cancelling only resets the prompt and record view; audioFile is untouched.
        binding.tvMsg.setText("按住按键开始朗读或自由发挥");
        binding.myRecordView.stop();
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        Log.i("record", "onRecordReachedMaxTime: " + maxTime);
        // Passes the reported limit on to the record view.
        binding.myRecordView.setMaxTime(maxTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the shared player once the activity is destroyed.
        VoicePlayer.release();
    }

}
