package com.selsanex.core.datamodels

import app.localization.LocalizedText
import app.support2.lowercaseWithPrefix
import locations.GatewayKey
import java.util.Locale

/**
 * The availability label of this format: the gateway's message for the status ("circ_" and the
 * lowercased status, e.g. "circ_available"), else the app string named
 * "bibFormatAvailabilityStatus" plus the status in camel case ("...StatusAvailable"). No status
 * gives "".
 */
fun BibsData.getAvailabilityText(stringsDataSource: LocalizedText, gatewayMessages: Map<String, String>?): String {
    val status = availability?.status ?: return ""
    val gatewayKey = status.lowercaseWithPrefix(GatewayKey.BIB_AVAILABILITY_GATEWAY_PREFIX.value)
    return gatewayMessages?.get(gatewayKey)
        ?: stringsDataSource.getStringOrDebugKey(
            GatewayKey.BIB_AVAILABILITY_FIREBASE_PREFIX.value +
                status.lowercase(Locale.ROOT).split('_').joinToString("") { part ->
                    part.replaceFirstChar { it.titlecase(Locale.ROOT) }
                }
        )
}
