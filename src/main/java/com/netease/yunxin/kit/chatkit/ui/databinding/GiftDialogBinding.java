/*
 * Binds the gift dialog layout, whose root is a ShapeLinearLayout, exposing a BannerViewPager and
 * three text views as typed fields. bind resolves them in the order banner, tvCharge, tvGive,
 * tvMoney. It throws a NullPointerException naming the first id not found, and inflate only builds
 * the tree before delegating to bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.zhpan.bannerview.BannerViewPager;

public final class GiftDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final ShapeTextView tvGive;

  @NonNull
  public final TextView tvMoney;

  private GiftDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView tvCharge,
      @NonNull ShapeTextView tvGive, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvCharge = tvCharge;
    this.tvGive = tvGive;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing banner ends the block at once. None of the text views is looked up, and the
      // message names banner.
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      // tvGive must be a ShapeTextView rather than a plain TextView, or this cast throws
      // ClassCastException.
      id = R.id.tvGive;
      ShapeTextView tvGive = (ShapeTextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, and any other root type throws ClassCastException
      // here.
      return new GiftDialogBinding((ShapeLinearLayout) rootView, banner, tvCharge, tvGive, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
