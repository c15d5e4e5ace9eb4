/*
 * Part of the stand-in for the app's backend (see StubServer.java), which is not part of this
 * project: small helpers for reading and building the JSON bodies of its requests and answers.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** Small readers for request bodies: the app sends ids as strings, counts as numbers, flags as booleans. */
final class Json {

    private Json() {
    }

    /** The value as text; whole numbers lose their ".0"; null when missing or JSON null. */
    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d)) {
                    return Long.toString((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String str(JsonObject o, String key) {
        return o == null ? null : str(o.get(key));
    }

    /** The text, trimmed, or "" when missing. */
    static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.trim();
    }

    static long lng(JsonObject o, String key, long fallback) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    /** An int flag (1 = true); booleans count as 1/0. */
    static int flag(JsonObject o, String key) {
        return bool(o, key, false) ? 1 : 0;
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return fallback;
        }
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A list of strings from an array (or a single value); empty when missing. */
    static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String s = str(item);
                if (s != null) {
                    out.add(s);
                }
            }
        } else {
            out.add(str(e));
        }
        return out;
    }

    static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static JsonArray objects(List<JsonObject> values) {
        JsonArray a = new JsonArray();
        for (JsonObject v : values) {
            a.add(v);
        }
        return a;
    }

    /** The objects of an array field (empty list when missing). */
    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }
}
