/*
 * Holds a nullable map from string keys to BibsData, so callers must handle a null map.
 */
package com.selsanex.core.datamodels

data class BibEntities(val bibs: Map<String, BibsData>?)
