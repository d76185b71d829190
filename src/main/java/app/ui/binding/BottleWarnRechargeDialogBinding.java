/*
 * Wraps the bottle_warn_recharge_dialog layout, giving typed access to its root and three child
 * views. The no-parent inflate delegates to the three-argument form, which inflates, optionally
 * attaches and then hands the root to bind. bind checks the children in the order cancel, message,
 * recharge and stops at the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottleWarnRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ShapeTextView rechargeText;

  private BottleWarnRechargeDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancelText, @NonNull TextView msgText,
      @NonNull ShapeTextView rechargeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.msgText = msgText;
    this.rechargeText = rechargeText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleWarnRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleWarnRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the flag decides that below, so a true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottle_warn_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleWarnRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView cancelText = (ShapeTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView msgText = (TextView) rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      ShapeTextView rechargeText = (ShapeTextView) rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }

      // Casting the root to the shape linear layout type throws ClassCastException if bind is
      // handed a view of another type, even when all three children were found.
      return new BottleWarnRechargeDialogBinding((ShapeLinearLayout) rootView, cancelText, msgText,
          rechargeText);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
