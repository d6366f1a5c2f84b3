package events

/** Tells the screen how a refresh went; FINISH ends the refresh indicator. */
enum class RefreshEvent {
  FINISH,
}
