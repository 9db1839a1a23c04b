/*
 * Mutable cache record; numeric fields start at -1, version at 1, text fields empty.
 */
package app.cache

class CacheEntry {

    var id        = -1L
    var url       = ""
    var subtitle  = ""
    var timestamp = -1L
    var size      = -1L
    var expiry    = -1L
    var version   = 1
    var title: String? = ""

}
