package databinding

/** The dialog web view's name for the web page binding (fragment_web_view). */
typealias WebPageBaseBinding = app.ui.binding2.ActionBarBinding
