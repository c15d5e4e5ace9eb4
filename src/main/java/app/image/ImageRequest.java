/*
 * Extends Glide's RequestBuilder so that builders handed out by ImageRequestManager keep returning
 * ImageRequest from chained calls. Most overrides delegate to the base and cast the result. The
 * base returns this builder or a clone of it, so the runtime class stays ImageRequest. The load,
 * listener, apply and thumbnail methods are declared to return RequestBuilder but still hand back
 * the cast ImageRequest. load(Drawable) also turns off disk caching for that request.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * TranscodeType is the resource class given to the constructor, for example Drawable for builders
 * made through asDrawable.
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public ImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // When created by ImageRequestManager.as, requestManager is that manager and
        // transcodeClass is the class it was asked for.
        super(glide, requestManager, transcodeClass, context);
    }
    @Override
    public ImageRequest<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the cast to ImageRequest holds; the generic
        // argument is unchecked at run time.
        return (ImageRequest<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequest<TranscodeType> transform(Transformation transformation) {
        return (ImageRequest) super.transform(transformation);
    }

    @Override
    public ImageRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    @Override
    public ImageRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (ImageRequest) super.useAnimationPool(useAnimationPool);
    }
    @Override
    public RequestBuilder addListener(RequestListener requestListener) {
        // The returned object is an ImageRequest, but the declared type is RequestBuilder. A
        // caller needs a cast to see ImageRequest return types, though overridden methods still
        // dispatch here without one.
        return (ImageRequest) super.addListener(requestListener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions requestOptions) {
        // Merges requestOptions into this builder's options; load(Drawable) relies on this
        // override to add the no-disk-cache option.
        return (ImageRequest) super.apply(requestOptions);
    }
    @Override
    public RequestBuilder load(Drawable drawable) {
        // Unlike the other models, a Drawable model also gets the diskCacheStrategyOf(NONE)
        // options. They are applied to the result the generic load returns.
        ImageRequest request = (ImageRequest) super.load((Object) drawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
        // With DiskCacheStrategy.NONE, a Drawable model is neither written to nor read from
        // Glide's disk cache; memory caching is not governed by this option.
        return request;
    }
    @Override
    public RequestBuilder load(Integer resourceId) {
        // An Integer model goes through the base's resource-id overload rather than the generic
        // Object load, so it keeps whatever the base adds for resource ids.
        return (ImageRequest) super.load(resourceId);
    }
    @Override
    public RequestBuilder load(Object model) {
        return (ImageRequest) super.load(model);
    }
    @Override
    public RequestBuilder load(String string) {
        return (ImageRequest) super.load(string);
    }

    @Override
    public RequestBuilder thumbnail(RequestBuilder requestBuilder) {
        // requestBuilder runs as a thumbnail alongside this request; being raw, its transcode type
        // is not checked against TranscodeType.
        return (ImageRequest) super.thumbnail(requestBuilder);
    }
    @Override
    public ImageRequest<TranscodeType> decode(Class decodeClass) {
        return (ImageRequest) super.decode(decodeClass);
    }
    @Override
    public ImageRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequest) super.diskCacheStrategy(strategy);
    }
    @Override
    public ImageRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequest) super.downsample(strategy);
    }

    @Override
    public ImageRequest<TranscodeType> error(int resourceId) {
        return (ImageRequest) super.error(resourceId);
    }

    @Override
    public ImageRequest<TranscodeType> error(Drawable drawable) {
        return (ImageRequest) super.error(drawable);
    }

    @Override
    public ImageRequest<TranscodeType> format(DecodeFormat format) {
        return (ImageRequest) super.format(format);
    }

    @Override
    public ImageRequest<TranscodeType> lock() {
        // As in ImageOptions, returns this, not a copy.
        super.lock();
        return this;
    }
    @Override
    public ImageRequest<TranscodeType> optionalCenterCrop() {
        return (ImageRequest) super.optionalCenterCrop();
    }
    @Override
    public ImageRequest<TranscodeType> optionalCenterInside() {
        return (ImageRequest) super.optionalCenterInside();
    }

    @Override
    public ImageRequest<TranscodeType> optionalFitCenter() {
        return (ImageRequest) super.optionalFitCenter();
    }
    @Override
    public ImageRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (ImageRequest) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public ImageRequest<TranscodeType> placeholder(int placeholderResId) {
        return (ImageRequest) super.placeholder(placeholderResId);
    }

    @Override
    public ImageRequest<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequest) super.placeholder(drawable);
    }

    @Override
    public ImageRequest<TranscodeType> priority(Priority priority) {
        return (ImageRequest) super.priority(priority);
    }
    @Override
    public ImageRequest<TranscodeType> set(Option option, Object value) {
        // As in ImageOptions.set, the raw signature leaves the value's type unchecked against the
        // option.
        return (ImageRequest) super.set(option, value);
    }
}
