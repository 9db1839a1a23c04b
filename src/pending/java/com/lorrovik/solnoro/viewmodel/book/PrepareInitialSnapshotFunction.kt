/*
 * Exposes the view model's prepareInitialSnapshot as a suspend function, turning a load input into
 * the snapshot that CommitInitialSnapshotFunction consumes.
 */
package com.lorrovik.solnoro.viewmodel.book

class PrepareInitialSnapshotFunction(
    private val viewModel: DefaultBookListViewModel
) : suspend (BookShelfLoadInput) -> DefaultBookListViewModel.InitialSnapshot {
    override suspend fun invoke(p1: BookShelfLoadInput): DefaultBookListViewModel.InitialSnapshot {
        return viewModel.prepareInitialSnapshot(p1)
    }
}
