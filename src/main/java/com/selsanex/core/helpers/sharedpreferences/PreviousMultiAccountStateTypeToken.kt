/*
 * Subclassing TypeToken keeps the FeatureToggle type available for Gson to deserialize into.
 */
package com.selsanex.core.helpers.sharedpreferences

import app.storage.FeatureToggle
import com.google.gson.reflect.TypeToken

class PreviousMultiAccountStateTypeToken: TypeToken<FeatureToggle>()
