package app.importer.task

/** A step of a back gesture, as the back handlers receive it. */
typealias BrowserNavEvent = androidx.activity.BackEventCompat
