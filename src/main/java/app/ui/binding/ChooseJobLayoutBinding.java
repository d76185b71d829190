/*
 * Inflates or wraps the choose_job_layout view tree and exposes its two lists, rvChild as
 * childList and rvParent as parentList, under a ShapeLinearLayout root. Both inflate overloads end
 * in bind, which looks up each required child by ID and either builds the holder or throws, naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.nortetix.chatapp.R;

public final class ChooseJobLayoutBinding implements ViewBinding {

  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final RecyclerView parentList;

  private ChooseJobLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent) {
    this.root = rootView;
    this.childList = rvChild;
    this.parentList = rvParent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout parameters. Attaching is
    // done separately below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseJobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it on the missing view for
    // the error message. rvChild is searched before rvParent, so if both are absent the message
    // names rvChild.
    missingId: {
      id = R.id.rvChild;
      RecyclerView rvChild = (RecyclerView) rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = (RecyclerView) rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      return new ChooseJobLayoutBinding((ShapeLinearLayout) rootView, rvChild, rvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
