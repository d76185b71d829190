/*
 * Wraps a layout whose root is itself a RecyclerView and exposes that same view as rv. With no
 * child views to look up, bind only checks for null and casts.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import java.util.Objects;

public final class LayoutBannerGiftBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutBannerGiftBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.layout_banner_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGiftBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a RecyclerView fails this cast with ClassCastException. rv and
    // getRoot() therefore always return the same RecyclerView.
    RecyclerView rv = (RecyclerView) rootView;

    return new LayoutBannerGiftBinding((RecyclerView) rootView, rv);
  }
}
