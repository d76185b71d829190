/*
 * Binds the integral_exchange_item layout and exposes a check icon, a coin label, a sub text and
 * the row container. inflate builds the tree and calls bind. bind finds the children by id and
 * aborts with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class IntegralExchangeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeLinearLayout itemLayout;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final TextView tvSub;

  private IntegralExchangeItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ShapeLinearLayout itemLayout,
      @NonNull ShapeTextView tvCoin, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.itemLayout = itemLayout;
    this.tvCoin = tvCoin;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent alone decides whether
    // the row is added to it.
    View root = inflater.inflate(R.layout.integral_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralExchangeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only ivChecked, tvCoin and tvSub can break out here. If ivChecked is absent, id still holds
    // R.id.ivChecked when the message is built.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // itemLayout is not looked up. It is the root cast to ShapeLinearLayout, so it is the same
      // object getRoot returns and needs no null check. A listener or background set on either one
      // affects both.
      ShapeLinearLayout itemLayout = (ShapeLinearLayout) rootView;

      id = R.id.tvCoin;
      ShapeTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield one reference, so the itemLayout
      // field and getRoot always return the same view.
      return new IntegralExchangeItemBinding((ShapeLinearLayout) rootView, ivChecked, itemLayout,
          tvCoin, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
