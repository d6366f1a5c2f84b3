package bibbindings

/** The featured-book row binding (dashboard_featured_book). */
typealias BibBinding = app.ui.cards.FeaturedBookBinding
