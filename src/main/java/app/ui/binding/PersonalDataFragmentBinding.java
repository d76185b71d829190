/*
 * Binds the personal_data_fragment layout, whose root is a NestedScrollView, to nine TextView
 * fields for values such as age, city, height and income. inflate creates the tree and passes it
 * to bind. bind checks the nine children by id in a fixed order and builds the binding only when
 * every one exists. The fields are final and public, so holders of the binding read and write
 * these views directly while the root stays behind getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class PersonalDataFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  private PersonalDataFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvAge,
      @NonNull TextView tvCity, @NonNull TextView tvConstellation, @NonNull TextView tvEducation,
      @NonNull TextView tvHeight, @NonNull TextView tvIncome, @NonNull TextView tvJob,
      @NonNull TextView tvStatus, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvEducation = tvEducation;
    this.tvHeight = tvHeight;
    this.tvIncome = tvIncome;
    this.tvJob = tvJob;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false lets the root take layout params from it without being
    // added twice. When attachToParent is true, the view is added by hand below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.personal_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Nine lookups run from tvAge to tvWeight. If both tvHeight and tvWeight were absent, the
    // break at tvHeight leaves id at R.id.tvHeight and tvWeight is never looked up.
    missingId: {
      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if the layout's top element has
      // another type, even after all nine lookups succeed.
      return new PersonalDataFragmentBinding((NestedScrollView) rootView, tvAge, tvCity,
          tvConstellation, tvEducation, tvHeight, tvIncome, tvJob, tvStatus, tvWeight);
    }
    // getResourceName gives the package:type/entry name of the id that broke out, so the message
    // points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
