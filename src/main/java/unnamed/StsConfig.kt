package unnamed

// handle config for STS server
object StsConfig {
    /**
     * Mutable, so the STS endpoint can be swapped at runtime; defaults to ServerUrls.STS_URL.
     */
    var STS_SERVER_URL: String = ServerUrls.STS_URL
}
