package producers

/** Supplies the ViewModelStoreOwner that a lazy view model is stored in. */
typealias OwnerLazyInitializer = navigationargs.LazyInitializer
