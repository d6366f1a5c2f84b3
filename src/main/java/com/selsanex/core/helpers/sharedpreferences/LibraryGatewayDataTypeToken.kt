/*
 * Subclassing TypeToken keeps the LibraryInformation type available for Gson to deserialize into.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.LibraryInformation
import com.google.gson.reflect.TypeToken

class LibraryGatewayDataTypeToken: TypeToken<LibraryInformation>()
