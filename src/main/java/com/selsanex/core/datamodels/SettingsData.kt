package com.selsanex.core.datamodels

/**
 * Generic settings specific data model
 */
data class SettingsData(
    val strings: HashMap<String, String>,
    val targets: HashMap<String, GlobalTarget>,
)
