/*
 * Subclassing TypeToken keeps the List<Role> element type available for Gson at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.Role
import com.google.gson.reflect.TypeToken

class CurrentUserRolesTypeToken: TypeToken<List<Role>>()
