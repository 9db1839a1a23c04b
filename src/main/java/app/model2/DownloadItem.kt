/*
 * Mutable download entry holding an index, byte counts and a path.
 */
package app.model2

import base.BaseModel2

class DownloadItem() : BaseModel2() {
    constructor(index: Int) : this() {
        this.index = index
    }

    var index = 0
    var totalBytes = 0L
    var downloadedBytes = 0L
    var path = ""
}
