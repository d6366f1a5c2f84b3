package webclient

/** The settings web view's name for the router's result callback. */
typealias AccountBottomSheetCallback<T> = deeplink.ResultCallback<T>
