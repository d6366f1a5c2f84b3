package app.util

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/** Reading the settings cache file, and the QA overrides of the splash's root check. */
object SettingsFileUtils {
    /** QA: skip the root check (wins over [jailbreakSimulated]). */
    @JvmStatic
    var jailbreakCheckDisabled: Boolean = false

    /** QA: treat the device as rooted. */
    @JvmStatic
    var jailbreakSimulated: Boolean = false

    @JvmStatic
    fun isJailbreakCheckDisabled(): Boolean = jailbreakCheckDisabled

    @JvmStatic
    fun isJailbreakSimulated(): Boolean = jailbreakSimulated

    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("SettingsFileUtils", message, e)
        }
    }
}
