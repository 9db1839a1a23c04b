package com.lorrovik.common.model.vo

/**
 * Status of one import batch: NotStartedState, ErrorState (the progress message while it runs),
 * BookListModel (done, holding the imported books) or FailedState.
 */
abstract class ImportStatus
