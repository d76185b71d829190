/*
 * Binds the register_activity layout, whose NestedScrollView root holds a name EditText, avatar
 * and change ImageViews, a birth TextView, gender and start ShapeTextViews, and a title. inflate
 * creates the tree, optionally attaches it to a parent, and calls bind. bind resolves each ID in
 * declaration order and returns an instance only if all nine views exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.nortetix.chatapp.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * nameInput comes from etName, and avatarImage, changeAvatarButton and changeNameButton come
   * from ivAvatar, ivChangeAvatar and ivChangeName. Each field's declared type decides what bind
   * casts the found view to.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView changeAvatarButton;

  @NonNull
  public final ImageView changeNameButton;

  @NonNull
  public final TextView birthText;

  /**
   * boyButton, girlButton and startButton are ShapeTextViews from tvBoy, tvGirl and tvStart.
   * birthText from tvBirth is only a plain TextView, so shape-specific methods are not available
   * on it.
   */
  @NonNull
  public final ShapeTextView boyButton;

  @NonNull
  public final ShapeTextView girlButton;

  @NonNull
  public final AppCompatTextView registerTitle;

  @NonNull
  public final ShapeTextView startButton;

  /**
   * Stores the ten views as given, without checks. The non-null guarantees hold only because bind,
   * the sole caller, rejects any missing view first.
   */
  private RegisterActivityBinding(@NonNull NestedScrollView rootView, @NonNull EditText nameInput,
      @NonNull ImageView avatarImage, @NonNull ImageView changeAvatarButton,
      @NonNull ImageView changeNameButton, @NonNull TextView birthText,
      @NonNull ShapeTextView boyButton, @NonNull ShapeTextView girlButton,
      @NonNull AppCompatTextView registerTitle, @NonNull ShapeTextView startButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.avatarImage = avatarImage;
    this.changeAvatarButton = changeAvatarButton;
    this.changeNameButton = changeNameButton;
    this.birthText = birthText;
    this.boyButton = boyButton;
    this.girlButton = girlButton;
    this.registerTitle = registerTitle;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, not a new or wrapped view.
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Views are resolved in the same order as the fields. If etName and tvStart are both
      // missing, the exception names etName.
      id = R.id.etName;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivChangeAvatar;
      ImageView changeAvatarButton = rootView.findViewById(id);
      if (changeAvatarButton == null) {
        break missingId;
      }

      id = R.id.ivChangeName;
      ImageView changeNameButton = rootView.findViewById(id);
      if (changeNameButton == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView birthText = rootView.findViewById(id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      ShapeTextView boyButton = rootView.findViewById(id);
      if (boyButton == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      ShapeTextView girlButton = rootView.findViewById(id);
      if (girlButton == null) {
        break missingId;
      }

      // tv_register_title is the only snake-case ID in this layout, and the lookup depends on that
      // exact name.
      id = R.id.tv_register_title;
      AppCompatTextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      ShapeTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Casting requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new RegisterActivityBinding((NestedScrollView) rootView, nameInput, avatarImage,
          changeAvatarButton, changeNameButton, birthText, boyButton, girlButton, registerTitle,
          startButton);
    }
    // Turns the failing ID into its resource name for a readable message, for example one ending
    // in id/tvBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
