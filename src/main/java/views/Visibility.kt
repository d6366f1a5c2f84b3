package views

/** The app's visibility helper (app.view.util.toVisibility) as the extension the checkout error screens import. */
fun Boolean.toVisibility(): Int = app.view.util.toVisibility(this)
