package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

/**
 * Binds integral_activity: two lists, two texts and the recharge button, all required.
 */
public final class IntegralActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RecyclerView rvExchange;

  @n0
  public final RecyclerView rvWithdraw;

  @n0
  public final TextView tvExchangeAmount;

  @n0
  public final TextView tvIntegral;

  @n0
  public final ShapeTextView tvRecharge;

  private IntegralActivityBinding(@n0 LinearLayout rootView, @n0 RecyclerView rvExchange,
      @n0 RecyclerView rvWithdraw, @n0 TextView tvExchangeAmount,
      @n0 TextView tvIntegral, @n0 ShapeTextView tvRecharge) {
    this.rootView = rootView;
    this.rvExchange = rvExchange;
    this.rvWithdraw = rvWithdraw;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvIntegral = tvIntegral;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @n0
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0
  public static IntegralActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static IntegralActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards rather than in inflate keeps the return value the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.integral_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static IntegralActivityBinding bind(@n0 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go in field order; reordering them changes which view is reported when several are
    // missing.
    missingId: {
      // Both RecyclerViews are only found here; adapters and layout managers are not set by the
      // binding.
      id = R.id.rvExchange;
      RecyclerView rvExchange = (RecyclerView) rootView.findViewById(id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvWithdraw;
      RecyclerView rvWithdraw = (RecyclerView) rootView.findViewById(id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvExchangeAmount;
      TextView tvExchangeAmount = (TextView) rootView.findViewById(id);
      if (tvExchangeAmount == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      // The recharge view must be a ShapeTextView; a plain TextView under this id fails the cast
      // rather than reporting it missing.
      ShapeTextView tvRecharge = (ShapeTextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast
      // throws.
      return new IntegralActivityBinding((LinearLayout) rootView, rvExchange, rvWithdraw,
          tvExchangeAmount, tvIntegral, tvRecharge);
    }
    // Builds the message from the id that failed, as in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
