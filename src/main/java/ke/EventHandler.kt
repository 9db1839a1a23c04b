package ke

/** A screen that observes the app's events and starts its search on request (the book search sheet). */
interface EventHandler {
    fun observeEvents()

    fun onSearchStart()
}
