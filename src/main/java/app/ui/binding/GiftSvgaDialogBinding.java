/*
 * Gives typed access to the single SVGAImageView inside an inflated layout whose root is a
 * LinearLayout. Both inflate overloads feed bind, which finds the view by id and either builds the
 * binding or throws NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftSvgaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svgImageView;

  private GiftSvgaDialogBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView svgImageView) {
    this.rootView = rootView;
    this.svgImageView = svgImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSvgaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSvgaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gift_svga_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSvgaDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.svgImageView;
      SVGAImageView svgImageView = rootView.findViewById(R.id.svgImageView);
      if (svgImageView == null) {
        break missingId;
      }

      // If the lookup succeeds but the root is not a LinearLayout, this cast throws
      // ClassCastException.
      return new GiftSvgaDialogBinding((LinearLayout) rootView, svgImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
