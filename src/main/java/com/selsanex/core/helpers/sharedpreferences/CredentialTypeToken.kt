/*
 * Subclassing TypeToken keeps the Credential type available for Gson to deserialize into.
 */
package com.selsanex.core.helpers.sharedpreferences

import app.storage.Credential
import com.google.gson.reflect.TypeToken

class CredentialTypeToken: TypeToken<Credential>()
