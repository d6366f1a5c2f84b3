/*
 * Subclassing TypeToken keeps the List<HomeCustomizationDataModel> element type available for Gson
 * at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.google.gson.reflect.TypeToken

class HomeCustomizationSettingsTypeToken: TypeToken<List<HomeCustomizationDataModel>>()
