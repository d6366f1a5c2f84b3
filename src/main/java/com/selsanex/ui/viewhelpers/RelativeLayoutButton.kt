/*
 * RelativeLayout that presents itself to accessibility services as a Button, so screen readers
 * treat the positioned children as one clickable control.
 */
package com.selsanex.ui.viewhelpers

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.RelativeLayout

class RelativeLayoutButton(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.getName()

    /**
     * After the superclass fills the node, ACTION_CLICK with no custom label is added so the click
     * is offered explicitly; a null info is skipped.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        val click = AccessibilityNodeInfo.AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK, null
        )

        info?.addAction(click)
    }


}
