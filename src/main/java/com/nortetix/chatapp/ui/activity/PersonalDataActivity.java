/*
 * Shows and edits a user profile: it requests the profile and the server-side choice lists at
 * start, fills each settings row, and opens an input, date, address, menu or job picker when a row
 * is tapped. Every chosen value goes through updateUserInfo as one key/value PUT, and only after
 * the server accepts it is the matching row rewritten and an EventBus message posted. An avatar
 * change runs pick, 1:1 crop, upload and then a field update with the URL the upload returns. When
 * a voice signature exists it is prepared in VoicePlayer, and a once-a-second runnable moves the
 * progress bar while it plays.
 */
package com.nortetix.chatapp.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.FileContentResolver;
import com.nortetix.chatapp.R;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.PersonalDataActivityBinding;
import com.nortetix.chatapp.http.api.GetInfoSelectionApi;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.api.UpdateInfoApi;
import com.nortetix.chatapp.http.api.UserInfoDetailApi;
import app.glide.api.GlideApp;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.nortetix.chatapp.manager.VoicePlayer;
import app.chat.adapter.JobAdapter;
import app.chat.adapter.VocationAdapter;
import com.nortetix.chatapp.ui.dialog.AddressPickerDialog;
import app.dialog.DateDialogs;
import app.dialog.InputDialog;
import app.ui.glue.PersonalDataConfirmListener;
import app.ui.glue.PersonalDataImageListener;
import app.ui.glue.PersonalDataInfoListener;
import app.ui.glue.PersonalDataPromptListener;
import app.ui.glue.PersonalDataTextListener;
import com.netease.yunxin.kit.chatkit.ui.CommonUtil;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

public final class PersonalDataActivity extends BaseActivity {

    /**
     * Length of the voice signature in whole seconds, set from VoicePlayer's millisecond duration
     * in loadUserInfo and used as the divisor in progressUpdater.
     */
    private int voiceDuration;
    /**
     * Seconds played so far. It is a float so that progressUpdater divides in floating point
     * instead of truncating to 0, and it is reset to 0 on stop and on playback completion.
     */
    private float voiceProgress;
    /**
     * Holds the local path of the image picked for the avatar. onAvatarPicked sets it, and the
     * avatar branch of updateUserInfo loads it into the avatar view once the server accepts the
     * new URL.
     */
    private String voicePath;
    /**
     * Starts empty so that the play row stays hidden until loadUserInfo receives a non-empty voice
     * signature.
     */
    private String voiceSign = "";
    private PersonalDataActivityBinding binding;

    /**
     * Uri of the file last handed to uploadAvatar: the content Uri when it is a
     * FileContentResolver, otherwise a file Uri built from the path.
     */
    private Uri avatarUri;

    /**
     * Filled asynchronously by loadSelectionOptions; until that response arrives it is null, and
     * tapping the menu rows or job picker requests it again instead of opening them.
     */
    private GetInfoSelectionApi.Bean selectionOptions;

    /**
     * Sends data unchanged as the "weight" field; updateUserInfo adds the "kg" suffix only when it
     * shows the accepted value.
     */
    public void onWeightSubmitted(BaseDialog dialog, String data) {
        String param = "weight";
        updateUserInfo(param, data);
    }

    @Override
    public View createContentView() {
        // The binding is kept in a field because the HTTP callbacks, the progress runnable and the
        // update handlers write into its views long after this returns.
        binding = PersonalDataActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Both requests are asynchronous and their order of completion is not fixed;
        // selectionOptions stays null until its response arrives, which onClick checks before it
        // opens any list-based picker.
        loadSelectionOptions();
        loadUserInfo();

        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            // A pull reloads only the profile rows; the choice lists fetched by
            // loadSelectionOptions are not requested again here.
            refreshData(refreshLayout);
        });
    }

    @Override
    public void initView() {
        // Only the views listed here reach onClick. sbSex is registered, but its branch does
        // nothing.
        setOnClickListener(R.id.iv_avatar, R.id.sbName, R.id.sbVoice, R.id.sbSlogan, R.id.sbSex, R.id.sbBirthday, R.id.sbConstellation, R.id.sbCity, R.id.sbEducation, R.id.sbJob, R.id.sbIncome, R.id.sbStatus, R.id.sbHeight, R.id.sbWeight, R.id.ivPlay);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The constellation, education, job, income and status pickers read their lists from
        // selectionOptions. While it is still null, a tap on one of these five rows only
        // re-requests it, and the user must tap again after it arrives.
        if (selectionOptions == null && (view.getId() == R.id.sbConstellation || view.getId() == R.id.sbEducation
                || view.getId() == R.id.sbJob || view.getId() == R.id.sbIncome || view.getId() == R.id.sbStatus)) {
            loadSelectionOptions();
            return;
        }
        if (view.getId() == R.id.iv_avatar) {
            ImageSelectActivity.start(this, new PersonalDataImageListener(this));
        } else if (view.getId() == R.id.sbName) {
            // Pre-fills the dialog with the name currently shown on the row, so confirming without
            // edits resubmits the same name.
            new InputDialog.Builder(this)
                    .setTitle(getString(R.string.personal_data_name_hint))
                    .setContent(binding.sbName.getRightText())
                    .setListener(new PersonalDataPromptListener(this))
                    .show();
        } else if (view.getId() == R.id.sbVoice) {
            startActivity(VoiceActivity.class);
        } else if (view.getId() == R.id.sbSlogan) {
            // Unlike the name dialog, no current value is pre-filled here.
            new InputDialog.Builder(this)
                    .setTitle("个性签名")
                    .setListener(new PersonalDataInfoListener(this))
                    .show();
        } else if (view.getId() == R.id.sbSex) {
            // gender is not editable
        } else if (view.getId() == R.id.sbBirthday) {
            // The picked date reaches BirthdayPickerListener, which pads it to year-month-day and
            // submits it as "birth".
            new DateDialogs.DateDialog(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirmText(getString(R.string.common_confirm))
                    .setCancelText(getString(R.string.common_cancel))
                    .setListener(new BirthdayPickerListener(this))
                    .show();
        } else if (view.getId() == R.id.sbConstellation) {
            new MenuDialog.Builder(this)
                    .setList(selectionOptions.getConstellation())
                    .setListener(new ConstellationListener(this))
                    .show();
        } else if (view.getId() == R.id.sbCity) {
            // Only the city from this picker is stored, through CityPickerListener.
            new AddressPickerDialog.Builder(this)
                    .setTitle(getString(R.string.address_title))
                    .setIgnoreArea()
                    .setListener(new CityPickerListener(this))
                    .show();
        } else if (view.getId() == R.id.sbEducation) {
            new MenuDialog.Builder(this)
                    .setList(selectionOptions.getEducation())
                    .setListener(new EducationListener(this))
                    .show();
        } else if (view.getId() == R.id.sbJob) {
            showJobPicker();
        } else if (view.getId() == R.id.sbIncome) {
            new MenuDialog.Builder(this)
                    .setList(selectionOptions.getIncome())
                    .setListener(new IncomeListener(this))
                    .show();
        } else if (view.getId() == R.id.sbStatus) {
            new MenuDialog.Builder(this)
                    .setList(selectionOptions.getAffectiveState())
                    .setListener(new AffectiveStateListener(this))
                    .show();
        } else if (view.getId() == R.id.sbHeight) {
            // Height and weight dialogs accept numbers only; the unit in the hint is not part of
            // the submitted value and is appended only for display after a successful update.
            new InputDialog.Builder(this)
                    .setTitle("身高")
                    .setHint("单位cm")
                    .setNumberInput()
                    .setListener(new PersonalDataConfirmListener(this))
                    .show();
        } else if (view.getId() == R.id.sbWeight) {
            new InputDialog.Builder(this)
                    .setTitle("体重")
                    .setHint("单位Kg")
                    .setNumberInput()
                    .setListener(new PersonalDataTextListener(this))
                    .show();
        } else if (view.getId() == R.id.ivPlay) {
            // The guard keeps a tap during playback from starting a second progressUpdater chain,
            // which would advance the bar twice per second.
            if (!VoicePlayer.isPlaying()) {
                VoicePlayer.play();
                // The first tick comes after one second, matching the one-second step that
                // progressUpdater adds to voiceProgress.
                postDelayed(progressUpdater, 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayer.release(); // 停止声音
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared playing flag so that the next play tap starts again, cancels the tick
        // chain and rewinds the counter. The completion listener in loadUserInfo runs the same
        // three steps.
        VoicePlayer.playing = false;
        removeCallbacks(progressUpdater);
        voiceProgress = 0;
    }

    /**
     * Reschedules itself every second until it is removed in onStop or on playback completion, and
     * the value is not clamped. With voiceDuration 8, two ticks give 2 / 8 * 100 = 25 percent.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            voiceProgress++;
            binding.progressBar.setProgress((int) ((voiceProgress / voiceDuration) * 100));
            postDelayed(this, 1000);
        }
    };

    /**
     * The refresh indicator is closed right after the request is sent, not when its response
     * arrives.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        loadUserInfo();
        refreshLayout.finishRefresh();
    }

    /**
     * Sends data as the "name" field; the name row is rewritten only if the server accepts it.
     */
    public void onInputConfirmed(BaseDialog dialog, String data) {
        String param = "name";
        updateUserInfo(param, data);
    }

    /**
     * Sends data as the "sign" field, shown on the slogan row after success.
     */
    public void onSignSubmitted(BaseDialog dialog, String data) {
        String param = "sign";
        updateUserInfo(param, data);
    }

    /**
     * Sends data as the "height" field; the "cm" suffix is added only when it is displayed.
     */
    public void onHeightSubmitted(BaseDialog dialog, String data) {
        String param = "height";
        updateUserInfo(param, data);
    }

    /**
     * Only the first path is used, so the list must hold at least one entry or get(0) throws.
     */
    public void onAvatarPicked(List<String> data) {
        voicePath = data.get(0);
        cropAvatar(new File(voicePath));
    }

    /**
     * Asks for a 1:1 crop. On success the cropped output is uploaded and deleted afterwards; if
     * cropping fails, the uncropped source is uploaded instead and kept.
     */
    private void cropAvatar(File sourceFile) {
        ImageCropActivity.start(this, sourceFile, 1, 1, new ImageCropActivity.OnCropListener() {
            @Override
            public void onSuccess(Uri uri, String fileName) {
                File file;
                // On Android Q and later, the result Uri is wrapped in a FileContentResolver so
                // that the upload reads it through the content resolver; older versions turn the
                // Uri into a plain File.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = new FileContentResolver(PersonalDataActivity.this.getActivity(), uri, fileName);
                } else {
                    try {
                        file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        // If the Uri string is not a valid URI, its raw text is used as the file
                        // path.
                        file = new File(uri.toString());
                    }
                }
                // true, so the cropped output is removed after the upload whether it succeeds or
                // fails.
                uploadAvatar(file, true);
            }

            @Override
            public void onError(String details) {
                uploadAvatar(sourceFile, false);
            }
        });
    }

    /**
     * Records the Uri of the file, uploads it as a single-file list, and on success stores the
     * returned URL as the "avatar" field. When delete is set, the file is removed after the
     * response in both outcomes.
     */
    private void uploadAvatar(File file, boolean delete) {
        if (file instanceof FileContentResolver) {
            avatarUri = ((FileContentResolver) file).getContentUri();
        } else {
            avatarUri = Uri.fromFile(file);
        }

        // 上传头像
        EasyHttp.post(PersonalDataActivity.this)
                .api(new UpdateImageApi().setFiles(Arrays.asList(file), false))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(PersonalDataActivity.this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        // 获取上传后的新头像 URL
                        String url = data.getData().getUrls();

                        // 更新用户信息，传递 "avatar" 作为字段名
                        String param = "avatar";
                        // The profile keeps the server URL from the upload, not the local file, so
                        // the avatar only changes server-side after this second request succeeds.
                        updateUserInfo(param, url);

                        if (delete) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Keeps HttpCallback's default failure handling before removing the file.
                        super.onFail(e);
                        if (delete) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Fetches the profile for the account id stored in MMKV under "imAccid" and, on success, fills
     * the avatar, voice row and every text row from it. No failure handler is overridden, so on an
     * error the rows keep what they showed before.
     */
    private void loadUserInfo() {
        // 请求服务器查询用户信息
        EasyHttp.get(this).api(new UserInfoDetailApi().setInviteCode(MMKV.defaultMMKV().decodeString("imAccid")))
                .request(new HttpCallback<HttpData<UserInfoDetailApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoDetailApi.Bean> data) {
                        // 获取头像并显示在ImageView上
                        GlideApp.withActivity(PersonalDataActivity.this)
                                .load(data.getData().getInfo().getAvatar())
                                .transform(new MultiTransformation<>(
                                        new CircleCrop(),
                                        new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5))))
                                .into(binding.ivAvatar);


                        // voiceSign is replaced by the server value each time the profile loads;
                        // an empty string leaves the play row as it was.
                        voiceSign = data.getData().getDetail().getVoiceSign();
                        if (!voiceSign.equals("")) {
                            binding.sbVoice.setRightText("");
                            binding.llPlay.setVisibility(View.VISIBLE);
                            // Completion resets the same state as onStop, so the next play tap
                            // starts the bar from 0 again.
                            VoicePlayer.prepare(PersonalDataActivity.this.getContext(), voiceSign, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    VoicePlayer.playing = false;
                                    removeCallbacks(progressUpdater);
                                    voiceProgress = 0;
                                }
                            });
                            // Whole seconds by integer division, so 8500 ms gives 8, while the
                            // duration label is formatted from the full millisecond value.
                            voiceDuration = VoicePlayer.getDuration() / 1000;
                            binding.tvDuration.setText(CommonUtil.stringForTime(VoicePlayer.getDuration()));
                        }
                        binding.sbName.setRightText(data.getData().getInfo().getName());
                        binding.sbSlogan.setRightText(data.getData().getDetail().getSign());
                        binding.sbSlogan.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        // A gender of 1 shows the first label; every other value, including 0,
                        // shows the second.
                        binding.sbSex.setRightText(data.getData().getInfo().getGender() == 1 ? "男" : "女");
                        // The server values for height and weight are shown with a unit added,
                        // matching how updateUserInfo shows a newly saved value.
                        binding.sbHeight.setRightText(data.getData().getDetail().getHeight() + "cm");
                        binding.sbHeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbWeight.setRightText(data.getData().getDetail().getWeight() + "kg");
                        binding.sbWeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbBirthday.setRightText(data.getData().getDetail().getBirth());
                        binding.sbBirthday.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbConstellation.setRightText(data.getData().getDetail().getConstellation());
                        binding.sbConstellation.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbCity.setRightText(data.getData().getDetail().getCity());
                        binding.sbCity.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbEducation.setRightText(data.getData().getDetail().getEducation());
                        binding.sbEducation.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbIncome.setRightText(data.getData().getDetail().getIncome());
                        binding.sbIncome.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                        binding.sbStatus.setRightText(data.getData().getDetail().getAffectiveState());
                        binding.sbStatus.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                    }
                });
    }


    /**
     * Only success is handled: on failure selectionOptions stays as it was, and onClick asks again
     * the next time one of the picker rows is tapped.
     */
    private void loadSelectionOptions() {
        EasyHttp.get(this).api(new GetInfoSelectionApi())
                .request(new HttpCallback<HttpData<GetInfoSelectionApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GetInfoSelectionApi.Bean> data) {
                        selectionOptions = data.getData();
                    }
                });
    }

    /**
     * Builds a full-width bottom sheet (a width of -1 is MATCH_PARENT) with a parent list of
     * vocations and a child list of jobs. A tap on a parent swaps the child list, and a tap on a
     * child saves it and closes the sheet.
     */
    private void showJobPicker() {
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this)
                .setContentView(R.layout.choose_job_layout).setWidth(-1).setGravity(Gravity.BOTTOM);
        RecyclerView rvParent = (RecyclerView) builder.findViewById(R.id.rvParent);
        RecyclerView rvChild = (RecyclerView) builder.findViewById(R.id.rvChild);

        VocationAdapter vocationAdapter = new VocationAdapter(builder.getContext());
        JobAdapter jobAdapter = new JobAdapter(builder.getContext());

        // A parent tap highlights that vocation and loads its jobs into the child list.
        vocationAdapter.setOnItemClickListener((rv, view, position) ->
                onJobLevelSelected(vocationAdapter, jobAdapter, rv, view, position));
        rvParent.setAdapter(vocationAdapter);
        vocationAdapter.setData(selectionOptions.getVocation());

        jobAdapter.setOnItemClickListener((rv, view, position) -> {
            // The tapped job item is what gets stored as the "vocation" field, and the sheet
            // closes before the server replies.
            updateUserInfo("vocation", jobAdapter.getItem(position));
            builder.dismiss();
        });
        rvChild.setAdapter(jobAdapter);
        // The child list starts with the first vocation's jobs, so the vocation list must not be
        // empty or get(0) throws.
        jobAdapter.setData(selectionOptions.getVocation().get(0).getSons());

        builder.show();
    }

    /**
     * Selection and child list change together, so the highlighted parent always matches the jobs
     * shown.
     */
    private void onJobLevelSelected(VocationAdapter vocationAdapter, JobAdapter jobAdapter, RecyclerView rv, View view, int position) {
        vocationAdapter.selectItem(position);
        jobAdapter.setData(selectionOptions.getVocation().get(position).getSons());
    }

    /**
     * Sends one field as a key/value PUT and updates the UI only after the server accepts it. The
     * avatar and name branches post "updateInfo", all other known keys post "updatePage", and a
     * key with no branch changes nothing on screen. No failure handler is overridden, so a
     * rejected value leaves the row unchanged.
     */
    private void updateUserInfo(String param, String value) {
        EasyHttp.put(this)
                .api(new UpdateInfoApi().setKey(param).setValue(value))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // Redraws the avatar from the local path saved in onAvatarPicked rather
                        // than downloading the new URL.
                        if (param.equals("avatar")) {
                            GlideApp.withActivity(PersonalDataActivity.this)
                                    .load(voicePath)
                                    .transform(new MultiTransformation<>(new CircleCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5))))
                                    .into(binding.ivAvatar);
                            // Avatar and name changes post "updateInfo", unlike the other fields,
                            // which post "updatePage".
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updateInfo"));

                        } else if (param.equals("name")) {
                            binding.sbWeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbName.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updateInfo"));
                        } else if (param.equals("sign")) {
                            binding.sbWeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbSlogan.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("height")) {
                            binding.sbHeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            // value is the raw number from the dialog, so "175" is shown as
                            // "175cm".
                            binding.sbHeight.setRightText(value + "cm");
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("weight")) {
                            binding.sbWeight.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbWeight.setRightText(value + "kg");
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("birth")) {
                            binding.sbBirthday.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbBirthday.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("constellation")) {
                            binding.sbConstellation.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbConstellation.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("city")) {
                            binding.sbCity.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbCity.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("education")) {
                            binding.sbEducation.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbEducation.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("vocation")) {
                            binding.sbJob.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            // The job row is the only row written here that loadUserInfo never
                            // fills from the profile.
                            binding.sbJob.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("income")) {
                            binding.sbIncome.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbIncome.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        } else if (param.equals("affective_state")) {
                            binding.sbStatus.setRightTextColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.common_text_color));
                            binding.sbStatus.setRightText(value);
                            EventBus.getDefault()
                                    .post(MessageEvent.create("updatePage"));
                        }
                    }
                });
    }

    // Lets the picker listeners in this package submit a field update.
    public static void updateUserInfoStatic(PersonalDataActivity activity, String param, String value) {
        activity.updateUserInfo(param, value);
    }
}
