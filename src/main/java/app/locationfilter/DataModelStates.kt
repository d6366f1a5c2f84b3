package app.locationfilter

/** The filter screen's states under the names its fragment observes them by. */
object DataModelState {
    /** Nothing applied yet: the loading state. */
    @JvmField
    val Uninitialized: LocationFilterState = LoadingState.INSTANCE
}

/** A selection applied: the filtered data model is ready. */
typealias DataModelReady = LoadedState

/** No data model could be built. */
typealias InitializationFailed = ErrorState
