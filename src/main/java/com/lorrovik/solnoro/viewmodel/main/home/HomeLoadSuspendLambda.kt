package com.lorrovik.solnoro.viewmodel.main.home

/** Loads a snapshot for this request and records whether it is already complete. */
private suspend fun <Snapshot> HomeDataRequest.load(
    loader: suspend (HomeDataRequest) -> Snapshot,
    isComplete: (Snapshot) -> Boolean
): HomeLoadResult<Snapshot> {
    // The flag is computed from this same snapshot after the loader returns, so it always matches
    // value.
    val snapshot = loader(this)
    return HomeLoadResult(
        value = snapshot,
        complete = isComplete(snapshot)
    )
}
