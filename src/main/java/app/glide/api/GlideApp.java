/*
 * Static entry points that forward each call to the Glide singleton and return its request
 * managers typed as GlideRequests. The getters reach the shared Glide instance and its photo cache
 * directories, while the methods marked VisibleForTesting change Glide's global setup, so tests
 * can install a configured instance before loading and reset it afterwards with tearDown. Each
 * with... method picks the Glide.with overload that matches its argument and casts the result, so
 * these methods work only when Glide is set up to create GlideRequests managers.
 */
package app.glide.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static helpers that delegate to {@link Glide} and return its request managers as
 * {@link GlideRequests}.
 */
public final class GlideApp {

  /**
   * Private so the class cannot be instantiated, since all of its members are static.
   */
  private GlideApp() {
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  @Nullable
  public static File getDefaultPhotoCacheDir(@NonNull Context context) {
    // Glide can return no directory here, so callers must check for null before using the result.
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initWithBuilder(
      @NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @NonNull
  public static GlideRequests withActivity(@NonNull Activity activity) {
    // The cast throws ClassCastException if the manager that Glide returns is not a GlideRequests,
    // and the other with... methods repeat this same cast.
    return (GlideRequests) Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static GlideRequests withFragment(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * Same cast rule as withActivity. Forwards to the Context overload, Glide.with(Context).
   */
  @NonNull
  public static GlideRequests withContext(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests withView(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  @NonNull
  public static GlideRequests withSupportFragment(
      @NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests withFragmentActivity(
      @NonNull FragmentActivity fragment
  ) {
    return (GlideRequests) Glide.with(fragment);
  }
}
