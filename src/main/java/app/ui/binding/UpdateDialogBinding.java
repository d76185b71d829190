/*
 * Binds the update_dialog layout: a card-view root containing a progress bar and four compat text
 * views for close, content, name and update. The inflate overloads create the root and hand it to
 * bind. bind checks the five child IDs in order and either builds the holder, whose fields are
 * final, or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView updateText;

  private UpdateDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent contributes layout parameters to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below handles it and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first. For example, if both pb_update_progress and
      // tv_update_close are absent, the message names pb_update_progress.
      id = R.id.pb_update_progress;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView closeText = (AppCompatTextView) rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView nameText = (AppCompatTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      // Each lookup is cast to its field type, so a view with the right ID but a different class
      // throws ClassCastException instead of the missing-ID exception.
      AppCompatTextView updateText = (AppCompatTextView) rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      return new UpdateDialogBinding((CardView) rootView, progressBar, closeText, contentText,
          nameText, updateText);
    }
    // Reached only by a break, with id set to the ID of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
