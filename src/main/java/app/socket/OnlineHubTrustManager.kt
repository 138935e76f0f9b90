/*
 * Implements X509TrustManager by passing every check and the issuer list to the platform's default
 * X509 trust manager.
 */
package app.socket

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Construction throws NoSuchElementException if the default factory yields no X509TrustManager,
 * because the field uses first().
 */
class OnlineHubTrustManager : X509TrustManager {

    // Delegates certificate checks to the platform's default trust store
    private val defaultTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Returns normally when the default manager accepts the client chain, and throws its
     * CertificateException otherwise.
     */
    override fun checkClientTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    /**
     * The server chain is accepted or rejected exactly as the default trust store decides.
     */
    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }
}
