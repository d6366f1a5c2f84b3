/*
 * Wraps a nullable id, and toString prints it as Bib(id=null) when it is absent.
 */
package com.selsanex.core.datamodels

data class Bib(val id: String?) {
    override fun toString(): String = "Bib(id=$id)"
}
