/*
 * Stand-in for the NetEase kit's common UI (not served): an account's avatar, its picture over
 * the account's colour.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends AppCompatImageView {

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String avatar, String name, int color) {
        setBackgroundColor(color);
        setContentDescription(name);
        Glide.with(this).load(avatar).into(this);
    }
}
