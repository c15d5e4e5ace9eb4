/*
 * Glide target that loads a bitmap at the requested width and height and puts it straight into the
 * given ImageView. When the load is cleared it does nothing, so the view keeps whatever image it
 * already shows.
 */
package app.post.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public BitmapImageTarget(int width, int height, ImageView view) {
        super(width, height);
        this.imageView = view;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Bitmap o, Transition transition) {
        Bitmap bitmap = (Bitmap) o;
        imageView.setImageBitmap(bitmap);
    }

}
