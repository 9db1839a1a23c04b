/*
 * Mutable snapshot of playback position, speed, volume, buffering and modes; speed and volume
 * default to 0.0.
 */
package app.model2

import base.BaseModel2

/**
 * 播放会话模型
 *
 */
class PlaybackSession : BaseModel2() {
    var positionMillis = 0L
    var speed = 0.0
    var durationMillis = 0L
    var volumeLevel = 0.0
    var sessionState = 0
    var bufferedMillis = 0L
    var createdAt = 0L
    var channelMode = 2
    var loopMode = 1
    var sessionTag = ""
}
