/*
 * Unchecked parse failure whose message gets the parcel's current read position and total data
 * size appended after the given text.
 */
package app.common.parcel;

import android.os.Parcel;

/** Thrown by the CommonUtils parcel readers when a field header does not match. */
public class ParcelParseException extends RuntimeException {
    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
