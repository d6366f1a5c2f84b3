/*
 * Subclassing TypeToken keeps the EventsFilterPreferences type available for Gson to deserialize
 * into.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.EventsFilterPreferences
import com.google.gson.reflect.TypeToken

class PreferredEventFiltersTypeToken : TypeToken<EventsFilterPreferences>()
