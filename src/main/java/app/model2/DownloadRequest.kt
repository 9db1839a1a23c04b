/*
 * Mutable download request record; state defaults to -1, other numbers to zero.
 */
package app.model2

import base.BaseModel2

class DownloadRequest : BaseModel2() {
    var startTime = 0L
    var retryCount = 0
    var updateTime = 0L
    var url = ""
    var state = -1
}
