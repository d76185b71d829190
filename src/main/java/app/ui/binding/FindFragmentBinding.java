/*
 * Binds the find_fragment layout: a LinearLayout root holding two icons, a top bar, a RecyclerView
 * of tabs and a ViewPager. bind throws on the first absent id and otherwise stores the five
 * children for direct use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortetix.chatapp.R;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView video;

  /**
   * Holds the LinearLayoutCompat with id llTop; tabs and pager likewise map to rvTab and vp.
   */
  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final ViewPager pager;

  private FindFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivVideo, @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView rvTab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.audio = ivAudio;
    this.video = ivVideo;
    this.topBar = llTop;
    this.tabs = rvTab;
    this.pager = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller then places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup breaks out of the block on null, so the single throw after the block serves
    // every missing id.
    missingId: {
      id = R.id.ivAudio;
      ImageView audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here even
      // when every child was found.
      return new FindFragmentBinding((LinearLayout) rootView, audio, video, topBar, tabs, pager);
    }
    // getResourceName can itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
