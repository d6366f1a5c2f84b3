/*
 * Subclassing TypeToken keeps the ArrayList<ReadMessageData> element type available for Gson at
 * runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.ReadMessageData
import com.google.gson.reflect.TypeToken

class ReadMessagesDataTypeToken : TypeToken<ArrayList<ReadMessageData>>()
