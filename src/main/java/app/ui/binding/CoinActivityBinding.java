/*
 * Holds typed references to the views of the coin_activity layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up seven child views by id in a fixed
 * order and builds an instance only when every one is found. A missing view stops the lookups
 * there and is reported as a NullPointerException naming the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class CoinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout alipayLayout;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ShapeTextView rechargeButton;

  @NonNull
  public final ShapeFrameLayout wechatPayLayout;

  private CoinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout alipayLayout, @NonNull ImageView alipayIcon,
      @NonNull ImageView wechatIcon, @NonNull RecyclerView rechargeList,
      @NonNull TextView coinText, @NonNull ShapeTextView rechargeButton,
      @NonNull ShapeFrameLayout wechatPayLayout) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipayIcon = alipayIcon;
    this.wechatIcon = wechatIcon;
    this.rechargeList = rechargeList;
    this.coinText = coinText;
    this.rechargeButton = rechargeButton;
    this.wechatPayLayout = wechatPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater give the root the parent's
    // layout params. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If only rvRecharge is absent, the first three succeed, id ends
      // as R.id.rvRecharge, and the message names that resource rather than any later missing one.
      id = R.id.alipay;
      ShapeFrameLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView alipayIcon = rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rechargeList = rootView.findViewById(id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      ShapeTextView rechargeButton = rootView.findViewById(id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.wechatPay;
      ShapeFrameLayout wechatPayLayout = rootView.findViewById(id);
      if (wechatPayLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // seven children were found.
      return new CoinActivityBinding((LinearLayout) rootView, alipayLayout, alipayIcon, wechatIcon,
          rechargeList, coinText, rechargeButton, wechatPayLayout);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
