/*
 * Settings screen with six clickable rows: cache clearing, account cancellation, three
 * BrowserActivity pages chosen by an integer type extra, and logout. Cache clearing is split
 * across threads: Glide's memory cache is cleared in the click handler, while the app cache and
 * Glide disk cache are cleared on BackgroundExecutor before the size label is refreshed. Logout
 * sends status 0 through OnlineStateApi and leaves the session reset to LogoutCallback.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.view.View;

import app.aop.SingleClick;
import app.base.BaseActivity;
import app.glide.api.GlideApp;
import app.ui.binding.SettingActivityBinding;
import app.util.BackgroundExecutor;
import app.util.CacheUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.OnlineStateApi;

/**
 *    设置界面
 */
public final class SettingActivity extends BaseActivity {


    private SettingActivityBinding binding;

    /**
     * 刷新缓存大小显示
     */
    private void refreshUserState() {
        // Only the cache row's right-hand text changes, set to the size CacheUtils reports at this
        // moment.
        binding.sbSettingCache.setRightText(CacheUtils.getCacheSize(getContext()));
    }

    /**
     * Called from BackgroundExecutor, so both clears here run off the click thread, in order.
     */
    private void clearCacheAndRefresh() {
        CacheUtils.clearCache(this);
        // 清除磁盘缓存（子线程）
        GlideApp.getGlide(getContext()).clearDiskCache();
        // The label is refreshed through post only after both clears have returned, so it shows
        // the size left after clearing.
        post(() -> refreshUserState());
    }

    @Override
    public View createContentView() {
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.sbSettingCache.setRightText(CacheUtils.getCacheSize(this));

    }

    @Override
    public void initView() {
        setOnClickListener(
                R.id.sb_setting_cache,
                R.id.sb_cancel,
                R.id.sb_private_policy,
                R.id.sb_user_policy,
                R.id.sb_about,
                R.id.tvLoginout

        );
    }



    @SingleClick
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.sb_setting_cache) {
            // 清除内存缓存（主线程）
            GlideApp.getGlide(getContext()).clearMemory();
            BackgroundExecutor.getInstance().execute(() -> clearCacheAndRefresh());
        } else if (viewId == R.id.sb_cancel) {
            startActivity(CancelAccountActivity.class);

        } else if (viewId == R.id.tvLoginout) {
            // Session data is wiped only in LogoutCallback.onSucceed, so the stored token and
            // account id stay in place unless this request succeeds.
            EasyHttp.post(new ApplicationLifecycle())
                    .api(new OnlineStateApi()
                            .setStatus(0)
                    )
                    .request(new LogoutCallback(this));
        } else if (viewId == R.id.sb_user_policy) {
            // The type extra picks the BrowserActivity page: the user-policy row sends 2, the
            // privacy row 1 and the about row 3. SplashActivity's dialog links send the same 2 and
            // 1.
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (viewId == R.id.sb_private_policy) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);

        } else if (viewId == R.id.sb_about) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        }
    }
}
