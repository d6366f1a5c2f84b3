package listeners

/** The splash error screen's two buttons. */
interface AvailabilityListener {
    fun onBack()

    fun onClose()
}
