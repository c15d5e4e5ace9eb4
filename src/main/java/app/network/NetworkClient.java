/*
 * Callers go through getClient or its two aliases; every base URL is first rewritten by toBackend
 * and the rewritten URL is the cache key, so once a backend is set, base URLs that differ only in
 * host share one client.
 */
package app.network;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of a base URL (Gson bodies, RxJava 2 calls), one per URL. Every base
 * URL keeps its path and gets the scheme, host and port of the one backend setting: backend.url
 * in /backend.properties, or the backend.url system property.
 */
public class NetworkClient {
    /**
     * Read and written only inside the synchronized getClient, so the plain HashMap is never
     * accessed by two threads at once.
     */
    private static final Map<String, Retrofit> clients = new HashMap<>();
    /**
     * Stays null until the first lookup made without the system property, then holds the file's
     * value, or empty when the file or key is missing.
     */
    private static String backendUrl;

    /**
     * Synchronized so that concurrent callers never build two clients for the same URL.
     */
    public static synchronized Retrofit getClient(String baseUrl) {
        String url = toBackend(baseUrl);
        Retrofit retrofit = clients.get(url);
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in a slash, so the path that
            // toBackend keeps must end in one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            clients.put(url, retrofit);
        }
        return retrofit;
    }

    public static Retrofit createRetrofit(String baseUrl) {
        return getClient(baseUrl);
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return getClient(baseUrl);
    }

    /**
     * The given URL with the backend's scheme, host and port in place of its own; path and query
     * stay. Without a setting the URL is returned as it is.
     */
    public static String toBackend(String url) {
        String backend = getBackendUrl();
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        // URI.create throws IllegalArgumentException for a malformed URL. For example, a path of
        // /v2/ with query a=1 and a setting ending in a slash give the setting without that slash,
        // then /v2/?a=1.
        URI uri = URI.create(url);
        String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            rest += "?" + uri.getRawQuery();
        }
        // Trailing slashes are cut from the setting because the kept path already starts with one,
        // so the joined URL never has a double slash.
        return backend.replaceAll("/+$", "") + rest;
    }

    private static synchronized String getBackendUrl() {
        // The system property is checked on every call and wins over the file, but it is never
        // cached.
        String property = System.getProperty("backend.url");
        if (property != null && !property.isEmpty()) {
            return property;
        }
        // The file is read at most once; a missing file or a failed load leaves properties empty,
        // so toBackend then returns URLs unchanged.
        if (backendUrl == null) {
            Properties properties = new Properties();
            try (InputStream in = NetworkClient.class.getResourceAsStream("/backend.properties")) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            backendUrl = properties.getProperty("backend.url", "");
        }
        return backendUrl;
    }
}
