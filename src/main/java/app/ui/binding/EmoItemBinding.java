/*
 * Holds typed references to the children of the emo_item layout under a LinearLayoutCompat root:
 * avatar, name, sex icon and description views, a picture, a content text, a flow group and like,
 * comment and gift labels. bind resolves twelve children by id in a fixed order, then uses the
 * root itself as statusText. That gives thirteen public fields backed by twelve lookups plus the
 * root. A missing child stops the lookups and raises a NullPointerException naming its id. Both
 * inflate overloads finish through bind, so every binding passes the same checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.widget.FlowViewGroup;

public final class EmoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlowViewGroup flowGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView helloImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  /**
   * findViewById is generic, so its result is cast to ShapeImageView when assigned. A view of
   * another class under R.id.tvSex throws ClassCastException there rather than yielding null.
   */
  @NonNull
  public final ShapeImageView sexImage;

  /**
   * This refers to the root layout, not a separate child: bind assigns the cast root, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat statusText;

  private EmoItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull FlowViewGroup flowGroup,
      @NonNull ImageView avatarImage, @NonNull ImageView helloImage, @NonNull ImageView picImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView commentText,
      @NonNull TextView contentText, @NonNull TextView descText, @NonNull TextView giftText,
      @NonNull TextView likeText, @NonNull TextView nameText, @NonNull ShapeImageView sexImage,
      @NonNull LinearLayoutCompat statusText) {
    this.rootView = rootView;
    this.flowGroup = flowGroup;
    this.avatarImage = avatarImage;
    this.helloImage = helloImage;
    this.picImage = picImage;
    this.contentLayout = contentLayout;
    this.commentText = commentText;
    this.contentText = contentText;
    this.descText = descText;
    this.giftText = giftText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.sexImage = sexImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.emo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // R.id.flowGrop is checked first, so a tree lacking every child reports this id and nothing
      // else.
      id = R.id.flowGrop;
      FlowViewGroup flowGroup = rootView.findViewById(id);
      if (flowGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivHello;
      ImageView helloImage = rootView.findViewById(id);
      if (helloImage == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView giftText = rootView.findViewById(id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSex;
      ShapeImageView sexImage = rootView.findViewById(id);
      if (sexImage == null) {
        break missingId;
      }

      // No null check is needed because rootView was already used for every lookup above. The cast
      // throws ClassCastException if the root is not a LinearLayoutCompat, and the same cast is
      // repeated for the constructor argument below.
      LinearLayoutCompat statusText = (LinearLayoutCompat) rootView;

      return new EmoItemBinding((LinearLayoutCompat) rootView, flowGroup, avatarImage, helloImage,
          picImage, contentLayout, commentText, contentText, descText, giftText, likeText, nameText,
          sexImage, statusText);
    }
    // The resource name is built only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
