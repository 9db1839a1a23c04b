package contextutil

import android.app.Application
import android.content.Context

/** Whether this context is the application itself rather than an activity's or a service's. */
val Context.isAppLevelContext: Boolean
    get() = this is Application
