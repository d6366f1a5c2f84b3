@file:JvmName("ViewUtilsKt")

package app.view.util

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.descendants
import androidx.core.view.iterator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.R
import app.core.AccessibilityRole
import app.barcode.internal.SnackbarUtils
import app.localization.LocalizedText
import app.support2.hasText
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import androidx.core.view.ViewCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Contains utils on android or 3rd party views (does not include custom views).
 */

/**
 * A utility function to apply a style to the text views nested inside a view that show the
 * text of the given tab.
 *
 * SAMPLE STYLE:
 *
 *  <style name="TabsFont" parent="TextAppearance.Design.Tab">
 *      <item name="android:fontFamily">sans-serif-bold</item>
 *      <item name="android:textSize">11sp</item>
 *      <item name="android:textColor">@color/primary_background</item>
 *    </style>
 */
fun applyTextAppearance(target: TabLayout.Tab, textAppearance: Int) {
    val votsToStyle = arrayListOf<View>()
    // Matching uses the platform's text search under the root, so only views whose text contains
    // the target text are collected.
    target.view.findViewsWithText(votsToStyle, target.text, View.FIND_VIEWS_WITH_TEXT)
    votsToStyle
        .filterIsInstance<TextView>()
        .forEach { it.setTextAppearance(textAppearance) }
}

/**
 * Adds a divider item to this [RecyclerView]
 */
fun RecyclerView.addDivider() {
    // Throws if the view has no context.
    val context = context!!
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val divider = AppCompatResources.getDrawable(context, R.drawable.divider_flush)
    if (divider != null) dividerItemDecoration.setDrawable(divider)
    addItemDecoration(dividerItemDecoration)
}

/**
 * Adds a divider item to this [RecyclerView] that is inset on the left and right.
 */
fun RecyclerView.addInsetDivider() {

    val attrs = intArrayOf(android.R.attr.listDivider)
    val divider = AppCompatResources.getDrawable(context, R.drawable.divider_flush)

    val a = context.obtainStyledAttributes(attrs)
    val insetSize = resources.getDimensionPixelSize(R.dimen.margin_gutter_standard)
    // Pads the divider on left and right by the gutter size, leaving top and bottom at 0.
    val insetDivider = InsetDrawable(divider, insetSize, 0, insetSize, 0)
    // The styled attributes are released straight away because nothing is read from them.
    a.recycle()

    // The earlier divider lookup reads the receiver's context property; this non-null copy is what
    // the decoration and second lookup use, and it throws if the view has no context.
    val context = context!!

    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    val divider2 = AppCompatResources.getDrawable(context, R.drawable.divider_flush)
    if (divider2 != null) dividerItemDecoration.setDrawable(divider2)
    // This replaces whatever drawable was set just above, so the inset divider is the one the
    // decoration always draws.
    dividerItemDecoration.setDrawable(insetDivider)
    addItemDecoration(dividerItemDecoration)
}

/**
 * Announces the provided text for accessibility.
 */
fun View.announceForAccessibility(text: String) {
    val accessibilityService = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // When accessibility is disabled no event is built, and the call does nothing.
    if (accessibilityService.isEnabled) {
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.className = this.javaClass.name
        event.packageName = context.packageName
        event.text.add(text)
        accessibilityService.sendAccessibilityEvent(event)
    }
}

/**
 * Moves the focus to the item view at [position] after a short delay.
 */
fun RecyclerView.postDelayedAt(position: Int, delay: Long = 50) {
    // Does nothing when no view holder is returned for the position, for example when that item is
    // not laid out.
    this.findViewHolderForAdapterPosition(position)?.itemView?.postDelayed(delay)
}

/** [RecyclerView.postDelayedAt] in the callers' (position, recyclerView) form. */
fun postDelayedAt(position: Int, recyclerView: RecyclerView) = recyclerView.postDelayedAt(position)

/** [RecyclerView.postDelayedAt] under the name the search filter screen calls it by. */
fun scrollToPosition(position: Int, recyclerView: RecyclerView) = recyclerView.postDelayedAt(position)

/**
 * Recursively update all subviews on this view, according to the given lambda.
 */
fun ViewGroup.forEachView(action: (View) -> Unit) {
    action(this)
    for (i in 0 until childCount)
        // A child ViewGroup is handed to the recursive call, which runs the action on it first, so
        // every view gets the action exactly once.
        getChildAt(i).apply {
            if (this is ViewGroup) forEachView(action)
            else action(this)
        }
}

/**
 * Sets the bottom margin on a [View] by altering its [ViewGroup.MarginLayoutParams].
 */
fun ViewGroup.setBottomMargin(bottom: Int) = setMargins(
    start = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    top = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    bottom = bottom
)

/**
 * Sets the margins on a [View] by altering its [ViewGroup.MarginLayoutParams].
 */
fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
        start,
        top,
        end,
        bottom
    )
}

/**
 * A convenient extension which takes a lambda and invokes it on click.
 */
fun View.setOnClickAction(clickAction: (View) -> Unit) {
    setOnClickListener(UnaryClickListener(clickAction))
}

/**
 * Gives this view the button role, or its first descendant with a content description
 * when this view has none.
 */
fun View.setRoleDescription(stringsDataSource: LocalizedText) {
    // A view with its own content description gets the role directly; otherwise the first
    // descendant with one is used, and nothing happens when none is found.
    val view = if (contentDescription == null) getAnyClickListened(this) else this
    view?.let {
        ViewCompat.setAccessibilityDelegate(
            it,
            RoleDescriptionDelegate(
                stringsDataSource,
                AccessibilityRole.BUTTON
            )
        )
    }
}

/**
 * Finds the first [View] with a [View.getContentDescription] value that is descendant of the passed in [vot].
 */
private fun getAnyClickListened(vot: View): View? = when (vot) {
    is ViewGroup -> vot.descendants.find { it.contentDescription != null }
    else -> null
}
/**
 * Sets the start padding that doesn't work in the XML.
 */
fun TextView.setStartPadding(startPadding: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        // Runs only when the layout params are ConstraintLayout params; in any other parent this
        // call has no effect.
        setPadding(startPadding, paddingTop, paddingEnd, paddingBottom)
    }
}

/**
 * sets a text attribute along with the content description.
 */
fun TextView.setTextWithDescription(text: String?, description: String?) {
    setText(text)

    // Blank or null descriptions fall back to the text, which may itself be null.
    contentDescription = when {
        // If there's no content description, we use the text.
        description.hasText() -> description
        else -> text
    }
}

/** The view visibility for a shown flag: VISIBLE when true, GONE when false. */
fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/** [setTextWithDescription] called with the view as its first argument. */
@JvmName("setTextWithDescriptionOf")
fun setTextWithDescription(view: TextView, text: String?, description: String?) =
    view.setTextWithDescription(text, description)

/**
 * Styles the text of this [TabLayout]'s tabs by reaching into its child view hierarchy.
 *
 * NOTE: Use this as a last resort, for one-off scenarios, never as a permanent requirement.
 */
fun TabLayout.applyTabTextAppearance() {
    // The tab views sit in the first child of the first child of the TabLayout.
    with((getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup) {
        // Only direct children of the inner group are checked; a TextView nested deeper inside a
        // tab is not styled.
        for (tabLayoutTab in this) {
            if (tabLayoutTab is TextView) {
                tabLayoutTab.setTextAppearance(R.style.CustomTabTextAppearance)
            }
        }
    }
}

/**
 * Sets the top margin on a [View] by altering its [ViewGroup.MarginLayoutParams].
 */
fun ViewGroup.setTopMargin(top: Int) {
    val start = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    val end = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    val bottom = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    // Values missing because the params are not MarginLayoutParams become 0, and setMargins then
    // does nothing for such views anyway.
    this.setMargins(start, top, end, bottom)
}

/**
 * Moves the focus, and the accessibility focus, to this view after a delay.
 */
fun View.postDelayed(delay: Long) {
    postDelayed({
        isFocusable = true
        requestFocus()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }, delay)
}

/** The name the search screen's tooltip step calls [postDelayed] by. */
fun View.focusAfterDelay(delay: Long) = postDelayed(delay)

/**
 * Show snackbar [Severity].
 */
fun View.makeSnackbar(
    message: String,
    messageSeverityLevel: Severity,
    isActionEnabled: Boolean? = false,
    actionText: String? = null,
    actionListener: View.OnClickListener? = null
): Snackbar {
    val snackbar = SnackbarUtils.makeSnackbar(this)
    SnackbarUtils.setMessageWithSeverity(snackbar, message, messageSeverityLevel)

    val textColor: Int = ContextCompat.getColor(snackbar.context, R.color.action_tertiary_background)
    val snackbarView = snackbar.view as ViewGroup
    // Assumes the snackbar's first child is a SnackbarContentLayout; any other layout fails this
    // cast with an exception.
    val contentLayout = snackbarView.getChildAt(0) as SnackbarContentLayout
    val action = contentLayout.actionView
    action.setTextColor(textColor)

    // A null flag counts as disabled, so the action is added only when the flag is exactly true.
    if (isActionEnabled == true) {
        snackbar.setAction(actionText, actionListener)
    }

    snackbar.show()
    return snackbar
}

/**
 * Show a snackbar with a [String], [Severity.NEUTRAL] by default.
 */
fun View.showMessage(
    displayMessage: String,
    severity: Severity = Severity.NEUTRAL
) {
    // No action is added, so the snackbar shows the message alone.
    makeSnackbar(displayMessage, severity, false)
}

/**
 * The form the Java callers use: the last argument is the mask of the defaulted parameters; the
 * given severity and message are shown as above.
 */
fun View.showMessage(displayMessage: String, severity: Severity, defaultsMask: Int) =
    showMessage(displayMessage, severity)

/**
 * A recursive function which calls itself to reset the padding, left margin and background of all child views.
 */
fun ViewGroup.resetViews() {
    // Children are reset before their parent's loop moves on, so the whole subtree ends with no
    // left margin, no background and zero padding. The receiver itself is not changed.
    for (view in this) {
        if (view is ViewGroup) {
            view.resetViews()
        }
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = 0
        }
        view.background = null
        view.setPadding(0, 0, 0, 0)
    }
}

/**
 * Converts a Boolean [toVisibility] to
 * [View.VISIBLE], otherwise [View.GONE]
 */
public inline val Boolean.toVisibility: Int
    get() = if (this) View.VISIBLE else View.GONE
