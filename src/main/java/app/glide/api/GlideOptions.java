/*
 * Extends Glide's RequestOptions so that every chained call keeps the GlideOptions type. Each
 * override calls the parent method and casts the result back, which holds as long as the parent
 * returns this object or a clone of it. The static factories start from a fresh GlideOptions and
 * apply one setting, so each call gives an independent, mutable object. The six preset methods
 * instead build one object on first use, mark it with autoClone and keep it in a static field that
 * later calls return. Callers may chain more settings onto a preset, because autoClone makes those
 * changes act on a copy and not on the shared instance.
 */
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
   * Lazily filled holders for the shared presets: each field stays null until its factory method
   * first runs, and from then on that method returns the same object, since nothing else assigns
   * these fields.
   */
  private static GlideOptions fitCenterOptionsCache;
  private static GlideOptions centerCropOptionsCache;
  private static GlideOptions circleCropOptionsCache;
  private static GlideOptions noTransformOptionsCache;
  private static GlideOptions noAnimationOptionsCache;
  private static GlideOptions defaultOptionsCache;

  @NonNull
  @CheckResult
  public static GlideOptions decodeFormatOf(@NonNull DecodeFormat decodeFormat) {
    // Each factory allocates a new GlideOptions, so calling decodeFormatOf twice gives two
    // separate objects, and a change to one does not affect the other.
    return new GlideOptions().format(decodeFormat);
  }

  @NonNull
  @CheckResult
  public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
    // The argument is a time in microseconds, at least 0 per the annotation; for example,
    // 2_000_000 asks for the frame two seconds into the video.
    return new GlideOptions().frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  public static GlideOptions noTransformOptions() {
    // The first call builds the preset, and later calls skip this branch and return the cached
    // object. dontTransform must come before autoClone, because a setter applied after autoClone
    // would change only a copy and leave the stored preset without the setting.
    if (noTransformOptionsCache == null) {
      noTransformOptionsCache = new GlideOptions()
          .dontTransform()
          .autoClone();
    }
    return noTransformOptionsCache;
  }

  @NonNull
  @CheckResult
  public static GlideOptions dontAnimateOptions() {
    // Uses the same lazy pattern as noTransformOptions; dontAnimate turns off transitions for any
    // request that applies these options.
    if (noAnimationOptionsCache == null) {
      noAnimationOptionsCache =
          new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptionsCache;
  }

  @NonNull
  @CheckResult
  public static <T> GlideOptions optionOf(@NonNull Option<T> option,
      @NonNull T value) {
    // Tying the value's type to the option's T means mismatches fail at compile time; for example,
    // an Option<Boolean> accepts only a Boolean.
    return new GlideOptions().set(option, value);
  }

  /**
   * A single size value is forwarded to override(int). The two-value form is overrideSizeOf.
   */
  @NonNull
  @CheckResult
  public static GlideOptions sizeOf(int size) {
    // override(size) uses the one number for both sides, so sizeOf(300) asks for a 300 by 300
    // target.
    return new GlideOptions().override(size);
  }

  @NonNull
  @CheckResult
  public static GlideOptions overrideSizeOf(int width,
      int height) {
    // Width comes first, then height: overrideSizeOf(640, 480) gives a target 640 wide and 480
    // high.
    return new GlideOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fallbackOf(@DrawableRes int drawableRes) {
    return new GlideOptions().fallback(drawableRes);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fallbackDrawableOf(
      @Nullable Drawable drawable) {
    // The fallback drawable is what Glide shows when the model being loaded is null, which is
    // different from the error drawable shown for a failed load.
    return new GlideOptions().fallback(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideOptions transformationOf(@NonNull Transformation<Bitmap> transformation) {
    // Applies a single Bitmap transformation to a fresh object; use the varargs transform to apply
    // several.
    return new GlideOptions().transform(transformation);
  }

  @NonNull
  @CheckResult
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fitCenterOptions() {
    if (fitCenterOptionsCache == null) {
      fitCenterOptionsCache = new GlideOptions()
          .fitCenter()
          .autoClone();
    }
    return fitCenterOptionsCache;
  }

  @NonNull
  @CheckResult
  public static GlideOptions centerCropOptions() {
    if (centerCropOptionsCache == null) {
      centerCropOptionsCache = new GlideOptions()
          .centerCrop()
          .autoClone();
    }
    return centerCropOptionsCache;
  }

  @NonNull
  @CheckResult
  public static GlideOptions signatureOf(@NonNull Key signature) {
    // The signature key becomes part of the cache key, so changing it makes Glide treat the same
    // model as a new cache entry.
    return new GlideOptions().signature(signature);
  }

  @NonNull
  @CheckResult
  public static GlideOptions circleCropOptions() {
    if (circleCropOptionsCache == null) {
      circleCropOptionsCache = new GlideOptions()
          .circleCrop()
          .autoClone();
    }
    return circleCropOptionsCache;
  }

  /**
   * Timeout must be at least 0, per the annotation. The unit is whatever timeout expects.
   */
  @NonNull
  @CheckResult
  public static GlideOptions timeoutOf(@IntRange(from = 0) int timeout) {
    return new GlideOptions().timeout(timeout);
  }

  @NonNull
  @CheckResult
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static GlideOptions classOf(@NonNull Class<?> resourceClass) {
    // resourceClass names the type of decoded resource the request should produce, for example
    // Bitmap.class.
    return new GlideOptions().decode(resourceClass);
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderOf(@DrawableRes int drawableRes) {
    return new GlideOptions().placeholder(drawableRes);
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderDrawableOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideOptions diskCacheStrategyOf(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The multiplier scales the target size: with 0.5, a 400 by 200 target is loaded at 200 by
    // 100.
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

  @NonNull
  @CheckResult
  public static GlideOptions qualityOf(@IntRange(from = 0, to = 100) int quality) {
    // The quality value is passed to encodeQuality and matters only for lossy formats chosen with
    // encodeFormatOf; PNG output ignores it.
    return new GlideOptions().encodeQuality(quality);
  }

  /**
   * Shared preset built from fitCenter() then autoClone(), once, on first call.
   */
  @NonNull
  @CheckResult
  public static GlideOptions defaultOptions() {
    // Built with the same steps as fitCenterOptions but stored in its own field, so the two
    // methods return different objects that hold equal settings.
    if (defaultOptionsCache == null) {
      defaultOptionsCache = new GlideOptions()
          .fitCenter()
          .autoClone();
    }
    return defaultOptionsCache;
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    // The cast relies on the parent's copy keeping the runtime class, which is GlideOptions.
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    // Like every override below, this only narrows the return type. RequestOptions still stores
    // the setting, and the cast restores GlideOptions so the chain can go on.
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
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
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions timeout(@IntRange(from = 0) int timeout) {
    return (GlideOptions) super.timeout(timeout);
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
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  /**
   * It must be final because Java allows SafeVarargs only on methods that cannot be overridden,
   * that is static, final or private ones, and on constructors.
   */
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  /**
   * Deprecated varargs variant. It is final for the same SafeVarargs reason as transform.
   */
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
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
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    // 100 gives the highest quality and 0 the smallest output, and values outside 0 to 100 break
    // the annotation contract.
    return (GlideOptions) super.encodeQuality(quality);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@DrawableRes int drawableRes) {
    return (GlideOptions) super.error(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions fallback(@DrawableRes int drawableRes) {
    return (GlideOptions) super.fallback(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions format(@NonNull DecodeFormat format) {
    // Sets the bitmap format used for decoding; for example, DecodeFormat.PREFER_RGB_565 uses less
    // memory per pixel.
    return (GlideOptions) super.format(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // Returns this same object marked as locked, and after that any setter called on it fails
    // unless autoClone is enabled.
    return (GlideOptions) super.lock();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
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
  public GlideOptions placeholder(@DrawableRes int drawableRes) {
    return (GlideOptions) super.placeholder(drawableRes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Merges the settings held by o into this chain, and the result can still be cast to
    // GlideOptions because the parent returns this object or its clone.
    return (GlideOptions) super.apply(o);
  }

  /**
   * No CheckResult here either, matching the presets that call autoClone() last in the chain.
   */
  @NonNull
  @Override
  public GlideOptions autoClone() {
    // After this call, any further setter works on a copy, which lets callers customise the cached
    // presets above without changing the shared instance.
    return (GlideOptions) super.autoClone();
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
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // Stores the value under option, and setting the same option again replaces the earlier value.
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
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
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }
}
