/*
 * Builds a TLS socket factory and its matching X509 trust manager from the system's default
 * certificate authorities, because OkHttp's sslSocketFactory needs both.
 */
package unnamed;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and trust manager for OkHttp clients, from the platform's default trust store.
 */
public class SslUtils {

    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            SslConfig config = new SslConfig();
            // Only the first trust manager is used, and the cast requires it to be an
            // X509TrustManager.
            config.trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{config.trustManager}, null);
            config.socketFactory = context.getSocketFactory();
            return config;
        } catch (Exception e) {
            // Checked failures become an unchecked IllegalStateException, so building the
            // RetrofitClient fails with it.
            throw new IllegalStateException(e);
        }
    }
}
