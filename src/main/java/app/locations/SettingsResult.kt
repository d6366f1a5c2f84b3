package app.locations

import androidx.lifecycle.MutableLiveData

/** A Boolean result handed back from a settings screen; [j] is the setter under the name the result callbacks call. */
class SettingsResult : MutableLiveData<Boolean>() {
    fun j(value: Boolean?) = setValue(value)
}
