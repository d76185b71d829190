/*
 * Holds typed references to the task_activity layout: two RecyclerViews under a LinearLayoutCompat
 * root. bind looks up dailyTaskRv and then newTaskRv. It returns a holder only when both exist and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class TaskActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dailyTaskRv;

  @NonNull
  public final RecyclerView newTaskRv;

  private TaskActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dailyTaskRv, @NonNull RecyclerView newTaskRv) {
    this.rootView = rootView;
    this.dailyTaskRv = dailyTaskRv;
    this.newTaskRv = newTaskRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dailyTaskRv;
      RecyclerView dailyTaskRv = rootView.findViewById(id);
      if (dailyTaskRv == null) {
        break missingId;
      }

      id = R.id.newTaskRv;
      RecyclerView newTaskRv = rootView.findViewById(id);
      if (newTaskRv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new TaskActivityBinding((LinearLayoutCompat) rootView, dailyTaskRv, newTaskRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
