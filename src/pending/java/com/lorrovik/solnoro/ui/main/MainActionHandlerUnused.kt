package com.lorrovik.solnoro.ui.main

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import reading2.BookShelfAction
import com.facebook.imagepipeline.producers.Wwwwwwwww_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.MainStateVo
import com.lorrovik.common.utils.AppUtils.showToast as showMessage
import com.lorrovik.solnoro.R

// Branches of MainActionHandler that no caller constructs; they need names no file declares and stay out of the build.
internal object MainActionHandlerUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> {
                // A non-Int event throws ClassCastException here.
                val nextMain = event as Int
                val homeIntent = activity.buildSelection(nextMain)
                activity.applySelection(homeIntent)
                activity.homeLoadCoordinator.onIntentAction(homeIntent)
                // The page changes without smooth scrolling, and only after the selection has been
                // applied and passed to homeLoadCoordinator.
                activity.binding.viewPager.setCurrentItem(nextMain, false)
                return Unit
            }
        }
        return Unit
    }

    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            1 -> {
                val mainState = event as MainStateVo?
                activity.viewModel.mainState.value = mainState!!
                return Unit
            }
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            2 -> {
                val isUseCompactLayout = event as Boolean?
                activity.viewModel.compactLayout.value = isUseCompactLayout!!
                return Unit
            }
        }
        return Unit
    }

    fun case3(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            3 -> {
                val isSearch = event as Boolean
                if (isSearch) {
                    // Both branches act only while isSearchActive is true. Otherwise a true or
                    // false event does nothing.
                    if (activity.isSearchActive) {
                        val sortMode = App.getSetting().sortMode
                        // Only sort mode 0 with criteria id 0 resets the sort. Mode 0 with any
                        // other criteria moves books instead. Every other mode resets.
                        if (sortMode == 0) {
                            if (App.getSetting().getSortCriteria(sortMode).currUsedBookSortCriteria.id == 0) {
                                activity.binding.bookShelf.resetSort()
                            } else {
                                activity.binding.bookShelf.moveBooks(
                                    BookShelfAction.MOVE_BOOK_TO_START,
                                    BookShelfAction.MOVE_BOOK_TO_END,
                                )
                            }
                        } else {
                            activity.binding.bookShelf.resetSort()
                        }
                        activity.binding.bookShelf.refreshBooks()
                        // isEditing is set before the animations start. The closing branch sets it
                        // to false.
                        activity.viewModel.isEditing = true
                        val slideOut = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.binding.searchContainer)
                        slideOut.translationY(activity.slideDistance, 0.0f)
                        slideOut.duration(200L)
                        slideOut.interpolator(AccelerateDecelerateInterpolator())
                        val animator = slideOut.start()
                        // Both legs run for 200 ms each. This branch passes listener id 1, and the
                        // closing branch passes id 0.
                        animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MainAnimationListener(activity, 1))
                        val slideIn = animator.Wwwwwwwwwwwwwwwwwwwwwwwwww(activity.binding.searchContainer)
                        slideIn.translationY(0.0f, activity.slideDistance)
                        slideIn.duration(200L)
                        slideIn.interpolator(AccelerateDecelerateInterpolator())
                        slideIn.start()
                        activity.refreshSearchBar()
                    }
                } else if (activity.isSearchActive) {
                    activity.viewModel.isEditing = false
                    val slideOut = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.binding.searchContainer)
                    slideOut.translationY(activity.slideDistance, 0.0f)
                    slideOut.duration(200L)
                    slideOut.interpolator(AccelerateDecelerateInterpolator())
                    val animator = slideOut.start()
                    animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MainAnimationListener(activity, 0))
                    val slideIn = animator.Wwwwwwwwwwwwwwwwwwwwwwwwww(activity.binding.searchContainer)
                    slideIn.translationY(0.0f, activity.slideDistance)
                    slideIn.duration(200L)
                    slideIn.interpolator(AccelerateDecelerateInterpolator())
                    slideIn.start()
                    activity.refreshSearchBar()
                }
                return Unit
            }
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            4 -> {
                val isBatch = event as Boolean
                // A pending search swallows exactly one batch event. The flag is cleared and batch
                // mode stays unchanged.
                if (!activity.isSearchPending) {
                    // Repeating the current value is a no-op, so the 800 ms animation does not
                    // replay.
                    if (activity.viewModel.isBatchMode != isBatch) {
                        activity.viewModel.isBatchMode = isBatch
                        if (isBatch) {
                            val layout = activity.binding.searchContainer
                            val distance = activity.slideDistance
                            val animation = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout)
                            // Entering batch mode moves the container from 0 to slideDistance.
                            // Leaving moves it back from slideDistance to 0.
                            animation.translationY(0.0f, distance)
                            animation.pivotY(0.0f)
                            animation.interpolator(DecelerateInterpolator(2.0f))
                            animation.duration(800L)
                            animation.start()
                        } else {
                            val layout = activity.binding.searchContainer
                            val distance = activity.slideDistance
                            val animation = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout)
                            animation.translationY(distance, 0.0f)
                            animation.pivotY(distance)
                            animation.interpolator(DecelerateInterpolator(2.0f))
                            animation.duration(800L)
                            animation.start()
                        }
                    }
                } else {
                    activity.isSearchPending = false
                }
                return Unit
            }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            5 -> {
                val action = event as BookShelfAction
                when (action) {
                    BookShelfAction.BOOK_PIN -> {
                        // When there are no books and no notes, this action returns without
                        // posting and shows no message.
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        // postValue delivers on the main thread later. Several posts before
                        // delivery arrive as one.
                        activity.viewModel.pinnedFilter.postValue(Unit)
                    }
                    BookShelfAction.MOVE_BOOK_TO_START -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        activity.viewModel.hiddenFilter.postValue(Unit)
                    }
                    BookShelfAction.MOVE_BOOK_TO_END -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        activity.viewModel.archivedFilter.postValue(Unit)
                    }
                    BookShelfAction.MOVE_BOOK_TO_GROUP -> {
                        // This check counts books only, so notes without books still block the
                        // action and show a message.
                        if (activity.viewModel.bookCount == 0) {
                            showMessage(activity, activity.getString(R.string.data_empty_toast_tips))
                            return Unit
                        }
                        activity.viewModel.trashFilter.postValue(Unit)
                    }
                    BookShelfAction.ADD_TO_BOOK_LIST -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            // Unlike the silent checks, an empty shelf here shows a message.
                            showMessage(activity, activity.getString(R.string.book_null_tips))
                            return Unit
                        }
                        activity.viewModel.favoriteFilter.postValue(Unit)
                    }
                    BookShelfAction.ADD_TAG -> {
                        if (activity.viewModel.bookCount == 0) {
                            showMessage(activity, activity.getString(R.string.tag_book_null_tips))
                            return Unit
                        }
                        activity.viewModel.recentFilter.postValue(Unit)
                    }
                    BookShelfAction.SET_BOOK_READ_STATUS -> {
                        if (activity.viewModel.bookCount == 0) {
                            showMessage(activity, activity.getString(R.string.set_book_read_null_tips))
                            return Unit
                        }
                        activity.viewModel.draftFilter.postValue(Unit)
                    }
                    BookShelfAction.SET_BOOK_SOURCE -> {
                        if (activity.viewModel.bookCount == 0) {
                            showMessage(activity, activity.getString(R.string.set_book_resource_data_null_tips))
                            return Unit
                        }
                        activity.viewModel.starredFilter.postValue(Unit)
                    }
                    BookShelfAction.EXPORT_NOTE -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        activity.viewModel.sharedFilter.postValue(Unit)
                    }
                    BookShelfAction.EXPORT_BOOK -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        activity.viewModel.localFilter.postValue(Unit)
                    }
                    BookShelfAction.DELETE -> {
                        if (activity.viewModel.bookCount + activity.viewModel.noteCount == 0) {
                            return Unit
                        }
                        activity.viewModel.shadowStyle.postValue(Unit)
                    }
                    BookShelfAction.EXIT -> {
                        // EXIT is not gated on counts. It always dismisses the prompt and posts
                        // false on the search-visibility bus key.
                        activity.viewModel.dismissPrompt()
                        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility")
                            .post(false)
                    }
                    // BACK_TO_TOP posts even when the shelf is empty.
                    BookShelfAction.BACK_TO_TOP -> activity.viewModel.bodyStyle.postValue(Unit)
                    else -> Unit
                }
                return Unit
            }
        }
        return Unit
    }

    fun case6(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            6 -> {
                // The flag is stored first so that refreshSearchBar reads the new value.
                activity.isSearchVisible = event as Boolean
                activity.refreshSearchBar()
                return Unit
            }
            // setValue, unlike postValue, must run on the main thread. This case falls through to
            // the final return.
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                activity.refreshSearchBar()
                return Unit
            }
        }
        return Unit
    }

}
