/*
 * Session accounts and users, each keyed by Long ID; maps nullable.
 */
package com.selsanex.core.datamodels

data class SessionEntities(
    val accounts: Map<Long, Account>?,
    val users: Map<Long, Users>?,
)
