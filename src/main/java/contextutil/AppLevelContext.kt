package contextutil

import android.content.Context

/**
 * Whether a restored database waits for the next start: the restore's pending flag, which the restore sets before it
 * closes the database and the splash screen clears once the database has opened.
 */
val Context.isAppLevelContext: Boolean
    get() = getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE)
        .getBoolean("database_restore_pending", false)
