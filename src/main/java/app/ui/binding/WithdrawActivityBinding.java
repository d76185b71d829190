/*
 * Collects typed references to the withdraw_activity layout: three container layouts, two
 * ShapeEditText inputs and three TextView labels under a LinearLayoutCompat root. The inflate
 * overloads create the tree and delegate to bind. bind resolves all eight children by id in a
 * fixed order and builds the binding only when none is missing. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.nortetix.chatapp.R;

public final class WithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat exchangeLayout;

  @NonNull
  public final ShapeLinearLayout integralLayout;

  @NonNull
  public final LinearLayoutCompat withdrawLayout;

  /**
   * Bound from R.id.tvAlipayAccount but typed as an editable field, so the layout's view with that
   * id must be a ShapeEditText.
   */
  @NonNull
  public final ShapeEditText alipayAccountInput;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView integralText;

  /**
   * The same rule applies to R.id.tvName: the field expects a ShapeEditText.
   */
  @NonNull
  public final ShapeEditText nameInput;

  @NonNull
  public final TextView priceText;

  private WithdrawActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat exchangeLayout, @NonNull ShapeLinearLayout integralLayout,
      @NonNull LinearLayoutCompat withdrawLayout, @NonNull ShapeEditText alipayAccountInput,
      @NonNull TextView coinText, @NonNull TextView integralText,
      @NonNull ShapeEditText nameInput, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.exchangeLayout = exchangeLayout;
    this.integralLayout = integralLayout;
    this.withdrawLayout = withdrawLayout;
    this.alipayAccountInput = alipayAccountInput;
    this.coinText = coinText;
    this.integralText = integralText;
    this.nameInput = nameInput;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in this order. For a tree lacking only tvIntegral, the first five
      // succeed, the sixth returns null, and id is R.id.tvIntegral when the block is left.
      id = R.id.llExchange;
      LinearLayoutCompat exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      ShapeLinearLayout integralLayout = rootView.findViewById(id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayoutCompat withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.tvAlipayAccount;
      // Generic findViewById casts on assignment, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      ShapeEditText alipayAccountInput = rootView.findViewById(id);
      if (alipayAccountInput == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView integralText = rootView.findViewById(id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat; any other type throws ClassCastException here.
      return new WithdrawActivityBinding((LinearLayoutCompat) rootView, exchangeLayout,
          integralLayout, withdrawLayout, alipayAccountInput, coinText, integralText, nameInput,
          priceText);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
