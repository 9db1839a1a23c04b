package com.lorrovik.solnoro.viewmodel.time

/** What the reading time history page shows: nothing to list yet, or its records. */
enum class Flat {
    Empty,
    Content,
}
