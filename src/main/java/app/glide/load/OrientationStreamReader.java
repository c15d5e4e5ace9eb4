/*
 * Wraps one stream and one byte-array pool so that each header parser reads the same bytes from
 * the same starting point.
 */
package app.glide.load;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/** Reads the orientation from a marked stream and rewinds it after each parser. */
public final class OrientationStreamReader implements OrientationReader {
    private final InputStream is;
    private final ArrayPool byteArrayPool;

    public OrientationStreamReader(InputStream is, ArrayPool byteArrayPool) {
        this.is = is;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            // Resetting in finally rewinds even when the parser throws; the stream must have been
            // marked with a large enough limit, or reset throws IOException.
            is.reset();
        }
    }
}
