package app.image;

import android.graphics.drawable.Drawable;

import app.glide.h_2;
import i.d.a.p.b;
import i.d.a.p.m_2;
import i.d.a.p.n_2;
import i.d.a.p.u.k_2;
import i.d.a.p.w.c.l_2;
import i.d.a.t.f_2;

/**
 * Every override narrows its result to ImageOptions so chained calls keep this type. The cast
 * holds only while the base method returns this or another ImageOptions; otherwise it throws
 * ClassCastException.
 */
public final class ImageOptions extends f_2 implements Cloneable {

    /**
     * ImageRequestManager.x uses this on a fresh instance to turn default options of another class
     * into an ImageOptions.
     */
    @Override
    public ImageOptions a(i.d.a.t.a<?> other) {
        return (ImageOptions) super.a(other);
    }
    @Override
    public i.d.a.t.a b() {
        return (ImageOptions) super.b();
    }
    /**
     * Goes through d_4 so clone() and d_4() give the same result. Nothing in this body throws the
     * declared CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ImageOptions) super.d_4();
    }
    @Override
    public i.d.a.t.a d_4() {
        return (ImageOptions) super.d_4();
    }
    @Override
    public i.d.a.t.a e(Class cls) {
        return (ImageOptions) super.e(cls);
    }
    @Override
    public i.d.a.t.a g(k_2 strategy) {
        return (ImageOptions) super.g(strategy);
    }
    @Override
    public i.d.a.t.a h(l_2 strategy) {
        return (ImageOptions) super.h(strategy);
    }

    @Override
    public i.d.a.t.a i(int quality) {
        return (ImageOptions) super.i(quality);
    }

    @Override
    public i.d.a.t.a k(Drawable drawable) {
        return (ImageOptions) super.k(drawable);
    }

    @Override
    public i.d.a.t.a l(b format) {
        return (ImageOptions) super.l(format);
    }

    @Override
    public i.d.a.t.a n() {
        // Unlike the other overrides, this sets C directly and skips the base n(). It returns this
        // same instance, not a copy.
        C = true;
        return this;
    }
    @Override
    public i.d.a.t.a p() {
        return (ImageOptions) super.p();
    }
    @Override
    public i.d.a.t.a q() {
        return (ImageOptions) super.q();
    }

    @Override
    public i.d.a.t.a r() {
        return (ImageOptions) super.r();
    }
    @Override
    public i.d.a.t.a t(int overrideWidth, int overrideHeight) {
        return (ImageOptions) super.t(overrideWidth, overrideHeight);
    }

    @Override
    public i.d.a.t.a u(int placeholderResId) {
        return (ImageOptions) super.u(placeholderResId);
    }

    @Override
    public i.d.a.t.a v(Drawable drawable) {
        return (ImageOptions) super.v(drawable);
    }

    @Override
    public i.d.a.t.a w(h_2 priority) {
        return (ImageOptions) super.w(priority);
    }

    @Override
    public i.d.a.t.a z(n_2 option, Object value) {
        return (ImageOptions) super.z(option, value);
    }

    @Override
    public i.d.a.t.a B(boolean useAnimationPool) {
        return (ImageOptions) super.B(useAnimationPool);
    }

    @Override
    public i.d.a.t.a A(m_2 transformation) {
        return (ImageOptions) super.A(transformation);
    }

    @Override
    public i.d.a.t.a E(boolean isTransformationAllowed) {
        return (ImageOptions) super.E(isTransformationAllowed);
    }
}
