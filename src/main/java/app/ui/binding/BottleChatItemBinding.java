/*
 * Holds typed references to the children of the bottle_chat_item layout: two avatars, left and
 * right message bodies and labels, a bottle content block with its message and time, and notice
 * and time labels. Callers either inflate a new row or pass an existing one to bind. bind resolves
 * each child in a fixed order and stops at the first absent one with the resource name of its id.
 * All fields are final, so one binding stays tied to the one view tree it was built from.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class BottleChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineAvatar;

  /**
   * This is the same object as the root view: bind casts rootView instead of looking up a child,
   * so changes made through baseLayout apply to the whole row.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView fromAvatar;

  @NonNull
  public final TextView leftMessage;

  @NonNull
  public final TextView rightMessage;

  @NonNull
  public final ShapeRelativeLayout bottleContentLayout;

  @NonNull
  public final ShapeTextView bottleMessageText;

  @NonNull
  public final TextView bottleTimeText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ShapeTextView noticeText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ShapeTextView timeText;

  private BottleChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mineAvatar,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView fromAvatar,
      @NonNull TextView leftMessage, @NonNull TextView rightMessage,
      @NonNull ShapeRelativeLayout bottleContentLayout,
      @NonNull ShapeTextView bottleMessageText, @NonNull TextView bottleTimeText,
      @NonNull TextView leftText, @NonNull ShapeTextView noticeText, @NonNull TextView rightText,
      @NonNull ShapeTextView timeText) {
    this.rootView = rootView;
    this.mineAvatar = mineAvatar;
    this.baseLayout = baseLayout;
    this.fromAvatar = fromAvatar;
    this.leftMessage = leftMessage;
    this.rightMessage = rightMessage;
    this.bottleContentLayout = bottleContentLayout;
    this.bottleMessageText = bottleMessageText;
    this.bottleTimeText = bottleTimeText;
    this.leftText = leftText;
    this.noticeText = noticeText;
    this.rightText = rightText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the row's root
    // gets none at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachToRoot stays false and attaching
    // happens below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottle_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run top to bottom. If both from_avatar and tvNotice were absent, the second check
    // would leave id at R.id.from_avatar and break. Only that name would reach the message, and
    // the later ids would never be looked up.
    missingId: {
      id = R.id.avatarMine;
      ImageView mineAvatar = rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so no null check applies. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining children are
      // searched.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.from_avatar;
      ImageView fromAvatar = rootView.findViewById(id);
      if (fromAvatar == null) {
        break missingId;
      }

      id = R.id.messageBodyLeft;
      TextView leftMessage = rootView.findViewById(id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.messageBodyRight;
      TextView rightMessage = rootView.findViewById(id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.rlBottleContent;
      ShapeRelativeLayout bottleContentLayout = rootView.findViewById(id);
      if (bottleContentLayout == null) {
        break missingId;
      }

      id = R.id.tvBottleMsg;
      ShapeTextView bottleMessageText = rootView.findViewById(id);
      if (bottleMessageText == null) {
        break missingId;
      }

      id = R.id.tvBottleTime;
      TextView bottleTimeText = rootView.findViewById(id);
      if (bottleTimeText == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      ShapeTextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new BottleChatItemBinding((RelativeLayout) rootView, mineAvatar, baseLayout, fromAvatar,
          leftMessage, rightMessage, bottleContentLayout, bottleMessageText, bottleTimeText,
          leftText, noticeText, rightText, timeText);
    }
    // getResourceName turns the id into its full package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
