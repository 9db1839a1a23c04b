package app

import android.content.Context
import com.lorrovik.App

/** The running application, for toasts shown after a screen is gone. */
val xmApp: Context get() = App.instance
