/*
 * Holds typed references to the task_item layout: an icon, coin, description and task labels, and
 * a go button, all under a RelativeLayout root. bind resolves the five children in a fixed order.
 * It builds the holder only when all are present and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ShapeTextView goButton;

  @NonNull
  public final TextView taskText;

  private TaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView coinText, @NonNull TextView descText, @NonNull ShapeTextView goButton,
      @NonNull TextView taskText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.coinText = coinText;
    this.descText = descText;
    this.goButton = goButton;
    this.taskText = taskText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if tvGo is absent, the ivIcon, tvCoin and tvDes lookups succeed and id becomes
    // R.id.tvGo. The break then skips the tvTask lookup, so the message names tvGo even if tvTask
    // is missing as well.
    missingId: {
      id = R.id.ivIcon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      // R.id.tvDes is also used in the emo item layout; the lookup is scoped to this rootView, so
      // the two do not interfere.
      id = R.id.tvDes;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvGo;
      ShapeTextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView taskText = rootView.findViewById(id);
      if (taskText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new TaskItemBinding((RelativeLayout) rootView, iconImage, coinText, descText,
          goButton, taskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
