package app.glide.api;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

/**
 * {@link RequestOptions} whose builder methods return {@code GlideOptions}, plus static
 * factories and lazily created, locked presets.
 */
public final class GlideOptions extends RequestOptions
    implements Cloneable {
  /**
   * Lazily filled preset caches. Each factory below fills its field on first call and returns that
   * same instance ever after.
   */
  private static GlideOptions fitCenterOptionsCache;
  private static GlideOptions centerCropOptionsCache;
  private static GlideOptions circleCropOptionsCache;
  private static GlideOptions noTransformOptionsCache;
  private static GlideOptions noAnimationOptionsCache;
  private static GlideOptions defaultOptionsCache;

  /**
   * Each non-preset factory builds a fresh GlideOptions, so callers may chain further changes
   * without touching shared state.
   */
  @NonNull
  @CheckResult
  public static GlideOptions decodeFormatOf(@NonNull DecodeFormat decodeFormat) {
    return new GlideOptions().decodeFormat(decodeFormat);
  }

  @NonNull
  @CheckResult
  public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
    return new GlideOptions().frame(frameTimeMicros);
  }

  /**
   * Preset: the first call builds it and later calls return the identical object. Callers share
   * it, so they should chain on a clone rather than on the result itself.
   */
  @NonNull
  @CheckResult
  public static GlideOptions noTransformOptions() {
    // The null check is the only guard. The field is assigned once, after both chained calls have
    // finished.
    if (noTransformOptionsCache == null) {
      noTransformOptionsCache = new GlideOptions()
          .r()
          .b();
    }
    return noTransformOptionsCache;
  }

  /**
   * Same lazy, shared-instance rule as noTransformOptions.
   */
  @NonNull
  @CheckResult
  public static GlideOptions dontAnimateOptions() {
    if (noAnimationOptionsCache == null) {
      noAnimationOptionsCache =
          new GlideOptions().s().b();
    }
    return noAnimationOptionsCache;
  }

  @NonNull
  @CheckResult
  public static <T> GlideOptions optionOf(@NonNull Option<T> option,
      @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * A single size value is forwarded to t0. The two-value form is overrideSizeOf.
   */
  @NonNull
  @CheckResult
  public static GlideOptions sizeOf(int size) {
    return new GlideOptions().t0(size);
  }

  @NonNull
  @CheckResult
  public static GlideOptions overrideSizeOf(int width,
      int height) {
    return new GlideOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fallbackOf(@DrawableRes int drawableRes) {
    return new GlideOptions().v0(drawableRes);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fallbackDrawableOf(
      @Nullable Drawable drawable) {
    return new GlideOptions().w0(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideOptions transformationOf(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().I0(transformation);
  }

  @NonNull
  @CheckResult
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * Shared preset, built once on first call. The same reuse rule as the other presets applies.
   */
  @NonNull
  @CheckResult
  public static GlideOptions fitCenterOptions() {
    if (fitCenterOptionsCache == null) {
      fitCenterOptionsCache = new GlideOptions()
          .c()
          .b();
    }
    return fitCenterOptionsCache;
  }

  /**
   * Shared preset, built once on first call.
   */
  @NonNull
  @CheckResult
  public static GlideOptions centerCropOptions() {
    if (centerCropOptionsCache == null) {
      centerCropOptionsCache = new GlideOptions()
          .j()
          .b();
    }
    return centerCropOptionsCache;
  }

  @NonNull
  @CheckResult
  public static GlideOptions signatureOf(@NonNull Key signature) {
    return new GlideOptions().signature(signature);
  }

  /**
   * Shared preset, built once on first call.
   */
  @NonNull
  @CheckResult
  public static GlideOptions circleCropOptions() {
    if (circleCropOptionsCache == null) {
      circleCropOptionsCache = new GlideOptions()
          .k()
          .b();
    }
    return circleCropOptionsCache;
  }

  /**
   * Timeout must be at least 0, per the annotation. The unit is whatever H0 expects.
   */
  @NonNull
  @CheckResult
  public static GlideOptions timeoutOf(@IntRange(from = 0) int timeout) {
    return new GlideOptions().H0(timeout);
  }

  @NonNull
  @CheckResult
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().F0(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static GlideOptions classOf(@NonNull Class<?> resourceClass) {
    return new GlideOptions().decode(resourceClass);
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderOf(@DrawableRes int drawableRes) {
    return new GlideOptions().w(drawableRes);
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderDrawableOf(@Nullable Drawable drawable) {
    return new GlideOptions().x(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideOptions diskCacheStrategyOf(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * Multiplier is limited to the range 0 to 1 by the annotation. For example, 0.5 asks for half of
   * the target size.
   */
  @NonNull
  @CheckResult
  public static GlideOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * Quality must lie in the range 0 to 100 inclusive.
   */
  @NonNull
  @CheckResult
  public static GlideOptions qualityOf(@IntRange(from = 0, to = 100) int quality) {
    return new GlideOptions().v(quality);
  }

  /**
   * Shared preset built from A() then b(), once, on first call.
   */
  @NonNull
  @CheckResult
  public static GlideOptions defaultOptions() {
    if (defaultOptionsCache == null) {
      defaultOptionsCache = new GlideOptions()
          .A()
          .b();
    }
    return defaultOptionsCache;
  }

  /**
   * The cast is valid because Object.clone keeps the runtime class. A clone of a GlideOptions is
   * therefore a GlideOptions.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  /**
   * Every override below only narrows the return type so chains keep GlideOptions. Each cast
   * assumes the superclass returns an instance of this runtime class; otherwise it throws
   * ClassCastException.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions F0(boolean skipMemoryCache) {
    return (GlideOptions) super.F0(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions p() {
    return (GlideOptions) super.p();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions H0(@IntRange(from = 0) int timeout) {
    return (GlideOptions) super.H0(timeout);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions I0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.I0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions r() {
    return (GlideOptions) super.r();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions L0(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.L0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions s() {
    return (GlideOptions) super.s();
  }

  /**
   * Final because SafeVarargs is allowed only on methods that cannot be overridden.
   */
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideOptions N0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.N0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  /**
   * Deprecated varargs variant. It is final for the same SafeVarargs reason as N0.
   */
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideOptions O0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.O0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions P0(boolean useAnimationPool) {
    return (GlideOptions) super.P0(useAnimationPool);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions Q0(boolean onlyRetrieveFromCache) {
    return (GlideOptions) super.Q0(onlyRetrieveFromCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions v(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.v(quality);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions w(@DrawableRes int drawableRes) {
    return (GlideOptions) super.w(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions x(@Nullable Drawable drawable) {
    return (GlideOptions) super.x(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions y(@DrawableRes int drawableRes) {
    return (GlideOptions) super.y(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions z(@Nullable Drawable drawable) {
    return (GlideOptions) super.z(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions A() {
    return (GlideOptions) super.A();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decodeFormat(@NonNull DecodeFormat format) {
    return (GlideOptions) super.decodeFormat(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  /**
   * Unlike most overrides this one has no CheckResult, so its result may be ignored without a lint
   * warning.
   */
  @NonNull
  @Override
  public GlideOptions j0() {
    return (GlideOptions) super.j0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions k0(boolean allowHardwareConfig) {
    return (GlideOptions) super.k0(allowHardwareConfig);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions l0() {
    return (GlideOptions) super.l0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions m0() {
    return (GlideOptions) super.m0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions n0() {
    return (GlideOptions) super.n0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions o0() {
    return (GlideOptions) super.o0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions q0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.q0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions s0(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.s0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions t0(int size) {
    return (GlideOptions) super.t0(size);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int width,
      int height) {
    return (GlideOptions) super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions v0(@DrawableRes int drawableRes) {
    return (GlideOptions) super.v0(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions w0(@Nullable Drawable drawable) {
    return (GlideOptions) super.w0(drawable);
  }

  /**
   * Merges the given options through the superclass. The result is cast back so chaining continues
   * on GlideOptions.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  /**
   * No CheckResult here either, matching the presets that call b() last in the chain.
   */
  @NonNull
  @Override
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions c() {
    return (GlideOptions) super.c();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions j() {
    return (GlideOptions) super.j();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions k() {
    return (GlideOptions) super.k();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }
}
