/*
 * Parcelable wrapper around a mutable string-to-string map that defaults to empty.
 */
package com.selsanex.helpers

import android.os.Parcelable
import java.util.HashMap
import kotlinx.parcelize.Parcelize

@Parcelize
data class Arguments(@JvmField var hashMap: HashMap<String, String> = hashMapOf()) : Parcelable
