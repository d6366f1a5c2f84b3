package utils

import android.content.res.ColorStateList
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import app.localization.LocalizedText
import com.google.android.material.button.MaterialButton
import formatting.format

/**
 * Sets up a list's filter button. Its text is the [titleKey] text, with the number of active
 * filters after it when there are any; its spoken label is the [accessibilityKey] text with that
 * number in its "count" placeholder. A brand colour, when there is one, colours the text, icon and
 * outline. A click runs [onClick].
 */
fun setupFilterButton(
    button: MaterialButton,
    count: Int,
    titleKey: String,
    accessibilityKey: String,
    strings: LocalizedText,
    brandColor: Int?,
    onClick: () -> Any?
) {
    val title = strings.getStringOrDebugKey(titleKey)
    button.text = if (count > 0) "$title ($count)" else title
    button.contentDescription = format(strings, accessibilityKey, mapOf("count" to count.toString()))
    if (brandColor != null) {
        val tint = ColorStateList.valueOf(brandColor)
        button.setTextColor(tint)
        button.iconTint = tint
        button.strokeColor = tint
    }
    button.setOnClickListener { onClick() }
}

/** Makes a clickable view that is not a Button read out as a button by screen readers. */
fun prepare(view: View) {
    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    }
}
