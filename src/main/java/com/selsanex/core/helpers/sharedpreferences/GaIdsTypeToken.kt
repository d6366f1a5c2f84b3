/*
 * Subclassing TypeToken keeps the List<GAModel> element type available for Gson at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.GAModel
import com.google.gson.reflect.TypeToken

class GaIdsTypeToken : TypeToken<List<GAModel>>()
