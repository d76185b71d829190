/*
 * Wraps the bottle_paper_dialog layout: inflate builds the view tree and passes it to bind, which
 * looks up seven child views by id and stores them in final fields next to the root. After one
 * inflate or bind call, callers reach the views through these fields. The root must be a
 * LinearLayoutCompat and every looked-up id must be present, or bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottlePaperDialogBinding implements ViewBinding {
  /**
   * Root of the layout and the same object bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the id prefixes, so avatar holds the view with id ivAvatar, throwView the one
   * with tvThrow, and so on.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView reply;

  @NonNull
  public final ShapeTextView throwView;

  @NonNull
  public final TextView time;

  private BottlePaperDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCancel, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull ShapeTextView tvReply, @NonNull ShapeTextView tvThrow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.cancel = ivCancel;
    this.content = tvContent;
    this.name = tvName;
    this.reply = tvReply;
    this.throwView = tvThrow;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottlePaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottlePaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottle_paper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottlePaperDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if ivCancel is absent, id holds R.id.ivCancel and the later ids are never searched.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvReply;
      ShapeTextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tvThrow;
      ShapeTextView throwView = rootView.findViewById(id);
      if (throwView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BottlePaperDialogBinding((LinearLayoutCompat) rootView, avatar, cancel, content,
          name, reply, throwView, time);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
