package media

/**
 * Image addresses built on the CDN base URL.
 */
object ImageUrls {
    /** The member's logo path on the base URL; null when the member has no logo. */
    fun getMemberLogoUrl(baseUrl: String, iconLogo: String?): String? =
        iconLogo?.let { baseUrl + it }
}
