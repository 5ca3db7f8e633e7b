/*
 * Builds an SSLSocketFactory from optional X.509 certificate streams and an optional BKS client
 * key store. With no certificates the platform's default trust anchors are used; otherwise a fresh
 * store holding only the given certificates decides trust. Any failure is rethrown as an unchecked
 * IllegalStateException, so callers handle no checked exceptions.
 */
package qualador.aihuishouapp.recycle.utils.http;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS for the app's HTTP client: trusts the given certificates (or the system's when none are given), and shows a
 * client key from a BKS store when one is given.
 */
public class HttpsUtil {

    private HttpsUtil() {
    }

    public static SSLSocketFactory getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            if (certificates == null || certificates.length == 0) {
                trust.init((KeyStore) null);
            } else {
                KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty store, and a KeyStore has to be loaded before
                // entries can be added.
                store.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int index = 0;
                for (InputStream certificate : certificates) {
                    Certificate parsed = factory.generateCertificate(certificate);
                    // The running index keeps the aliases unique (certificate0, certificate1,
                    // ...), so no certificate overwrites another.
                    store.setCertificateEntry("certificate" + index++, parsed);
                }
                trust.init(store);
            }
            KeyManagerFactory keys = null;
            // A client key is offered only when both the store stream and its password are given.
            // The streams are read here but never closed; the caller keeps them.
            if (bksFile != null && password != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(clientStore, password.toCharArray());
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; a null SecureRandom takes
            // the default source.
            context.init(keys == null ? null : keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("TLS is not available", e);
        }
    }
}
