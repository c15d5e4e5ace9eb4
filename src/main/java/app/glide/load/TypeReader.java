/*
 * Single-method strategy that keeps the image-type lookup independent of the source, with each
 * implementation wrapping one source.
 */
package app.glide.load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Asks one parser for the image type of a source; CommonUtils.getImageType tries each parser in turn. */
public interface TypeReader {
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
}
