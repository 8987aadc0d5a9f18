/*
 * Glide request options typed to this subclass, so chained calls keep returning
 * ImageRequestOptions instead of the base RequestOptions. Each static factory starts from a fresh
 * instance and applies one setting. The exceptions are six no-argument transform or animation
 * presets, which are built once, marked autoClone and cached in static fields so every caller
 * shares them. Each instance override forwards to the RequestOptions implementation and casts its
 * result back. The cast holds because Glide returns either the same object or a clone, and cloning
 * keeps the runtime class.
 */
package com.cydadex.mvvm.binding.viewadapter.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed RequestOptions with static factory methods used to configure Glide image loading.
 */
public final class ImageRequestOptions extends RequestOptions {
    /**
     * Lazily filled caches for the shared presets; each stays null until its factory first runs.
     */
    private static ImageRequestOptions centerCropOptions;
    private static ImageRequestOptions centerInsideOptions;
    private static ImageRequestOptions circleCropOptions;
    private static ImageRequestOptions fitCenterOptions;
    private static ImageRequestOptions noAnimationOptions;
    private static ImageRequestOptions noTransformationOptions;

    @NonNull
    @CheckResult
    public static ImageRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Returns fresh options with one bitmap transformation; for example, bitmapTransform(new
        // RoundedCorners(16)) rounds corners by 16 pixels.
        return new ImageRequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropTransform() {
        // Built on the first call. autoClone makes a caller who chains further options get a
        // modified clone, so the cached preset keeps only center crop.
        if (centerCropOptions == null) {
            centerCropOptions = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions circleCropTransform() {
        // circleCrop crops to a centered circle; it is cached like the other presets.
        if (circleCropOptions == null) {
            circleCropOptions = new ImageRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Restricts decoding to the given resource class; for example, GifDrawable.class accepts
        // only animated GIFs.
        return new ImageRequestOptions().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // DiskCacheStrategy.NONE, for example, keeps the load out of the disk cache entirely.
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Sets the format used when transformed bitmaps are written to the disk cache.
        return new ImageRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        // Quality runs from 0 to 100 for lossy formats; 80 with JPEG, for instance, gives smaller
        // files with less detail than 100.
        return new ImageRequestOptions().encodeQuality(value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        // Sets the drawable shown when the load fails; the int overload below takes a resource id
        // instead.
        return new ImageRequestOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorOf(@DrawableRes int id) {
        return new ImageRequestOptions().error(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions formatOf(@NonNull DecodeFormat format) {
        // DecodeFormat.PREFER_RGB_565, for instance, cuts bytes per pixel from four to two when
        // the image has no alpha.
        return new ImageRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long value) {
        // Frame time is in microseconds for video sources; 1_000_000 picks the frame near one
        // second.
        return new ImageRequestOptions().frame(value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            // Disables the crossfade or any other transition for loads that use this preset.
            noAnimationOptions = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransformation() {
        if (noTransformationOptions == null) {
            // dontTransform clears transformations, including ones Glide would otherwise add from
            // the ImageView scale type.
            noTransformationOptions = new ImageRequestOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Generic setter for any Glide Option paired with its value.
        return new ImageRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Target size in pixels; overrideOf(200, 100) requests a 200 by 100 load regardless of the
        // view's size.
        return new ImageRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(@IntRange(from = 0) int size) {
        // Square shorthand: overrideOf(200) is the same as overrideOf(200, 200).
        return new ImageRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
        // Sets the drawable shown while the load is running.
        return new ImageRequestOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@DrawableRes int id) {
        return new ImageRequestOptions().placeholder(id);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        // Ordering hint for queued loads, e.g. Priority.HIGH runs ahead of Priority.LOW.
        return new ImageRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions signatureOf(@NonNull Key key) {
        // Mixes the key into the cache key, so changing it invalidates cached results for the same
        // model; an ObjectKey of a file's modified time is one example.
        return new ImageRequestOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        // Scales the target size; 0.5 against a 400 by 200 target loads about 200 by 100.
        return new ImageRequestOptions().sizeMultiplier(value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        // Passing true bypasses the memory cache for this load; the disk cache is unaffected.
        return new ImageRequestOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int value) {
        // Timeout in milliseconds for network fetches, e.g. 10000 for ten seconds.
        return new ImageRequestOptions().timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges the settings from o into these options; the base returns this object or, with
        // auto-clone on, a clone of it.
        return (ImageRequestOptions) super.apply(o);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Locks the instance and turns on auto-cloning, which is what lets the cached presets
        // above be shared.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig() {
        // Prevents hardware bitmap decodes, so resulting bitmaps can be read pixel by pixel.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageRequestOptions) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0) long value) {
        return (ImageRequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // Locks the options so that further mutation throws instead of changing a shared instance,
        // unless autoClone was set.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // Passing true limits the load to cached data, so a cache miss fails instead of fetching.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        // The optional variants apply the transform only to resource types that have a matching
        // transformation and skip the rest instead of failing.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve drawable resource ids for placeholders, errors and fallbacks.
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.timeout(value);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Declared final because Java allows @SafeVarargs only on static, final or private methods
        // and on constructors.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        // With true, loads of animated resources use Glide's separate animation executor.
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // With true, source fetches use an unbounded pool.
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // Object.clone keeps the runtime class, so the cast back is valid.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // The fallback is shown when the model itself is null, unlike error, which covers failed
        // loads.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int requestedWidth, int requestedHeight) {
        // Sizes are in pixels; Target.SIZE_ORIGINAL keeps the source dimensions.
        return (ImageRequestOptions) super.override(requestedWidth, requestedHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Typed variant for non-bitmap resources; unsupported resource types are ignored rather
        // than rejected.
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the given order as one combined transformation, e.g.
        // centerCrop followed by rounded corners.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation for the given resource class only; with this non-optional
        // form, a load of an unsupported class fails.
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }
}
