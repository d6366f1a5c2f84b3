package app.shelf

/**
 * A shelf update that did not go through: [ApiError] when the gateway refused it, [InProgressState]
 * when no request could be made (no bib id, or no item id or shelf to change).
 */
abstract class DeactivatingState

/** The name ShelfUpdateCoroutine gives the failed outcome. */
typealias ShelfUpdateError = DeactivatingState

object InProgressState : DeactivatingState()
