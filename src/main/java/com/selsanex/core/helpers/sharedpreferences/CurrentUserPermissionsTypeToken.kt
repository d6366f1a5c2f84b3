/*
 * Subclassing TypeToken keeps the List<Permission> element type available for Gson at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.selsanex.core.datamodels.Permission
import com.google.gson.reflect.TypeToken

class CurrentUserPermissionsTypeToken: TypeToken<List<Permission>>()
