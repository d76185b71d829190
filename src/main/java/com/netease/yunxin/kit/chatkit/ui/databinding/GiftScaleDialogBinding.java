/*
 * Binds a layout made of a single ImageView with no children, so the root view doubles as the gift
 * image field. There is no id lookup and no missing-view error path.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import java.util.Objects;

public final class GiftScaleDialogBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGiftImg;

  private GiftScaleDialogBinding(@NonNull ImageView rootView, @NonNull ImageView ivGiftImg) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftScaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftScaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other layouts, parent only supplies layout params to the root. It is attached
    // below only on request, and must then be non-null.
    View root = inflater.inflate(R.layout.gift_scale_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftScaleDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not an ImageView throws ClassCastException here.
    ImageView ivGiftImg = (ImageView) rootView;

    return new GiftScaleDialogBinding((ImageView) rootView, ivGiftImg);
  }
}
