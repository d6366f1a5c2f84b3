package intention

/** Why a view model is being initialised: its screen is starting. */
enum class ViewModelEntryIntention {
    START
}
