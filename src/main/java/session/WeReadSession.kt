package session

import com.lorrovik.App

/** The signed-in reading-site account: its user id (vid), as the settings keep it. */
object WeReadSession {
    val vid: String get() = App.setting.weReadUserId
}
