/*
 * Screen with one button that opens a custom dialog and a title-bar action that opens a list
 * popup, both given listener objects built from this activity. The dialog gets create, show,
 * cancel, dismiss and key listeners, the popup show and dismiss listeners, and showMessage and
 * onDialogKey turn text or a key code into a toast.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;

import app.base.BaseActivity;
import app.ui.binding.CustomDialogBinding;
import app.ui.binding.DialogActivityBinding;
import app.ui.glue.DialogCancelListener;
import app.ui.glue.DialogCreateListener;
import app.ui.glue.DialogDestroyListener;
import app.ui.glue.DialogKeyListener;
import app.ui.glue.DialogPopupDismissListener;
import app.ui.glue.DialogPopupShowListener;
import app.ui.glue.DialogShowListener;
import app.ui.popup.ListPopups;

/**
 *    desc   : 对话框和弹窗：显示时报告它们的创建、显示、取消、按键和销毁
 */
public final class DialogActivity extends BaseActivity {

    private DialogActivityBinding binding;

    @Override
    public View createContentView() {
        binding = DialogActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        setOnClickListener(binding.btnDialogCustom);
    }

    @Override
    public void initData() {}

    @Override
    public void onClick(View view) {
        if (view == binding.btnDialogCustom) {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's
            // root parameters resolve without adding the view anywhere; the builder then takes it
            // as content.
            CustomDialogBinding custom = CustomDialogBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
            BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(this)
                    .setContentView(custom.getRoot())
                    .addOnCreateListener(new DialogCreateListener(this))
                    .addOnShowListener(new DialogShowListener(this))
                    .addOnCancelListener(new DialogCancelListener(this))
                    .addOnDismissListener(new DialogDestroyListener(this))
                    .setOnKeyListener(new DialogKeyListener(this));
            // The OK button closes the dialog through the builder that created it.
            custom.okButton.setOnClickListener(v -> builder.dismiss());
            builder.show();
        }
    }

    /**
     * 标题栏右边：弹出列表
     */
    @Override
    public void onRightClick(View view) {
        // Anchored below the clicked title-bar view; the items are only the confirm and cancel
        // labels, with no item selection listener attached.
        new ListPopups.ListPopupBuilder(this)
                .setItemStrings(getString(R.string.common_confirm), getString(R.string.common_cancel))
                .addOnShowListener(new DialogPopupShowListener(this))
                .addOnDismissListener(new DialogPopupDismissListener(this))
                .showAsDropDown(view);
    }

    public void showMessage(String message) {
        toast(message);
    }

    public void onDialogKey(BaseDialog dialog, KeyEvent event) {
        toast("按键代码：" + event.getKeyCode());
    }
}
