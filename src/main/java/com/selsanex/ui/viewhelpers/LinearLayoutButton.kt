/*
 * LinearLayout that reports itself to accessibility services as a Button, so the row of children
 * is announced and offered as a single clickable control.
 */
package com.selsanex.ui.viewhelpers

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout

class LinearLayoutButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs)  {

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.getName()

    /**
     * The superclass fills the node first, then ACTION_CLICK with no custom label is added; a null
     * info is skipped.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        val click = AccessibilityNodeInfo.AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK, null
        )

        info?.addAction(click)
    }

}
