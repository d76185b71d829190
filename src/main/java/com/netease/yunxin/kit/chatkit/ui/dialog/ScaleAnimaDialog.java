/*
 * Shows a centred dialog holding one image loaded from a URL, animated with the centre style, and
 * closes it by itself a fixed time after it appears. setImg starts loading the image into the
 * bound ImageView.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.netease.yunxin.kit.chatkit.ui.databinding.GiftScaleDialogBinding;

import app.glide.api.GlideApp;

/**
 * 送出礼物后放大展示礼物图片，片刻后自动关闭
 */
public final class ScaleAnimaDialog {

    /** 展示时长 */
    private static final long SHOW_MILLIS = 2000;

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final GiftScaleDialogBinding binding;

        public Builder(Context context) {
            super(context);
            binding = GiftScaleDialogBinding.inflate(android.view.LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setAnimStyle(AnimAction.ANIM_CENTER);
            setGravity(Gravity.CENTER);
            // The timer starts on show, not on build, so the image stays up for the full
            // SHOW_MILLIS each time the dialog is shown.
            addOnShowListener(dialog -> postDelayed(this::dismiss, SHOW_MILLIS));
        }

        public Builder setImg(String url) {
            GlideApp.withContext(getContext()).load(url).into(binding.ivGiftImg);
            return this;
        }
    }
}
