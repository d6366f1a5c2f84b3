package app.branch

/** The class itself, so that the call below reaches its constructor and not the function. */
private typealias OtherInformationItemsClass = OtherInformationItems

/** The branch events section's navigator (to the web screen) under the name SectionListAdapter takes it by. */
typealias DeactivatingState = LocationNavigator

/**
 * A facilities/features link row in the named form SectionListAdapter builds it with. (The url is
 * typed CharSequence so that this stays an overload distinct from the constructor.)
 */
fun OtherInformationItems(title: String, url: CharSequence?, hasUrl: Boolean): OtherInformationItems =
    OtherInformationItemsClass(title, url?.toString(), hasUrl)
