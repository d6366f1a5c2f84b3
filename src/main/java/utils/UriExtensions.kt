package utils

import android.net.Uri

/**
 * The query parameters of this URI by name. Parameters without a value are left out, and a
 * repeated name keeps its first value.
 */
val Uri.queryParamsMap: Map<String, String>
    get() = queryParameterNames.mapNotNull { name -> getQueryParameter(name)?.let { name to it } }.toMap()
