package binding

/** The view-binding lookup under the name the tooltip layout's inflate listener (TaggedWrapper) calls. */
typealias ViewUtil = app.views.Views
