package callbacks

/**
 * What a home page asks its view model to call back with once a load for the selected page has
 * run: the load's failure, when it fails.
 */
fun interface SelectionCallback : (Any?) -> Unit
