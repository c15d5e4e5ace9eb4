package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.glide.h_2;
import app.glide.j_2;
import i.d.a.p.b;
import i.d.a.p.m_2;
import i.d.a.p.n_2;
import i.d.a.p.u.k_2;
import i.d.a.p.w.c.l_2;
import i.d.a.t.e_2;
import i.d.a.t.f_2;

/**
 * Each override narrows its result to ImageRequest, relying on the base method returning this or
 * another ImageRequest; a different class would throw ClassCastException.
 */
public class ImageRequest<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    public ImageRequest(i.d.a.c glide, i.d.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    @Override
    public ImageRequest<TranscodeType> clone() {
        return (ImageRequest<TranscodeType>) super.clone();
    }

    @Override
    public i.d.a.t.a a(i.d.a.t.a other) {
        // a is routed through the base G_2, not the base a, so both names reach the same code
        // path.
        return (ImageRequest)super.G_2(other);
    }

    @Override
    public i.d.a.t.a d_4() {
        // Returns a copy typed as ImageRequest, not this instance.
        return clone();
    }

    @Override
    public i.d.a.t.a A(m_2 transformation) {
        return (ImageRequest) super.A(transformation);
    }

    @Override
    public i.d.a.t.a E(boolean isTransformationAllowed) {
        return (ImageRequest) super.E(isTransformationAllowed);
    }
    @Override
    public i.d.a.t.a B(boolean useAnimationPool) {
        return (ImageRequest) super.B(useAnimationPool);
    }
    @Override
    public j_2 F(e_2 requestListener) {
        return (ImageRequest) super.F(requestListener);
    }

    @Override
    public j_2 G_2(i.d.a.t.a requestOptions) {
        return (ImageRequest) super.G_2(requestOptions);
    }
    @Override
    public j_2 N(Drawable drawable) {
        // Unlike P and Q, which only call R, a Drawable model also gets the f_2.F(k_2.a_4)
        // options. They are applied to the result R returns.
        ImageRequest request = (ImageRequest) R(drawable).G_2(f_2.F(k_2.a_4));
        return request;
    }
    @Override
    public j_2 O(Integer resourceId) {
        return (ImageRequest) super.O(resourceId);
    }
    @Override
    public j_2 P(Object model) {
        // Calls R directly and skips the base P.
        return (ImageRequest) R(model);
    }
    @Override
    public j_2 Q(String string) {
        return (ImageRequest) R(string);
    }

    @Override
    public j_2 T(j_2 requestBuilder) {
        return (ImageRequest) super.T(requestBuilder);
    }
    @Override
    public i.d.a.t.a e(Class decodeClass) {
        return (ImageRequest) super.e(decodeClass);
    }
    @Override
    public i.d.a.t.a g(k_2 strategy) {
        return (ImageRequest) super.g(strategy);
    }
    @Override
    public i.d.a.t.a h(l_2 strategy) {
        return (ImageRequest) super.h(strategy);
    }

    @Override
    public i.d.a.t.a i(int quality) {
        return (ImageRequest) super.i(quality);
    }

    @Override
    public i.d.a.t.a k(Drawable drawable) {
        return (ImageRequest) super.k(drawable);
    }

    @Override
    public i.d.a.t.a l(b format) {
        return (ImageRequest) super.l(format);
    }

    @Override
    public i.d.a.t.a n() {
        // Sets C directly and skips the base n(), as ImageOptions does; returns this, not a copy.
        C = true;
        return this;
    }
    @Override
    public i.d.a.t.a p() {
        return (ImageRequest) super.p();
    }
    @Override
    public i.d.a.t.a q() {
        return (ImageRequest) super.q();
    }

    @Override
    public i.d.a.t.a r() {
        return (ImageRequest) super.r();
    }
    @Override
    public i.d.a.t.a t(int overrideWidth, int overrideHeight) {
        return (ImageRequest) super.t(overrideWidth, overrideHeight);
    }

    @Override
    public i.d.a.t.a u(int placeholderResId) {
        return (ImageRequest) super.u(placeholderResId);
    }

    @Override
    public i.d.a.t.a v(Drawable drawable) {
        return (ImageRequest) super.v(drawable);
    }

    @Override
    public i.d.a.t.a w(h_2 priority) {
        return (ImageRequest) super.w(priority);
    }
    @Override
    public i.d.a.t.a z(n_2 option, Object value) {
        return (ImageRequest) super.z(option, value);
    }
}
