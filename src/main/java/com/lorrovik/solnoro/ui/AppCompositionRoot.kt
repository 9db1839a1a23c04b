package com.lorrovik.solnoro.ui

import com.lorrovik.data.repository.AppDatabase

/** The shared services the start-up screens take rather than build: the online parameters. */
object AppCompositionRoot {
    val appDatabase: AppDatabase get() = AppDatabase.getInstance()
}
