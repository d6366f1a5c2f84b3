package app.api

/**
 * Points the gateway and the CDN at a server of the run's choosing, such as the stand-in gateway
 * on this machine, instead of the fixed outside hosts picked from the stored environment. The
 * system properties [GATEWAY_BASE_URL] and [CDN_BASE_URL] hold base URLs ending in "/"; unset or
 * blank, the environment's host applies.
 */
object HostSetting {
    const val GATEWAY_BASE_URL = "gateway.url"
    const val CDN_BASE_URL = "cdn.url"

    @JvmStatic
    fun gatewayBaseUrl(): String? = read(GATEWAY_BASE_URL)

    @JvmStatic
    fun cdnBaseUrl(): String? = read(CDN_BASE_URL)

    private fun read(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }
}
