/*
 * Every method is @JvmStatic, so Java calls it as IntentHelper.name without INSTANCE. All dialog
 * calls end in the five-argument showDialog. The one-button overload and its aliases turn their
 * callback into the positive-button handler and pass no validator or negative handler, so only the
 * message's own negativeActionText can add a second button. The link, download and settings
 * helpers build a system intent or request and hand it to the platform at once. The screen and
 * permission checks read the current configuration or grant on each call and cache nothing.
 */
package app.barcode.internal

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.download.DialogMessage
import app.search.ToBibPage
import app.util.isLocationPermissionGranted
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Context helpers shared by the screens: dialogs built from a [DialogMessage], links opened in
 * other apps, downloads, screen and permission checks, the keyboard and titled-flow directions.
 */
object IntentHelper {
    /** Directions to a titled flow page (the web page of [flow] under the title [appBarTitle]). */
    @JvmStatic
    @JvmOverloads
    fun userFlowDirections(
        flow: NavigationFlow,
        appBarTitle: String,
        presenter: Presenter,
        arguments: Arguments? = null,
    ): ToBibPage = ToBibPage(arguments, presenter, flow, appBarTitle, true, false)

    /**
     * Throws IllegalStateException when the fragment is not hosted by a NavHostFragment.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    // ---- dialogs ----

    /**
     * Shows [message] with one button; [onAction] runs when it is pressed. A null message shows
     * nothing.
     */
    @JvmStatic
    fun showDialog(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, null, { onAction?.invoke() }, null)

    /**
     * Shows [message] with a positive and a negative button. A message with an input type gets a
     * text field; [validator] then enables the positive button only for text it accepts.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        message: DialogMessage?,
        validator: ((String) -> Any?)?,
        onPositive: ((MaterialDialog) -> Any?)?,
        onNegative: ((MaterialDialog) -> Any?)?,
    ) {
        // A null message shows no dialog and never runs any callback, including onPositive.
        if (message == null) {
            return
        }
        // The context has to be able to host a dialog window, such as an activity.
        val dialog = MaterialDialog(context)
        // A message without a title gets no title line at all.
        message.title?.let { dialog.title(text = it) }
        dialog.message(text = message.description)
        // Without its own label the button reads as the platform's OK. The button is always
        // present, even when onPositive is null.
        dialog.positiveButton(text = message.positiveActionText ?: context.getString(android.R.string.ok)) {
            onPositive?.invoke(it)
        }
        // The negative button appears only when the message has a negative label or the caller
        // passes a handler. With a handler alone, its label is the platform's Cancel. Example: the
        // one-button overload with a null negativeActionText shows OK only.
        if (message.negativeActionText != null || onNegative != null) {
            dialog.negativeButton(text = message.negativeActionText ?: context.getString(android.R.string.cancel)) {
                onNegative?.invoke(it)
            }
        }
        // A null inputType gives a plain message. Any other value becomes the input type of an
        // EditText shown as the dialog's custom view.
        message.inputType?.let { type ->
            val input = EditText(context)
            input.inputType = type
            dialog.customView(view = input)
            if (validator != null) {
                // The positive button starts disabled. Even text the validator would accept, such
                // as an empty field, cannot be confirmed until the first edit has run the
                // validator.
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Only a result equal to true enables the button. Any other value, such as
                        // null, false or a string, disables it; for example, a validator returning
                        // "yes" leaves the button disabled.
                        dialog.setActionButtonEnabled(WhichButton.POSITIVE, validator(s.toString()) == true)
                    }
                })
            }
        }
        // Shown only after the title, buttons and input field are all set up.
        dialog.show()
    }

    /**
     * The same as the five-argument showDialog, under another name.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        message: DialogMessage?,
        validator: ((String) -> Any?)?,
        onPositive: ((MaterialDialog) -> Any?)?,
        onNegative: ((MaterialDialog) -> Any?)?,
    ) = showDialog(context, message, validator, onPositive, onNegative)

    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        message: DialogMessage?,
        validator: ((String) -> Any?)?,
        onPositive: ((MaterialDialog) -> Any?)?,
        onNegative: ((MaterialDialog) -> Any?)?,
    ) = showDialog(context, message, validator, onPositive, onNegative)

    /**
     * This alias and the five below it all take the one-button path.
     */
    @JvmStatic
    fun showMessage(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    @JvmStatic
    fun showMessageDialog(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    @JvmStatic
    fun showError(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    @JvmStatic
    fun showErrorDialog(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    @JvmStatic
    fun launch(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    @JvmStatic
    fun observe(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
        showDialog(context, message, onAction)

    // ---- links and downloads ----

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        // startActivity throws ActivityNotFoundException when no installed app handles the link,
        // and nothing here catches it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openExternalLink(context: Context, url: String?) = openUrl(context, url)

    /** Hands [url] to the system DownloadManager, saved under Downloads with a notification. */
    @JvmStatic
    fun download(context: Context, url: String) {
        // With no content disposition or MIME type given, the name comes from the URL's path; for
        // example, a path ending in /files/report.pdf gives report.pdf.
        val fileName = URLUtil.guessFileName(url, null, null)
        // The same name serves as the notification title and as the file name in the public
        // Downloads folder. The system carries out the transfer after enqueue returns, and the
        // returned id is not kept, so this method learns nothing about the outcome.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** The app's system settings page, where the user changes its permissions. */
    @JvmStatic
    fun createLocationSettingsIntent(activity: Activity): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))

    /**
     * Returns a new settings intent for the activity's own package; starting it is left to the
     * caller.
     */
    @JvmStatic
    fun buildResultIntent(activity: Activity): Intent = createLocationSettingsIntent(activity)

    // ---- screen ----

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Tablets: a smallest screen width of 600dp or more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * The same 600dp test as isTablet. It is read on every call, so a configuration change is
     * picked up.
     */
    @JvmStatic
    fun isWideScreen(context: Context): Boolean = isTablet(context)

    @JvmStatic
    fun useHiltSheet(context: Context): Boolean = isTablet(context)

    @JvmStatic
    fun isSignedIn(context: Context): Boolean = isTablet(context)

    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean = isTablet(context)

    @JvmStatic
    fun isEnabled(context: Context): Boolean = isTablet(context)

    /** True when the user has enlarged the system font. */
    @JvmStatic
    fun isFontScaleEnabled(context: Context?): Boolean =
        context != null && context.resources.configuration.fontScale > 1f

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no view, the token of the activity's decor view is used, so the keyboard is hidden
        // for the whole window. Flag 0 sets no extra hide conditions.
        manager.hideSoftInputFromWindow((view ?: activity.window.decorView).windowToken, 0)
    }

    // ---- permissions and location ----

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The result comes entirely from app.util's location-permission check; the context is used
     * only for that check.
     */
    @JvmStatic
    fun canResolve(context: Context): Boolean = isLocationPermissionGranted(context)

    /** Location "all the time": the background permission from Android 10, any location permission before. */
    @JvmStatic
    fun hasBackgroundLocation(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 on, only the background permission counts, so a foreground-only grant
            // returns false.
            hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            // Below API 29 there is no separate background permission, so any granted location
            // permission counts.
            isLocationPermissionGranted(context)
        }

    /**
     * Reports only whether the system location setting is on, not whether the app holds a location
     * permission.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
