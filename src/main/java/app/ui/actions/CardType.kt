package app.ui.actions

/** The kind of home card a web-content click comes from. */
enum class CardType {
    LINK_CARD
}
