/*
 * Session response holding optional auth and entities, redirect URL, proxied cookies.
 */
package com.selsanex.core.datamodels

data class SessionDataModel(
    val auth: Auth?,
    val entities: SessionEntities?,
    val forceRedirectURL: String?,
    val proxiedCookies: List<String>
)
