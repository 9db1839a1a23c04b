/*
 * Mutable record of audio format, paging, volume, title and error fields, holding defaults only.
 */
package app.model2

import base.BaseModel2

class DownloadState : BaseModel2() {
    var fadeIn = 0
    var sampleRate = 0
    var channelCount = 0
    var loopCount = 0
    var pageSize = 0
    var pageNumber = 0
    var durationMillis = 0L
    var bitDepth = -1
    var title = ""
    var fileName = ""
    var errorCode = 2
    var repeatMode = 2
    /**
     * Volume defaults sit at the low end of 1 to 100.
     */
    var minVolume = 1
    var volumeMax = 100
    var volume = 1
}
