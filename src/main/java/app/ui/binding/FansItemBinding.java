/*
 * Holds the views of one fans_item layout whose root is a RelativeLayout: inflate creates the
 * tree, and bind finds seven children by id in a fixed order and passes them with the root to the
 * private constructor. Five of the children are typed ShapeTextView, so the layout must use that
 * type for those ids, or the assignment from findViewById fails with a cast error.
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

public final class FansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeTextView addCare;

  @NonNull
  public final ShapeTextView age;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView city;

  @NonNull
  public final ShapeTextView job;

  @NonNull
  public final TextView name;

  private FansItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ShapeTextView tvAddCare, @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvCity, @NonNull ShapeTextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.addCare = tvAddCare;
    this.age = tvAge;
    this.cancel = tvCancel;
    this.city = tvCity;
    this.job = tvJob;
    this.name = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fans_item, parent, false);
    // Inflating with attachToRoot false and attaching by hand keeps the returned view as the item
    // root rather than the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order ivAvatar, tvAddCare, tvAge, tvCancel, tvCity, tvJob, tvName. Only
    // the first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvAddCare;
      ShapeTextView addCare = rootView.findViewById(id);
      if (addCare == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeTextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.tvJob;
      ShapeTextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FansItemBinding((RelativeLayout) rootView, avatar, addCare, age, cancel, city,
          job, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException carrying its resource name, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
