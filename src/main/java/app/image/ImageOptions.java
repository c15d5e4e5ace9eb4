/*
 * Subclasses Glide's RequestOptions so that each chained option call returns an ImageOptions
 * instead of the base type. Each override delegates to the base, which applies the setting. The
 * base then returns either this instance or, once autoClone is on, a modified clone, and the cast
 * holds because a clone keeps its runtime class. ImageRequestManager turns default options of
 * other classes into this type, so the defaults it stores chain without casts.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * ImageRequestManager.setRequestOptions uses this on a fresh instance to turn default options of another class
     * into an ImageOptions.
     */
    @Override
    public ImageOptions apply(BaseRequestOptions<?> other) {
        // The base merges other's settings into this object and returns it, or a clone when
        // auto-clone is on, so the returned object is an ImageOptions and the cast matches.
        return (ImageOptions) super.apply(other);
    }
    @Override
    public ImageOptions autoClone() {
        // After this call, each mutating method below first makes a fresh clone and returns it,
        // leaving this instance unchanged, so shared defaults can be reused.
        return (ImageOptions) super.autoClone();
    }
    @Override
    public ImageOptions clone() {
        // Object.clone keeps the runtime class, so the copy is an ImageOptions and the cast cannot
        // fail.
        return (ImageOptions) super.clone();
    }
    @Override
    public ImageOptions decode(Class cls) {
        return (ImageOptions) super.decode(cls);
    }
    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }
    @Override
    public ImageOptions downsample(DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    public ImageOptions error(int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    public ImageOptions error(Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @Override
    public ImageOptions format(DecodeFormat format) {
        return (ImageOptions) super.format(format);
    }

    @Override
    public ImageOptions lock() {
        // Unlike the other overrides, this returns this
        // same instance, not a copy.
        super.lock();
        return this;
    }
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }
    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }
    @Override
    public ImageOptions override(int overrideWidth, int overrideHeight) {
        return (ImageOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public ImageOptions placeholder(int placeholderResId) {
        return (ImageOptions) super.placeholder(placeholderResId);
    }

    @Override
    public ImageOptions placeholder(Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public ImageOptions set(Option option, Object value) {
        // Option and value are raw types here, so the compiler does not check that value matches
        // the option's value type.
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public ImageOptions transform(Transformation transformation) {
        // The Transformation is raw, so the resource class it can act on is not checked at compile
        // time.
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
