/*
 * Binds the personal_album_fragment layout, a NestedScrollView root, to two LinearLayout
 * containers. inflate creates the tree detached, attaches it only when attachToParent is true, and
 * passes it to bind. bind finds both containers by ID and returns a binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortetix.chatapp.R;

public final class PersonalAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A plain LinearLayout container. Callers fill it by adding child views, and nothing here tracks
   * what has been added.
   */
  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  private PersonalAlbumFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the fragment's container as parent gives the root matching layout params. With
    // attachToParent false, the fragment machinery can add the view itself.
    View root = inflater.inflate(R.layout.personal_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAlbumFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llPicture;
      LinearLayout llPicture = (LinearLayout) rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so either container may sit at any depth under
      // the scroll view. The root itself must be a NestedScrollView or this cast throws.
      return new PersonalAlbumFragmentBinding((NestedScrollView) rootView, llPicture, llVideo);
    }
    // With llPicture absent, llVideo is never checked and only llPicture's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
