/*
 * Subclassing TypeToken keeps the Set<Long> element type available for Gson at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.google.gson.reflect.TypeToken

class HiddenDisclaimerForUsersListTypeToken : TypeToken<Set<Long>>()
