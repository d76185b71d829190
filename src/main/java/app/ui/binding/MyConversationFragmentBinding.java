/*
 * Binds the my_conversation_fragment layout, whose CoordinatorLayout root holds an AppBarLayout, a
 * FrameLayout container, and groups of icons, labels, RelativeLayouts and ShapeViews. bind
 * searches seventeen ids in order and builds the binding only when all of them exist. The final
 * fields then keep those views for the life of the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeView;
import com.nortetix.chatapp.R;

public final class MyConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the FrameLayout with id conversation_container, the only id in this layout written in
   * snake case.
   */
  @NonNull
  public final FrameLayout conversationContainer;

  /**
   * icon1, icon4 and icon5 map to iv1, iv4 and iv5; no fields exist for other numbers.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * The bottle, interact and sys groups each consist of a RelativeLayout (rl prefix), a TextView
   * (tv prefix) and a ShapeView (view prefix) with matching suffixes.
   */
  @NonNull
  public final RelativeLayout bottleLayout;

  @NonNull
  public final RelativeLayout interactLayout;

  @NonNull
  public final RelativeLayout sysLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView bottleText;

  @NonNull
  public final TextView interactText;

  @NonNull
  public final TextView sysText;

  @NonNull
  public final ShapeView bottleView;

  @NonNull
  public final ShapeView interactView;

  @NonNull
  public final ShapeView sysView;

  /**
   * The parameter order follows the bind lookup order, so adding a view means keeping the
   * constructor, its assignments and the bind call in step.
   */
  private MyConversationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout conversationContainer,
      @NonNull ImageView iv1, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull RelativeLayout rlBottle, @NonNull RelativeLayout rlInteract,
      @NonNull RelativeLayout rlSys, @NonNull TextView tv1, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvBottle, @NonNull TextView tvInteract,
      @NonNull TextView tvSys, @NonNull ShapeView viewBottle, @NonNull ShapeView viewInteract,
      @NonNull ShapeView viewSys) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.conversationContainer = conversationContainer;
    this.icon1 = iv1;
    this.icon4 = iv4;
    this.icon5 = iv5;
    this.bottleLayout = rlBottle;
    this.interactLayout = rlInteract;
    this.sysLayout = rlSys;
    this.text1 = tv1;
    this.text4 = tv4;
    this.text5 = tv5;
    this.bottleText = tvBottle;
    this.interactText = tvInteract;
    this.sysText = tvSys;
    this.bottleView = viewBottle;
    this.interactView = viewInteract;
    this.sysView = viewSys;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it only when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.my_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null. For example, if rlInteract is missing, id ends as
    // R.id.rlInteract, the remaining ten ids are skipped and the error names that one.
    missingId: {
      id = R.id.appBar;
      // findViewById also checks the root itself, so an id set on the CoordinatorLayout would
      // satisfy a lookup.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      FrameLayout conversationContainer = rootView.findViewById(id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.rlBottle;
      RelativeLayout bottleLayout = rootView.findViewById(id);
      if (bottleLayout == null) {
        break missingId;
      }

      id = R.id.rlInteract;
      RelativeLayout interactLayout = rootView.findViewById(id);
      if (interactLayout == null) {
        break missingId;
      }

      id = R.id.rlSys;
      RelativeLayout sysLayout = rootView.findViewById(id);
      if (sysLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tvBottle;
      TextView bottleText = rootView.findViewById(id);
      if (bottleText == null) {
        break missingId;
      }

      id = R.id.tvInteract;
      TextView interactText = rootView.findViewById(id);
      if (interactText == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView sysText = rootView.findViewById(id);
      if (sysText == null) {
        break missingId;
      }

      id = R.id.viewBottle;
      ShapeView bottleView = rootView.findViewById(id);
      if (bottleView == null) {
        break missingId;
      }

      id = R.id.viewInteract;
      ShapeView interactView = rootView.findViewById(id);
      if (interactView == null) {
        break missingId;
      }

      id = R.id.viewSys;
      ShapeView sysView = rootView.findViewById(id);
      if (sysView == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; each child has already passed its own implicit
      // cast at lookup.
      return new MyConversationFragmentBinding((CoordinatorLayout) rootView, appBar,
          conversationContainer, icon1, icon4, icon5, bottleLayout, interactLayout, sysLayout,
          text1, text4, text5, bottleText, interactText, sysText, bottleView, interactView,
          sysView);
    }
    // Reached only after a break; the resource name comes back in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
