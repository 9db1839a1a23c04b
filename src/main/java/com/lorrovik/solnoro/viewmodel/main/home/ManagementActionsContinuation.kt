package com.lorrovik.solnoro.viewmodel.main.home

/**
 * The key of a page view model's load: the data version of the directive it answers and the input
 * token it was taken with. A sync with another key starts a new generation.
 */
data class ManagementActionsContinuation(val dataVersion: Long, val token: Any?)
