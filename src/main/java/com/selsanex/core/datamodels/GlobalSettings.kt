/*
 * Wraps a map from string keys to SettingsData entries.
 */
package com.selsanex.core.datamodels

import java.util.HashMap

data class GlobalSettings(
    val globalSettings: HashMap<String, SettingsData>
)
