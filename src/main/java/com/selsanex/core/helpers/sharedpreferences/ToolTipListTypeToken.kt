/*
 * Subclassing TypeToken keeps the ArrayList<TooltipUseCase> element type available for Gson at
 * runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.TooltipUseCase
import com.google.gson.reflect.TypeToken

class ToolTipListTypeToken : TypeToken<ArrayList<TooltipUseCase>>()
