package com.lorrovik.solnoro.viewmodel.main.home

import java.util.concurrent.CancellationException

/** Thrown into a load whose request is no longer ready or current; the load stops quietly. */
class StaleRequestException : CancellationException("stale home page request")
