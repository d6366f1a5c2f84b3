/*
 * Subclassing TypeToken keeps the Environment enum type available for Gson to deserialize into.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.helpers.qahelpers.Environment
import com.google.gson.reflect.TypeToken

class SelectedEnvironmentTypeToken : TypeToken<Environment>()
