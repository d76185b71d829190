/*
 * Collects nickname, gender, birthday and avatar for a new account, creates it on the server, and
 * then logs into the IM client through IMKitClient with the returned credentials. On start it
 * fetches suggested names and avatars for the gender passed in the intent, and the change buttons
 * cycle through them. Submitting checks the fields in order. It then registers with the suggested
 * avatar URL now shown, or, when the user picked a local image, uploads that image first and
 * registers with the returned URL. The tokens are saved to MMKV and the home screen opened only
 * after IM login succeeds.
 */
package com.nortetix.chatapp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.glide.api.GlideApp;
import app.manager.ActivityManager;
import app.ui.binding.RegisterActivityBinding;
import app.ui.glue.RegisterImageListener;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.DefaultNameAvatarApi;
import com.nortetix.chatapp.http.api.RegisterApi;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.tencent.mmkv.MMKV;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 注册
 */
public final class RegisterActivity extends BaseActivity {
    private String phone;
    /**
     * Gender code: 0 means not chosen and blocks submit, 1 is set by the boy button, 2 by the girl
     * button.
     */
    private int sex;
    /**
     * Suggested names and avatars from the server; null until loadDefaultNameAvatar succeeds,
     * which is why the cycle buttons and the default-avatar submit path check for null.
     */
    private DefaultNameAvatarApi.Bean defaultNameAvatar;
    /**
     * Local path of a user-picked image; while it is null, submit uses the suggested avatar at
     * avatarIndex instead of uploading.
     */
    private String avatarPath;
    /**
     * Position in the suggested avatar list, and nameIndex below in the name list; the change
     * buttons advance them and wrap them back to 0.
     */
    private int avatarIndex;
    private int nameIndex;
    private RegisterActivityBinding binding;

    /**
     * Lets DatePickCallback reach the private binding to fill in the birth field.
     */
    static RegisterActivityBinding getBinding(RegisterActivity registerActivity) {
        return registerActivity.binding;
    }

    @Override
    public View createContentView() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white)
                .keyboardEnable(true);
    }

    @Override
    public void initData() {
        // The gender from the intent feeds both the suggestion request and the submit check; it is
        // 0 if the extra is missing.
        phone = getIntent().getStringExtra("phone");
        sex = getIntent().getIntExtra("sex", 0);
        loadDefaultNameAvatar();
    }

    @Override
    public void initView() {
        setOnClickListener(binding.avatarImage,
                binding.changeAvatarButton,
                binding.changeNameButton,
                binding.boyButton,
                binding.girlButton,
                binding.birthText,
                binding.startButton);

        ImmersionBar.setTitleBar(this, findViewById(R.id.tv_register_title));

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.startButton) {
            hideKeyboard(getCurrentFocus());
            // The checks run in a fixed order and stop at the first empty field, each with its own
            // toast.
            if ((binding.nameInput.getText() + "").equals("")) {
                toast("请输入昵称");
                return;
            }
            if (sex == 0) {
                toast("请选择您的性别");
                return;
            }
            if (TextUtils.isEmpty(binding.birthText.getText())) {
                toast("请选择您的生日");
                return;
            }
            if (avatarPath == null) {
                if (!hasDefaultAvatars()) {
                    toast("请选择头像");
                    return;
                }
                // With no picked image, registration goes ahead directly with the suggested avatar
                // URL now shown, so no upload is needed.
                register(defaultNameAvatar.getAvatar().get(avatarIndex));
            } else {
                // A picked image must be uploaded first; register runs from the upload's success
                // callback.
                uploadAvatar();
            }
        } else if (view == binding.boyButton) {
            sex = 1;
            binding.boyButton.setSelected(true);
            binding.girlButton.setSelected(false);
        } else if (view == binding.girlButton) {
            sex = 2;
            binding.boyButton.setSelected(false);
            binding.girlButton.setSelected(true);
        } else if (view == binding.avatarImage) {
            ImageSelectActivity.start(this, new RegisterImageListener(this));
        } else if (view == binding.changeAvatarButton) {
            if (!hasDefaultAvatars()) {
                return;
            }
            // Wraps round: with 3 avatars, index 2 becomes 3, meets the size check and resets to
            // 0.
            avatarIndex++;
            if (avatarIndex >= defaultNameAvatar.getAvatar().size()) {
                avatarIndex = 0;
            }
            GlideApp.withActivity(getActivity()).load(defaultNameAvatar.getAvatar().get(avatarIndex)).transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                    .into(binding.avatarImage);
        } else if (view == binding.changeNameButton) {
            // Same wrap-around as the avatar button, but the new name overwrites whatever the user
            // typed.
            if (defaultNameAvatar == null || defaultNameAvatar.getName() == null || defaultNameAvatar.getName().isEmpty()) {
                return;
            }
            nameIndex++;
            if (nameIndex >= defaultNameAvatar.getName().size()) {
                nameIndex = 0;
            }
            binding.nameInput.setText(defaultNameAvatar.getName().get(nameIndex));
        } else if (view == binding.birthText) {
            // Allows dates from 1950-01-01 up to now, opens on today and hides the time part;
            // DatePickCallback writes the chosen date into birthText.
            CustomDatePicker picker = new CustomDatePicker(this, new DatePickCallback(this), DateFormatUtils.str2Long("1950-01-01", false), System.currentTimeMillis());
            picker.setCanShowPreciseTime(false);
            picker.setCanShowAnim(false);
            picker.show(System.currentTimeMillis());
        }
    }

    /**
     * Receives picked image paths and shows the first one as the avatar.
     */
    public void onImagesSelected(List<String> data) {
        showSelectedAvatar(data);
    }

    private void loadDefaultNameAvatar() {
        EasyHttp.get(this)
                .api(new DefaultNameAvatarApi().setGender(sex))
                .request(new HttpCallback<HttpData<DefaultNameAvatarApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<DefaultNameAvatarApi.Bean> data) {
                        defaultNameAvatar = data.getData();
                        if (defaultNameAvatar.getName() != null && defaultNameAvatar.getName().size() > 0) {
                            // Both indices are still 0 here, because the cycle buttons return
                            // early until defaultNameAvatar is set.
                            binding.nameInput.setText(defaultNameAvatar.getName().get(nameIndex));
                        }
                        if (defaultNameAvatar.getAvatar() != null && defaultNameAvatar.getAvatar().size() > 0) {
                            GlideApp.withActivity(getActivity()).load(defaultNameAvatar.getAvatar().get(avatarIndex))
                                    .transform(new MultiTransformation<>(new CenterCrop(),
                                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                                    .into(binding.avatarImage);
                        }
                    }
                });
    }

    private void showSelectedAvatar(List<String> files) {
        // Only the first path is kept; a non-null avatarPath switches submit to the upload path.
        avatarPath = files.get(0);
        GlideApp.withFragmentActivity(this).load(avatarPath).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                .into(binding.avatarImage);
    }

    /** Whether the default name and avatar answer has come with at least one avatar. */
    private boolean hasDefaultAvatars() {
        return defaultNameAvatar != null && defaultNameAvatar.getAvatar() != null && !defaultNameAvatar.getAvatar().isEmpty();
    }

    private void register(String avatarUrls) {
        // Birth is sent as the displayed text, in the format that DateFormatUtils.long2Str
        // produced.
        EasyHttp.post(this)
                .api(new RegisterApi()
                        .setPhone(phone)
                        .setGender(sex)
                        .setBirth(binding.birthText.getText() + "")
                        .setName(binding.nameInput.getText().toString())
                        .setAvatar(avatarUrls)
                )
                .request(new HttpCallback<HttpData<RegisterApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RegisterApi.Bean> data) {
                        //执行im登录
                        LoginInfo info = LoginInfo.LoginInfoBuilder.loginInfoDefault(data.getData().getImAccid(), data.getData().getImToken()).build();
                        // A successful server answer is not enough: the IM login must also succeed
                        // before anything is saved or the screen changes.
                        IMKitClient.loginIM(info, new LoginCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(@Nullable LoginInfo loginInfo) {
                                // The IM and app tokens are stored only here, so a failed IM login
                                // leaves none of them saved.
                                MMKV.defaultMMKV().encode("imAccid", data.getData().getImAccid());
                                MMKV.defaultMMKV().encode("imToken", data.getData().getImToken());
                                MMKV.defaultMMKV().encode("token", data.getData().getToken());
                                startActivity(HomeActivity.class);
                                ActivityManager.getInstance().finishAllActivities(HomeActivity.class);
                            }

                            @Override
                            public void onError(int errorCode, @NonNull String errorMsg) {
                                // On IM failure the user stays here with the code and message
                                // shown; submitting again repeats the server registration.
                                Timber.i("http imimonError: " + errorCode + errorMsg);
                                toast("im登录失败 code=" + errorCode + errorMsg);
                            }
                        });


                    }
                });
    }

    private void uploadAvatar() {
        EasyHttp.post(this)
                .api(new UpdateImageApi()
                        .setFiles(Arrays.asList(new File(avatarPath)), false)
                )
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        // Passes the returned URL string to registration as the avatar.
                        register(data.getData().getUrls());
                    }
                });
    }

}
