package com.lorrovik.solnoro.viewmodel.note

/** No pending edit event. */
object Idle : ResultStatus()
