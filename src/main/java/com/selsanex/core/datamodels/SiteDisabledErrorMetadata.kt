/*
 * Converts an error response's meta into site-disabled metadata; null when either is missing.
 */
package com.selsanex.core.datamodels

import com.google.gson.Gson

data class SiteDisabledErrorMetadata(val fullName: String?, val homeLink: String?) {
	companion object {
		fun from(errorResponse: ErrorGatewayData?): SiteDisabledErrorMetadata? {
			return errorResponse?.let { response ->
				response.meta?.let { meta ->
					val gson = Gson()
					// Meta becomes a JSON tree, then binds by field name.
					return gson.fromJson(gson.toJsonTree(meta), SiteDisabledErrorMetadata::class.java)
				}
			}
		}
	}
}
