package databinding

/** The location detail screen's binding (fragment_location_detail). */
typealias LocationDetailBinding = app.ui.binding2.LocationDetailBinding
