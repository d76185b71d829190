/*
 * Last step of a sign-up flow: it receives phone, sex, birthday and name as intent extras, lets
 * the user pick an avatar, uploads it, registers the account and logs into the IM SDK. Each step
 * starts only from the previous step's success callback: the image upload, then RegisterApi with
 * the uploaded URL, then IMKitClient.loginIM with the returned IM credentials. After the login
 * succeeds, the credentials and token are written to the default MMKV and HomeActivity is opened.
 * initData must run before tvNext is tapped, because registration reads the fields it fills.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.RegisterApi;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.tencent.mmkv.MMKV;

import com.hjq.http.EasyHttp;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.SetAvatarActivityBinding;
import app.glide.api.GlideApp;
import com.hjq.http.listener.HttpCallback;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;
import app.manager.ActivityManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class SetAvatarActivity extends BaseActivity {
    private SetAvatarActivityBinding binding;

    /**
     * phone, sex, birthday and name come from intent extras in initData; avatarPath stays null
     * until showPreview sets it.
     */
    private String phone, sex, birthday, name, avatarPath;

    @Override
    public View createContentView() {
        binding = SetAvatarActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.tvNext, R.id.rlAvatar);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        sex = getIntent().getStringExtra("sex");
        birthday = getIntent().getStringExtra("birthday");
        name = getIntent().getStringExtra("name");
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlAvatar) {
            // The method reference sends the picker's result straight to onImagePicked.
            ImageSelectActivity.start(SetAvatarActivity.this, this::onImagePicked);
        } else if (view.getId() == R.id.tvNext) {
            uploadAvatar();
        }
    }

    public void onImagePicked(List<String> images) {
        showPreview(images);
    }

    private void showPreview(List<String> images) {
        // Keeps only the first path, and a later pick replaces it; an empty list would throw
        // IndexOutOfBoundsException.
        avatarPath = images.get(0);
        GlideApp.withFragmentActivity(this)
                .load(avatarPath)
                .circleCrop()
                .into(binding.avatarImage);
    }

    private void uploadAvatar() {
        if (avatarPath == null) {
            // Without a picked avatar, tapping tvNext does nothing and shows no message.
            return;
        }
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFiles(Arrays.asList(new File(avatarPath)), false))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        registerWithAvatar(data.getData().getUrls());
                    }
                });
    }

    private void registerWithAvatar(String url) {
        // sex must be a decimal string such as "1", which parses to 1; a null or non-numeric extra
        // makes parseInt throw NumberFormatException before any request is sent.
        EasyHttp.post(this)
                .api(new RegisterApi().setPhone(phone).setGender(Integer.parseInt(sex)).setBirth(birthday).setName(name).setAvatar(url))
                .request(new HttpCallback<HttpData<RegisterApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RegisterApi.Bean> data) {
                        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder
                                        .loginInfoDefault(data.getData().getImAccid(), data.getData().getImToken()).build()
                                , new LoginCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(@Nullable LoginInfo loginInfo) {
                                        // The credentials are stored only after the IM login
                                        // succeeds, so a failed login leaves the previously saved
                                        // values unchanged.
                                        MMKV.defaultMMKV().encode("imAccid", data.getData().getImAccid());
                                        MMKV.defaultMMKV().encode("imToken", data.getData().getImToken());
                                        MMKV.defaultMMKV().encode("token", data.getData().getToken());
                                        startActivity(HomeActivity.class);
                                        // HomeActivity is started first and then passed as the
                                        // argument to finishAllActivities.
                                        ActivityManager.getInstance().finishAllActivities(HomeActivity.class);
                                    }

                                    @Override
                                    public void onError(int errorCode, @NonNull String errorMsg) {
                                        // The account has already been registered at this point;
                                        // the error is only logged and shown, and the user stays
                                        // on this screen.
                                        Timber.i("http imimonError: " + errorCode + errorMsg);
                                        toast("im登录失败 code=" + errorCode + errorMsg);
                                    }
                                });
                    }
                });
    }
}
