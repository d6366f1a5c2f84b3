package viewutils

/** The toolbar and menu helpers under the names the shelves observers call. */
typealias ToolbarUtils = util.ToolbarHelper

typealias MenuItemUtils = androidx.core.view.MenuItemCompat
