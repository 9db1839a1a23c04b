package com.lorrovik.solnoro.ui.camera.fragment

import io.reactivex.Maybe
import io.reactivex.Scheduler

/** The chain's later steps, and its result, run on [scheduler]. */
fun <T> Maybe<T>.runOn(scheduler: Scheduler): Maybe<T> = observeOn(scheduler)
