package feedback2

/** A piece of work that backgroundWork runs on the IO dispatcher. */
interface BackgroundTask {
    fun execute()
}
