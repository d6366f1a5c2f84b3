package views

import android.view.View
import app.view.util.setOnClickAction as onClickAction
import app.view.util.applyTabTextAppearance as applyAppTabTextAppearance
import com.google.android.material.tabs.TabLayout

// The app's click helper (app.view.util) under the name the list screens import.

fun View.setOnClickAction(clickAction: (View) -> Unit) = onClickAction(clickAction)

/** The app's tab text style (app.view.util) under the name the web content screen imports. */
fun TabLayout.applyTabTextAppearance() = applyAppTabTextAppearance()
