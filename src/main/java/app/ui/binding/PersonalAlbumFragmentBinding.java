package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import b.b.n0;
import b.b.p0;
import b.j0.c_2;

import com.nortetix.chatapp.R;

/**
 * Binds the personal_album_fragment layout: a NestedScrollView root holding the picture and video
 * rows.
 */
public final class PersonalAlbumFragmentBinding implements c_2 {
  @n0
  private final NestedScrollView rootView;

  @n0
  public final LinearLayout llPicture;

  @n0
  public final LinearLayout llVideo;

  private PersonalAlbumFragmentBinding(@n0 NestedScrollView rootView,
      @n0 LinearLayout llPicture, @n0 LinearLayout llVideo) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
  }

  @Override
  @n0
  public NestedScrollView getRoot() {
    return rootView;
  }

  @n0
  public static PersonalAlbumFragmentBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static PersonalAlbumFragmentBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // binding is the same either way.
    View root = inflater.inflate(R.layout.personal_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static PersonalAlbumFragmentBinding bind(@n0 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; the first null ends the block and leaves id pointing at the
    // missing view.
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

      // The root must be a NestedScrollView, otherwise this cast throws instead of the
      // missing-view error.
      return new PersonalAlbumFragmentBinding((NestedScrollView) rootView, llPicture, llVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
