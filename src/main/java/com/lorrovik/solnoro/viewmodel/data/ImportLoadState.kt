package com.lorrovik.solnoro.viewmodel.data

/** The WeRead batch import's list is being built from the chosen books. */
object ImportLoading : BaseViewModelData()

/** The WeRead batch import's batches are listed. */
object ImportLoaded : BaseViewModelData()

/** Building the WeRead batch import's list failed with [error]. */
class ImportFailed(val error: Throwable) : BaseViewModelData()
