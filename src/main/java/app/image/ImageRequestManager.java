package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.glide.j_2;
import app.glide.k_2;
import i.d.a.q.l_2;
import i.d.a.q.q;
import i.d.a.t.e_2;
import i.d.a.t.f_2;

public class ImageRequestManager extends k_2 {

    public ImageRequestManager(i.d.a.c glide, l_2 lifecycle, q treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void x(f_2 defaultRequestOptions) {
        // After this step the stored defaults are always an ImageOptions. An ImageOptions is
        // passed on as the same instance; any other class is merged into a new one.
        f_2 requestOptions = null;
        if (defaultRequestOptions instanceof ImageOptions) {
            requestOptions = defaultRequestOptions;
        }
        else {
            requestOptions = new ImageOptions().a(defaultRequestOptions);
        }
        super.x(requestOptions);
    }

    @Override
    public k_2 l(e_2 requestListener) {
        // Appends to r without calling the base l; returns this for chaining.
        r.add(requestListener);
        return this;
    }

    @Override
    public j_2 n() {
        return (ImageRequest) super.n();
    }

    @Override
    public j_2 m(Class resourceClass) {
        // The builders made here are ImageRequest, so the ImageRequest casts in this class can
        // hold.
        return new ImageRequest<>(j, this, resourceClass, k);
    }

    @Override
    public j_2 o() {
        return (ImageRequest) super.o();
    }
    @Override
    public j_2 r(Drawable drawable) {
        return (ImageRequest) o().N(drawable);
    }

    @Override
    public j_2 s(Integer resourceId) {
        return (ImageRequest) o().O(resourceId);
    }

    @Override
    public j_2 t(Object model) {
        // Calls R directly and skips the ImageRequest.P override.
        return (ImageRequest) ((ImageRequest) o()).R(model);
    }

    @Override
    public j_2 u(String string) {
        return (ImageRequest) o().Q(string);
    }
}
