package app.glide.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * {@link RequestBuilder} whose builder methods return {@code GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends
    RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copy constructor. It takes state from another builder but uses a new transcode class; c1
   * relies on this to switch to File.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Every override below narrows the return type to GlideRequest so chains keep this type. Each
   * cast assumes the superclass hands back an instance of this runtime class.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    // Raw cast, unlike the other overloads. It is unchecked and so it compiles without naming
    // TranscodeType.
    return (GlideRequest) super.load(model);
  }

  /**
   * Takes an unannotated model. The nullable-model overload is m.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> b1(Object model) {
    return (GlideRequest<TranscodeType>) super.b1(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> R0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.R0(requestListener);
  }

  /**
   * No CheckResult, so callers may ignore the returned builder.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> a1(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.a1(builder);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> y(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.y(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> z(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.z(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> h(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.h(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * The Integer may name either a raw or a drawable resource, per the annotations, and may be
   * null.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer id) {
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  /**
   * Deprecated URL overload. It lacks the NonNull return annotation that the others carry.
   */
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> m(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.m(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> l1(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.l1(requestListener);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> C1(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.C1(builder);
  }

  /**
   * Final because SafeVarargs requires a method that cannot be overridden.
   */
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  /**
   * List form of thumbnail. The list may be null, per the annotation.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  /**
   * Deprecated float overload. Values follow whatever B1 accepts.
   */
  @Deprecated
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> B1(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.B1(sizeMultiplier);
  }

  /**
   * Object.clone keeps the runtime class, so the cast holds.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Builds a new File-typed request from this builder's state, then applies RequestBuilder.x0. The
   * original builder's transcode type is left unchanged.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> c1() {
    return new GlideRequest<>(File.class, this).apply(
        RequestBuilder.x0);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> F0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.F0(skipMemoryCache);
  }

  /**
   * No CheckResult, so the returned builder may be ignored.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> b() {
    return (GlideRequest<TranscodeType>) super.b();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> p() {
    return (GlideRequest<TranscodeType>) super.p();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> H0(@IntRange(from = 0) int timeout) {
    return (GlideRequest<TranscodeType>) super.H0(timeout);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> r() {
    return (GlideRequest<TranscodeType>) super.r();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> I0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.I0(transformation);
  }

  /**
   * Not final and without SafeVarargs, unlike GlideOptions.N0, so callers may see an unchecked
   * varargs warning.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> N0(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.N0(transformations);
  }

  @Deprecated
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> O0(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.O0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> L0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.L0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> s0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.s0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> s() {
    return (GlideRequest<TranscodeType>) super.s();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> P0(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.P0(useAnimationPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> Q0(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.Q0(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * Quality must lie in the range 0 to 100 inclusive.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> v(@IntRange(from = 0, to = 100) int quality) {
    return (GlideRequest<TranscodeType>) super.v(quality);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decodeFormat(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.decodeFormat(format);
  }

  /**
   * Frame time is in microseconds and must be at least 0.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> w(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.w(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> x(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.x(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> v0(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.v0(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> w0(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.w0(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> t0(int size) {
    return (GlideRequest<TranscodeType>) super.t0(size);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      @NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  /**
   * Multiplier must lie in the range 0 to 1.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(
      @NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> k0(boolean flag) {
    return (GlideRequest<TranscodeType>) super.k0(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> c() {
    return (GlideRequest<TranscodeType>) super.c();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> n0() {
    return (GlideRequest<TranscodeType>) super.n0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> A() {
    return (GlideRequest<TranscodeType>) super.A();
  }

  /**
   * No CheckResult, matching b().
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> j0() {
    return (GlideRequest<TranscodeType>) super.j0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> l0() {
    return (GlideRequest<TranscodeType>) super.l0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> m0() {
    return (GlideRequest<TranscodeType>) super.m0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> o0() {
    return (GlideRequest<TranscodeType>) super.o0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> q0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.q0(transformation);
  }

  /**
   * Primary constructor, forwarded unchanged to RequestBuilder with the owning Glide, request
   * manager, transcode class and context.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
