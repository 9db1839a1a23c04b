/*
 * Fetches the book groups in a coroutine, waits for the single result, stores every group except
 * the current one in the view model, and shows them, narrowed by the keyword when it is not blank;
 * any exception is reported to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import schedulers.BackgroundSchedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import util.ListUtils

fun GroupSheetPresenter.getGroupList() {
    launch {
        try {
            // bookGroups holds the unfiltered list, because also returns its receiver; the
            // filtered list exists only as gg.
            val bookGroups = groupRepository.getBookGroups()
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(BackgroundSchedulers.IO)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                    .awaitSingle().also {
                        // Leave out the current group
                        it.filter { group -> group.id != viewModel.currentGroup.id }
                                .let { gg ->
                                    ListUtils.sort(0, gg)
                                    // Clearing first keeps repeated calls from piling up duplicate
                                    // groups.
                                    viewModel.groups.clear()
                                    viewModel.groups.addAll(gg)

                                    viewModel.showGroups(
                                            if (viewModel.keyword.isNotBlank()) {
                                                // This matches the whole name, ignoring case, not a
                                                // substring: the keyword "work" shows "Work" but not
                                                // "Homework".
                                                gg.filter { group -> group.name.equals(viewModel.keyword, true) }
                                            } else {
                                                gg
                                            }
                                    )
                                }

                    }
        } catch (e: Exception) {
            // If view is null, the error is dropped without any notice.
            view?.showError("出错了：${e.message}")
        }
    }
}
