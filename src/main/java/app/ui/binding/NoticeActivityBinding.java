/*
 * Binds the notice_activity layout, collecting twenty child views under a LinearLayout root into
 * final public fields. The children are four numbered image and label pairs, plus four sets of
 * row, label and dot for activity, interact, service and sys. inflate builds the view tree and
 * passes it to bind. bind looks up each ID once, in a fixed order, and either returns a fully
 * populated instance or throws naming the first missing ID. After that, callers use the fields
 * directly instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.nortetix.chatapp.R;

public final class NoticeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageOne to imageFour come from iv1 to iv4, and labelOne to labelFour come from tv1 to tv4.
   * The word in each field name matches the digit in its ID.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  /**
   * The Row, Label and Dot fields come in four sets named activity, interact, service and sys.
   * Each is taken from the rl, tv or view ID with the matching suffix; for example, interactDot is
   * found through viewInteract and sysRow through rlSys.
   */
  @NonNull
  public final RelativeLayout activityRow;

  @NonNull
  public final RelativeLayout interactRow;

  @NonNull
  public final RelativeLayout serviceRow;

  @NonNull
  public final RelativeLayout sysRow;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView activityLabel;

  @NonNull
  public final TextView interactLabel;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView sysLabel;

  @NonNull
  public final ShapeView activityDot;

  @NonNull
  public final ShapeView interactDot;

  @NonNull
  public final ShapeView serviceDot;

  @NonNull
  public final ShapeView sysDot;

  /**
   * Twenty-one arguments are stored exactly as given, with no checks here. Every non-null
   * guarantee comes from bind, which is the only caller.
   */
  private NoticeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull RelativeLayout activityRow, @NonNull RelativeLayout interactRow,
      @NonNull RelativeLayout serviceRow, @NonNull RelativeLayout sysRow,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView activityLabel, @NonNull TextView interactLabel,
      @NonNull TextView serviceLabel, @NonNull TextView sysLabel, @NonNull ShapeView activityDot,
      @NonNull ShapeView interactDot, @NonNull ShapeView serviceDot, @NonNull ShapeView sysDot) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.activityRow = activityRow;
    this.interactRow = interactRow;
    this.serviceRow = serviceRow;
    this.sysRow = sysRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.activityLabel = activityLabel;
    this.interactLabel = interactLabel;
    this.serviceLabel = serviceLabel;
    this.sysLabel = sysLabel;
    this.activityDot = activityDot;
    this.interactDot = interactDot;
    this.serviceDot = serviceDot;
    this.sysDot = sysDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterwards. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups go through iv1 to iv4, then the rl rows, then tv1 to tv4, then the tv labels, then
      // the view dots. A layout missing both iv3 and viewSys reports iv3, because the search stops
      // at the first gap.
      id = R.id.iv1;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.rlActivity;
      RelativeLayout activityRow = rootView.findViewById(id);
      if (activityRow == null) {
        break missingId;
      }

      id = R.id.rlInteract;
      RelativeLayout interactRow = rootView.findViewById(id);
      if (interactRow == null) {
        break missingId;
      }

      id = R.id.rlService;
      RelativeLayout serviceRow = rootView.findViewById(id);
      if (serviceRow == null) {
        break missingId;
      }

      id = R.id.rlSys;
      RelativeLayout sysRow = rootView.findViewById(id);
      if (sysRow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView activityLabel = rootView.findViewById(id);
      if (activityLabel == null) {
        break missingId;
      }

      id = R.id.tvInteract;
      TextView interactLabel = rootView.findViewById(id);
      if (interactLabel == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView serviceLabel = rootView.findViewById(id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView sysLabel = rootView.findViewById(id);
      if (sysLabel == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared local type. A view with one of these
      // IDs that is not a ShapeView therefore throws ClassCastException instead of the
      // missing-view error.
      id = R.id.viewActivity;
      ShapeView activityDot = rootView.findViewById(id);
      if (activityDot == null) {
        break missingId;
      }

      id = R.id.viewInteract;
      ShapeView interactDot = rootView.findViewById(id);
      if (interactDot == null) {
        break missingId;
      }

      id = R.id.viewService;
      ShapeView serviceDot = rootView.findViewById(id);
      if (serviceDot == null) {
        break missingId;
      }

      id = R.id.viewSys;
      ShapeView sysDot = rootView.findViewById(id);
      if (sysDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NoticeActivityBinding((LinearLayout) rootView, imageOne, imageTwo, imageThree,
          imageFour, activityRow, interactRow, serviceRow, sysRow, labelOne, labelTwo, labelThree,
          labelFour, activityLabel, interactLabel, serviceLabel, sysLabel, activityDot,
          interactDot, serviceDot, sysDot);
    }
    // Converts the failing numeric ID into its resource name, so the message shows an entry such
    // as id/tvService rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
