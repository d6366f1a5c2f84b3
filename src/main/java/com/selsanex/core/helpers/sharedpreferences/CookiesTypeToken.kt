/*
 * Subclassing TypeToken keeps the List<String> element type available for Gson at runtime.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.google.gson.reflect.TypeToken

class CookiesTypeToken : TypeToken<List<String>>()
