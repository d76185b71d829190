/*
 * Binds the report_activity layout, finding a content EditText and a picture ImageView under a
 * LinearLayout root. Both inflate overloads route through bind, which builds the instance only
 * when both IDs are found. Otherwise bind throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView picImage;

  private ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
      @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // etContent is checked before ivPic, so a layout missing both reports etContent.
      id = R.id.etContent;
      EditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ReportActivityBinding((LinearLayout) rootView, contentInput, picImage);
    }
    // The message uses the resource name of the failing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
