package app.post.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapImageTargetTwo extends i.d.a.t.j.c {
    public final ImageView imageView;

    public BitmapImageTargetTwo(int width, int height, ImageView view) {
        super(width, height);
        this.imageView = view;
    }

    @Override
    public void g(Drawable drawable) {

    }

    @Override
    public void b(Object o, i.d.a.t.k.b transition) {
        // The loaded object must be a Bitmap, or this cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) o;
        imageView.setImageBitmap(bitmap);
    }
}
