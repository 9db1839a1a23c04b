package com.lorrovik.solnoro.viewmodel.data.export

/** The connection screen came back to the front: queued for the view model, which rechecks the connection. */
object ResumeEvent
