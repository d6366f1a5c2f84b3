package com.selsanex

import app.api.HostSetting

/**
 * The app's build settings that its screens read. LINK_HOST is the host a relative link of the
 * app's (such as "/help") is opened on: the gateway the run points the app at, else the live
 * gateway host, without the trailing "/".
 */
object SelsaNexBuildConfig {
    @JvmStatic
    val LINK_HOST: String
        get() = (HostSetting.gatewayBaseUrl() ?: "https://gateway.service.example/").removeSuffix("/")
}
