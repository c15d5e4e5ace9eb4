/*
 * Groups two nested value classes: Request's fields are final and set once, while Response holds a
 * single mutable redirectUrl that is null until something assigns it.
 */
package app.transport.backend;

import java.net.URL;

/** The request and response that CommonUtils.executeWithRedirects passes through its redirect loop. */
public interface TransportBackend {

    final class Request {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    final class Response {
        public URL redirectUrl;
    }
}
