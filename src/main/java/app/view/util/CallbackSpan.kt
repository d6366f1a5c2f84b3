package app.view.util

/** The clickable link span of the rating disclaimer. */
typealias CallbackSpan = LinkSpan
