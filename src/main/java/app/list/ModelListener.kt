package app.list

/** Told about the model of a list row, e.g. the one that was clicked. */
fun interface ModelListener {
    fun onModelUpdate(companion: Any)
}
