package app.image;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A null host or session is refused. Any other pair gets the platform's default verifier answer.
 */
public class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        if (s == null || sslSession == null) {
            return false;
        }
        // Checks the host against the certificate with the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
