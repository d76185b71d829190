/*
 * Demo screen for the status layout: on open it offers a menu of three states and shows the one
 * picked in the statusHint layout returned by getStatusLayout.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;
import com.nortetix.chatapp.widget.StatusLayout;

import java.util.Arrays;

import app.base.BaseActivity;
import app.chat.core.action.StatusPageHost;
import app.ui.binding.StatusActivityBinding;
import app.ui.glue.StatusMenuListener;
import app.ui.glue.StatusRetryListener;

/**
 *    desc   : 状态布局：从菜单里选一种状态显示
 */
public final class StatusActivity extends BaseActivity implements StatusPageHost {

    private StatusActivityBinding binding;

    @Override
    public View createContentView() {
        binding = StatusActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        new MenuDialog.Builder(this)
                .setList(Arrays.asList("加载中", "请求错误", "空数据提示"))
                .setListener(new StatusMenuListener(this))
                .show();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusHint;
    }

    /**
     * position follows the list order set in initData. 0 shows loading and clears it after 2500
     * ms, 1 shows the error view with a retry listener, and any other value shows the empty hint.
     */
    public void onMenuItemSelected(BaseDialog dialog, int position, Object data) {
        switch (position) {
            case 0:
                showLoading();
                postDelayed(this::showComplete, 2500);
                break;
            case 1:
                showError(new StatusRetryListener(this));
                break;
            default:
                showEmpty();
                break;
        }
    }
}
