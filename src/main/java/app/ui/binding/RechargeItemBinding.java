/*
 * Holds references for one recharge_item entry: a checked-state icon, coin, money and sub texts,
 * and a shape root that also serves as itemLayout. bind verifies the four child IDs in order and
 * throws with the first missing one. inflate only creates the root and passes it to bind.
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
import com.nortetix.chatapp.R;

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  /**
   * Same object as the root. bind sets it from rootView rather than finding it by ID, so it can
   * never cause a missing-ID failure.
   */
  @NonNull
  public final ShapeLinearLayout itemLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView subText;

  private RechargeItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ShapeLinearLayout itemLayout, @NonNull TextView coinText,
      @NonNull TextView moneyText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.itemLayout = itemLayout;
    this.coinText = coinText;
    this.moneyText = moneyText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChecked;
      ImageView checkedIcon = (ImageView) rootView.findViewById(id);
      if (checkedIcon == null) {
        break missingId;
      }

      // The item layout is the root view itself
      ShapeLinearLayout llItem = (ShapeLinearLayout) rootView;

      // The root was already cast above, so a root of the wrong type throws ClassCastException
      // before tvCoin, tvMoney and tvSub are checked.
      id = R.id.tvCoin;
      TextView coinText = (TextView) rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView subText = (TextView) rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItem; the binding holds no
      // separate item container.
      return new RechargeItemBinding((ShapeLinearLayout) rootView, checkedIcon, llItem, coinText,
          moneyText, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
