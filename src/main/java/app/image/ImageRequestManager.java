/*
 * Wires this package's subclasses into Glide's RequestManager. Builders it hands out are
 * ImageRequest instances created in as(Class), and default options are stored as ImageOptions. The
 * load shortcuts route each model through asDrawable, so they yield Drawable requests and pick up
 * ImageRequest's load rules, such as no disk cache for Drawable models.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions defaultRequestOptions) {
        RequestOptions requestOptions = null;
        if (defaultRequestOptions instanceof ImageOptions) {
            requestOptions = defaultRequestOptions;
        }
        else {
            // Any other RequestOptions is merged into a new ImageOptions, so the defaults passed
            // to the base are of that type in both branches.
            requestOptions = new ImageOptions().apply(defaultRequestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    @Override
    public RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // The base appends to the default listeners; returns this for chaining.
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequest) super.asBitmap();
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // The base's asBitmap and asDrawable create their builders through this method, which is
        // why their casts to ImageRequest hold.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequest) super.asDrawable();
    }
    @Override
    public RequestBuilder load(Drawable drawable) {
        return (ImageRequest) asDrawable().load(drawable);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return (ImageRequest) asDrawable().load(resourceId);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (ImageRequest) asDrawable().load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (ImageRequest) asDrawable().load(string);
    }
}
