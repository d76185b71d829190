/*
 * Binds the integral_activity layout to two RecyclerViews, two text views and a ShapeTextView
 * under a LinearLayout root. inflate builds the view tree detached, attaches it to the parent only
 * when asked, and defers to bind. bind resolves the five children by ID in declaration order and
 * throws on the first one that is absent, naming it by resource name. The binding keeps no state
 * beyond these references, which are fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class IntegralActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two separate lists. Each needs its own adapter, because one adapter instance drives
   * only one list.
   */
  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final TextView tvExchangeAmount;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Typed as ShapeTextView, so the view in the layout must be that class or a subclass of it, or
   * bind fails at the cast.
   */
  @NonNull
  public final ShapeTextView tvRecharge;

  private IntegralActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvExchange,
      @NonNull RecyclerView rvWithdraw, @NonNull TextView tvExchangeAmount,
      @NonNull TextView tvIntegral, @NonNull ShapeTextView tvRecharge) {
    this.rootView = rootView;
    this.rvExchange = rvExchange;
    this.rvWithdraw = rvWithdraw;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvIntegral = tvIntegral;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller attaches it, typically through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind receives the layout root rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.integral_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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
      ShapeTextView tvRecharge = (ShapeTextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // This cast demands a LinearLayout root; any other root type throws ClassCastException only
      // after all five lookups have passed.
      return new IntegralActivityBinding((LinearLayout) rootView, rvExchange, rvWithdraw,
          tvExchangeAmount, tvIntegral, tvRecharge);
    }
    // The reported ID is the last one tried. If rvWithdraw is absent, rvExchange was found first
    // and the message names rvWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
