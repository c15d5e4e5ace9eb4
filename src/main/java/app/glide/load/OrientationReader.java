/*
 * Single-method strategy that keeps the orientation lookup independent of the source, with each
 * implementation wrapping one source.
 */
package app.glide.load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Asks one parser for the orientation of a source; CommonUtils.getOrientation tries each parser in turn. */
public interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
}
