/*
 * Binds the contact_item layout and exposes a row's avatar image, name text and four ShapeTextView
 * labels as final fields. inflate builds the row and calls bind, and bind can also wrap a row view
 * inflated elsewhere. Construction happens only after all six lookups succeed, and the root stays
 * private behind getRoot.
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

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvAddCare;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvCity;

  @NonNull
  public final ShapeTextView tvJob;

  @NonNull
  public final TextView tvName;

  private ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ShapeTextView tvAddCare, @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvCity,
      @NonNull ShapeTextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddCare = tvAddCare;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the root's layout attributes get no
    // parent-derived params. Passing the real parent with attach false keeps those params and
    // leaves attachment to the next step.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the constructor's argument order. Each null breaks out with id set to the id
    // just tried, and the code below turns it into a readable name for the exception message.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAddCare;
      ShapeTextView tvAddCare = rootView.findViewById(id);
      if (tvAddCare == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJob;
      ShapeTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to a layout whose top element has
      // that type. Any other root throws ClassCastException.
      return new ContactItemBinding((RelativeLayout) rootView, ivAvatar, tvAddCare, tvAge, tvCity,
          tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
