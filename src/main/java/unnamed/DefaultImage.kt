/*
 * Holds one fixed default image URL, also reachable through the ImageConfig alias.
 */
package unnamed

object DefaultImage {
    val IMAGE_DETAULT_URL: String = "http://app.example/u/index/images/favicon.png"
}
typealias ImageConfig = DefaultImage
