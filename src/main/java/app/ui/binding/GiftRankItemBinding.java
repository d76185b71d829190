/*
 * Holds view references for one gift_rank_item row: avatar and rank images, name and rank texts,
 * and the shape root. bind resolves the four child IDs in order and reuses the root as rankLayout,
 * so that field and getRoot() point to the same object. Any absent child stops construction with
 * an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.nortetix.chatapp.R;

public final class GiftRankItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView rankIcon;

  /**
   * Not a separate child: bind sets this to the root, so styling it also restyles what getRoot()
   * returns.
   */
  @NonNull
  public final ShapeRelativeLayout rankLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  private GiftRankItemBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView rankIcon, @NonNull ShapeRelativeLayout rankLayout,
      @NonNull TextView nameText, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rankIcon = rankIcon;
    this.rankLayout = rankLayout;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout parameters. Attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView rankIcon = (ImageView) rootView.findViewById(id);
      if (rankIcon == null) {
        break missingId;
      }

      // The rank layout is the root view itself
      ShapeRelativeLayout rlRoot = (ShapeRelativeLayout) rootView;

      // The root cast just above runs before the name and rank text checks. A root of the wrong
      // type therefore fails with ClassCastException rather than with a missing-ID message.
      id = R.id.tvName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = (TextView) rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      return new GiftRankItemBinding((ShapeRelativeLayout) rootView, avatar, rankIcon, rlRoot,
          nameText, rankText);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
