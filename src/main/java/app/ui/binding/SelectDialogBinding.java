/*
 * Wraps the select_dialog layout, whose root is a RecyclerView that serves both as root and as
 * selectList.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class SelectDialogBinding implements ViewBinding {

  @NonNull
  private final RecyclerView root;

  /**
   * Holds the same object as root, so anything set through either reference affects the one list.
   */
  @NonNull
  public final RecyclerView selectList;

  private SelectDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSelectList) {
    this.root = rootView;
    this.selectList = rvSelectList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it afterwards only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so bind only guards against a null argument. A root of any
    // other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the list.
    RecyclerView rvSelectList = (RecyclerView) rootView;
    return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
  }
}
