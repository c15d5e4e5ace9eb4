/*
 * Wraps one stream so that each header parser reads the same bytes from the same starting point.
 */
package app.glide.load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/** Reads the type from a marked stream and rewinds it after each parser. */
public final class TypeStreamReader implements TypeReader {
    private final InputStream is;

    public TypeStreamReader(InputStream is) {
        this.is = is;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(is);
        } finally {
            // Rewinds even when the parser throws; the stream must already be marked within its
            // read limit, or reset fails.
            is.reset();
        }
    }
}
