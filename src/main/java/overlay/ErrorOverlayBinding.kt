package overlay

/** The featured-book row binding, whose cover slots the cover-failure callback resets. */
typealias ErrorOverlayBinding = app.ui.cards.FeaturedBookBinding
