/*
 * Mutable counters, durations, byte totals and bitrate for one playback, all starting at zero or
 * empty.
 */
package app.model2

import base.BaseModel2

/**
 * 播放指标模型
 *
 */

class PlaybackMetrics : BaseModel2() {
    var startedAtMillis = 0L
    var endedAtMillis = 0L
    var bufferCount = 0
    /**
     * Nullable and null by default, unlike the zero-initialised numeric fields.
     */
    var lastErrorCode: Int? = null
    var averageBitrate = 0.0
    var dropCount = 0
    var totalPlayMillis = 0L
    var totalBufferMillis = 0L
    var seekCount = 0L
    var startupMillis = 0L
    var stallMillis = 0L
    var rebufferMillis = 0L
    var bytesRead = 0L
    var bytesWritten = 0L
    var label = ""
}
