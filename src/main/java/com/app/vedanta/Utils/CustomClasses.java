/*
 * Static helpers used across the app: encrypted search history, YouTube link parsing, count and
 * relative-time formatting, logout and forced-update navigation, resolving a content URI to a file
 * path, and string escaping and hashtag parsing. Several helpers read MyApplication.instance, so
 * they work only after the application's onCreate has set it. Helpers that use preferences replace
 * the shared static prefs with a new WelcomePreferences on each call. They read and write values
 * through CryptoHelper and AppHelpers, so stored text is encrypted.
 */
package com.app.vedanta.Utils;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.app.vedanta.login.ForceUpdateActivity;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.models.ForceUpdate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import app.helpers.AppHelpers;
import app.support.DateFormatter;
import app.support.CryptoHelper;
import app.support.WelcomePreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

public class CustomClasses {
    /**
     * Keyed by powers of 1000 so that floorEntry returns the largest suffix not above a count; for
     * example, 2,500,000 floors to the 1000000 key and M.
     */
    public static final NavigableMap<Long, String> magnitudeSuffixes = new TreeMap();
    /**
     * Shared by every preference helper here; each call overwrites it with a new instance for its
     * context.
     */
    public static WelcomePreferences prefs;
    public static ProgressDialog progressDialog;

    static {
        magnitudeSuffixes.put(1000L, "k");
        magnitudeSuffixes.put(1000000L, "M");
        magnitudeSuffixes.put(1000000000L, "G");
        magnitudeSuffixes.put(1000000000000L, "T");
        magnitudeSuffixes.put(1000000000000000L, "P");
        magnitudeSuffixes.put(1000000000000000000L, "E");
    }

    /**
     * These native methods need the library that implements them to be loaded before the first
     * call, or Java throws UnsatisfiedLinkError.
     */
    public static native String getNativeKey1();

    public static native String getNativeKey2();

    public static native String getNativeKey3();

    public static native String getYoutube();

    /**
     * Replaces any earlier history with the list joined by commas and stored encrypted under the
     * search_history key.
     */
    public static void saveSearchHistory(Context context, List<String> list) {
        prefs = new WelcomePreferences(context);
        // Turns [a, b c] into "a,b c"; commas inside an entry still split it on reading.
        String replaceAll = TextUtils.join(",", list);
        WelcomePreferences welcomePreferences = prefs;
        AppHelpers.putEncryptedString(replaceAll, welcomePreferences.editor, "search_history");
    }

    /**
     * Returns a new mutable list on each call, which is empty when the decrypted value is empty.
     */
    public static List<String> getSearchHistory(Context context) {
        prefs = new WelcomePreferences(context);
        ArrayList arrayList = new ArrayList();
        if (!TextUtils.isEmpty(CryptoHelper.decrypt(prefs.preferences.getString("search_history", "")))) {
            arrayList.clear();
            // split drops trailing empty strings, so blank entries at the end are lost, and a
            // value with no comma becomes a one-item list.
            arrayList = new ArrayList(Arrays.asList(CryptoHelper.decrypt(prefs.preferences.getString("search_history", "")).split(",")));
        }
        return arrayList;
    }

    /**
     * Returns the captured video ID, or null when the whole string does not fit the pattern.
     */
    public static String getYoutubeId(String str) {
        Matcher matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)", 2).matcher(str);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Builds the image address by placing the extracted ID between a fixed prefix and /0.jpg.
     */
    public static String getYoutubeThumbnailUrl(String str) {
        StringBuilder builder = new StringBuilder("https://img.youtube.com/vi/");
        builder.append(getYoutubeId(str));
        builder.append("/0.jpg");
        return builder.toString();
    }

    // Formats a count with a metric suffix, e.g. 1500 becomes "1.5k".
    public static String formatCount(long count) {
        long input = count;
        // Long.MIN_VALUE has no positive counterpart, so it is formatted as -Long.MAX_VALUE, which
        // becomes -9.2E.
        if (input == Long.MIN_VALUE) {
            return formatCount(-9223372036854775807L);
        }
        if (input < 0) {
            StringBuilder builder = new StringBuilder("-");
            builder.append(formatCount(-count));
            return builder.toString();
        } else if (input < 1000) {
            return Long.toString(count);
        } else {
            // Any count of 1000 or more finds a floor entry, because 1000 is the smallest key.
            Map.Entry<Long, String> floorEntry = magnitudeSuffixes.floorEntry(Long.valueOf(count));
            Long key = floorEntry.getKey();
            String value = floorEntry.getValue();
            // Dividing by a tenth of the key keeps one decimal digit; for example, 1500 with key
            // 1000 gives 15, meaning 1.5 thousand.
            long longValue = count / (key.longValue() / 10);
            boolean showDecimal = true;
            // The decimal is dropped when the scaled value has three or more digits or ends in
            // zero: 20 prints 2k, 1234 prints 123k, and 15 prints 1.5k.
            if (longValue >= 100 || ((double) (longValue / 10)) == ((double) longValue) / 10.0d) {
                showDecimal = false;
            }
            StringBuilder sb = new StringBuilder();
            if (showDecimal) {
                sb.append(((double) longValue) / 10.0d);
            } else {
                sb.append(longValue / 10);
            }
            sb.append(value);
            return sb.toString();
        }
    }

    /**
     * A null timestamp throws NullPointerException when it is unboxed.
     */
    public static String timeAgo(Long timestamp) {
        long longValue = timestamp.longValue();
        // Timestamps given in seconds are converted to milliseconds.
        if (longValue < 1000000000000L) {
            longValue *= 1000;
        }
        long time = Calendar.getInstance().getTime().getTime();
        // Zero or negative input gives now, while a future timestamp gives a negative diff and so
        // moments ago.
        if (longValue <= 0) {
            return "now";
        }
        long diff = time - longValue;
        if (diff < 60000) {
            return "moments ago";
        }
        if (diff < 120000) {
            return "a minute ago";
        }
        // Minutes are truncated; for example, a diff of 150000 ms yields 2 minutes ago.
        if (diff < 3600000) {
            return (diff / 60000) + " minutes ago";
        } else if (diff < 7200000) {
            return "an hour ago";
        } else {
            // Hours are truncated too, so a 3.5-hour diff reads 3 hours ago, and anything a day
            // old or more shows the formatted date.
            if (diff < 86400000) {
                return (diff / 3600000) + " hours ago";
            }
            return DateFormatter.formatDate(longValue, "EEE, d MMM yyyy");
        }
    }

    public static void logout() {
        Context context = MyApplication.instance;
        WelcomePreferences preferences = new WelcomePreferences(context);
        // Only acts when a token exists, so repeated calls do nothing after the first.
        // The stored text is tested, not its decryption, which on failure would call logout again.
        if (!TextUtils.isEmpty(preferences.preferences.getString("token", ""))) {
            preferences.setToken(null);
            preferences.setUserId(null);
            preferences.setUserName(null);
            preferences.setToken(null);
            preferences.setUserEmail(null);
            preferences.setUserMobile(null);
            preferences.setUserType(null);
            preferences.setProfileImage(null);
            // Starts the login screen from the application context, with an extra that marks the
            // logout as forced.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("forcefully_logout", true);
            context.startActivity(intent);
        }
    }

    /**
     * Needs MyApplication.instance, so it works only after the application's onCreate has run.
     */
    public static void launchForceUpdate(ForceUpdate forceUpdate) {
        Intent intent = new Intent(MyApplication.instance, ForceUpdateActivity.class);
        intent.setFlags(268435456);
        // The ForceUpdate travels as a JSON string, so the receiving activity has to parse it
        // back.
        intent.putExtra("force_update", new Gson().toJson(forceUpdate));
        MyApplication.instance.startActivity(intent);
    }

    /**
     * Inserts the bitmap into the shared MediaStore image collection under the title Title and
     * returns the location it reports, parsed as a Uri.
     */
    public static Uri getImageUriFromBitmap(Context context, Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", (String) null));
    }

    public static boolean isNotContributor() {
        prefs = new WelcomePreferences(MyApplication.instance);
        WelcomePreferences welcomePreferences = prefs;
        // Returns true for any decrypted user type other than exactly contributor.
        return !CryptoHelper.decrypt(welcomePreferences.preferences.getString("user_type", "")).equals("contributor");
    }

    /**
     * The argument must be a LinkedTreeMap, the map Gson builds for JSON objects read into an
     * untyped field; anything else throws ClassCastException.
     */
    public static JsonObject toJsonObject(Object fileJSON) {
        return new Gson().toJsonTree((LinkedTreeMap) fileJSON).getAsJsonObject();
    }

    /**
     * Tries the _data column first; if no path comes back, it copies the content into a new file
     * and returns that file's path, or null if the content cannot be read or copied.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path;
        String[] projection = {"_data"};
        Cursor query = context.getContentResolver().query(uri, projection, (String) null, (String[]) null, (String) null);
        if (query != null) {
            int columnIndex = query.getColumnIndex(projection[0]);
            // A missing column, an empty result, a null value or a null cursor all leave path
            // empty, which sends control on to the copy step.
            path = (columnIndex >= 0 && query.moveToFirst()) ? query.getString(columnIndex) : "";
        } else {
            path = "";
        }
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        // Without a file path, the content is copied into the app's data directory.
        ContentResolver contentResolver = context.getContentResolver();
        String copiedPath = null;
        if (contentResolver == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(context.getApplicationInfo().dataDir);
        sb.append(File.separator);
        sb.append(System.currentTimeMillis());
        // The copy is named after the current time in milliseconds, inside the app's data
        // directory.
        File file = new File(sb.toString());
        try {
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = openInputStream.read(buffer);
                // read returns -1 at the end of the stream, which ends the loop.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            openInputStream.close();
            copiedPath = file.getAbsolutePath();
        } catch (IOException unused) {
        }
        // An IOException leaves copiedPath null, so a failure shows up as a null return.
        return copiedPath;
    }

    // Translates the text with the library's Java unescaper; returns an empty string on failure.
    public static String escape(String s) {
        try {
            CharSequenceTranslator translator = StringEscapeUtils.UNESCAPE_JAVA;
            String result;
            // A null input returns null rather than the empty string.
            if (s == null) {
                result = null;
            } else {
                try {
                    StringWriter writer = new StringWriter(s.length() * 2);
                    translator.translate(s, writer);
                    result = writer.toString();
                } catch (IOException e) {
                    // The outer handler catches this wrapper, so a write failure also ends in an
                    // empty string.
                    throw new RuntimeException(e);
                }
            }
            return result;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Rewrites each char at or above 256, and the apostrophe, as a backslash, the letter u and
     * four lowercase hex digits; for example, the euro sign 0x20AC ends in 20ac, while é (233)
     * passes through unchanged. A null str throws NullPointerException.
     */
    public static String escapeUnicode(String str) {
        StringBuilder sb = new StringBuilder(str.length() * 3);
        for (char c : str.toCharArray()) {
            if (c >= 256 || c == '\'') {
                sb.append("\\u");
                // The char literals shift by 12 and 8 bits, so the four calls emit hex digits from
                // the most to the least significant.
                sb.append(Character.forDigit((c >>> '\f') & 15, 16));
                sb.append(Character.forDigit((c >>> '\b') & 15, 16));
                sb.append(Character.forDigit((c >>> 4) & 15, 16));
                // The last digit is put in c so that the shared append below writes it; chars that
                // need no escape reach that append unchanged.
                c = Character.forDigit(c & 15, 16);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Base64-decodes the third native string using the platform default charset, and returns an
     * empty string if the native call or the decoding fails.
     */
    public static String decodeNativeKey3() {
        try {
            return new String(Base64.decode(CustomClasses.getNativeKey3(), Base64.DEFAULT));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns each # followed by word characters, without the # and lowercased in the default
     * locale, keeping order and duplicates; for example, "#Hi there #Foo_1 #hi" gives hi, foo_1,
     * hi.
     */
    public static List<String> extractHashtags(String str) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("(#\\w+)").matcher(str);
        while (matcher.find()) {
            arrayList.add(matcher.group(1).substring(1).toLowerCase());
        }
        return arrayList;
    }
}
