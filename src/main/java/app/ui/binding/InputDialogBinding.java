package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.hjq.widget.view.RegexEditText;
import com.nortetix.chatapp.R;

/**
 * The input_dialog layout is a single RegexEditText, so root and tvInputMessage are the same view.
 */
public final class InputDialogBinding implements c_2 {
  @n0
  private final RegexEditText rootView;

  @n0
  public final RegexEditText tvInputMessage;

  private InputDialogBinding(@n0 RegexEditText rootView,
      @n0 RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @n0
  public RegexEditText getRoot() {
    return rootView;
  }

  @n0
  public static InputDialogBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static InputDialogBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static InputDialogBinding bind(@n0 View rootView) {
    // Unlike the other bindings, a null root is rejected here by name rather than failing inside a
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root itself serves as the input field, and the cast fails if
    // the root is another type.
    RegexEditText tvInputMessage = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, tvInputMessage);
  }
}
