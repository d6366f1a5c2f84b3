/*
 * Makes a ConstraintLayout present itself to accessibility services as a clickable button, so a
 * group of child views can be announced and activated as one control.
 */
package com.selsanex.ui.viewhelpers.accessibilityroles

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    override fun getAccessibilityClassName(): CharSequence {
        // Reported to accessibility services as a plain button
        return "android.widget.Button"
    }

    final override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Adds the standard click action with no custom label, so services offer activation for
        // the whole layout.
        val action = AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null)
        info?.addAction(action)
    }
}
