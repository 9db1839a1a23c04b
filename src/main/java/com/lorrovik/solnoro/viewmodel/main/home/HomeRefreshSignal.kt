package com.lorrovik.solnoro.viewmodel.main.home

/** Why the home page should reload after a system change: a new date, a new time zone, or a clock jump. */
enum class HomeRefreshSignal {
    DATE,
    ZONE,
    CLOCK,
}
