/*
 * Subclassing TypeToken keeps the ParentLibraryInformation type available for Gson to deserialize
 * into, at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.ParentLibraryInformation
import com.google.gson.reflect.TypeToken

class ParentConsortiumInformationTypeToken: TypeToken<ParentLibraryInformation>()
