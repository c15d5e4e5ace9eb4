/*
 * Formats an epoch-millisecond timestamp with a caller-supplied SimpleDateFormat pattern, using
 * English month and day names and the device's default time zone.
 */
package app.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    /**
     * This function formats a Long value representing a date in milliseconds to a string
     * using the specified format and the default time zone
     *
     * @param value  The Long value representing a date in milliseconds
     * @param format The format to use to format the date
     * @return The formatted date as a string
     */
    static public String formatDate(Long value, String format) {
        // A null value throws NullPointerException on unboxing. For example, 3600000 with the
        // pattern "HH:mm" in a UTC zone gives "01:00".
        Date date = new Date(value);
        // An invalid pattern throws IllegalArgumentException. A new formatter is made on each
        // call, so no SimpleDateFormat is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }
}
