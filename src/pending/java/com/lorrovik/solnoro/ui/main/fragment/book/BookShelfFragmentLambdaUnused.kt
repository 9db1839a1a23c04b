package com.lorrovik.solnoro.ui.main.fragment.book

import android.text.Editable
import booktype.BookTypes
import com.facebook.imagepipeline.producers.AnimatorFactory
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.solnoro.viewmodel.book.BookShelfQuerySetting
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import event.NoteSortTypeSelectedEvent

// Branches of BookShelfFragmentLambda that no caller constructs; they need names no file declares and stay out of the build.
internal object BookShelfFragmentLambdaUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> {
                p1 as Boolean
                BookShelfFragment.BOOK_TYPES
                fragment.bookShelfViewModel.setSearchMode(p1)
                if (!p1) {
                    // Leaving search mode clears the field; entering it keeps whatever text is
                    // there.
                    fragment.binding.searchField.editText.text = Editable.Factory.getInstance().newEditable("")
                }
                Unit
            }
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            2 -> {
                p1 as TitleStyle
                BookShelfFragment.BOOK_TYPES
                App.preferenceStore().process(p1)
                fragment.homeViewModel.recordState.value = p1
                Unit
            }
        }
        return Unit
    }

    fun case3(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            3 -> {
                p1 as Boolean
                BookShelfFragment.BOOK_TYPES
                App.preferenceStore().apply {
                    // Written with commit(), which stores synchronously, after badgeVisible has
                    // already been posted.
                    val editor = sp.edit().putBoolean("noteCountBadgeDisplay", p1)
                    badgeVisible.postValue(p1)
                    editor.commit()
                }
                fragment.homeViewModel.badgeState.value = p1
                Unit
            }
        }
        return Unit
    }

    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            1 -> {
                p1 as BookShelfDisplaySetting
                BookShelfFragment.BOOK_TYPES
                fragment.apply {
                    // Taken before the new setting is stored below, so the comparison further down
                    // sees the old query setting.
                    val preSetting = BookShelfQuerySetting.fromDisplaySetting(preferenceStore.getBookShelfDisplaySetting(BookTypes.of(preferenceStore.selectedBookType)))
                    bookShelfViewModel.switchState.displaySetting.value = p1
                    val targetBookType = BookTypes.of(preferenceStore.selectedBookType)
                    // The selected type is read again and also stored as the current one.
                    preferenceStore.currSelectBookType = targetBookType
                    preferenceStore.updateBookShelfDisplaySetting(targetBookType, p1)
                    createBookViewModel(targetBookType).apply {
                        updateDisplaySetting(p1)
                    }
                    // Only notify the home page when the query-relevant part of the setting changed
                    if (preSetting != BookShelfQuerySetting.fromDisplaySetting(p1)) {
                        pageNavigator.navigationBus().post(HomeSelection(BookTypes.of(targetBookType)))
                    }
                    // Sent on every display-setting change, even when HomeSelection was not
                    // posted.
                    homeViewModel.selectedState.value = NoteSortTypeSelectedEvent()
                }
                Unit
            }
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                // A null argument runs no animation.
                p1 as Boolean?
                BookShelfFragment.BOOK_TYPES
                // Fades out one pair of header views, then fades in the other pair
                if (p1 != null) {
                    if (p1) {
                        // Fades the tab pair from 1 to 0 over 180 ms, then fades the search pair
                        // from 0 to 1 over 180 ms.
                        val tabReadAnim = AnimatorFactory.ofFloat(fragment.binding.tabAllView, fragment.binding.tabNoteView).apply {
                            setFloatValues(1.0f, 0.0f)
                            setDuration(180L)
                            addUpdateListener(BookShelfFragmentAnimationCallback(fragment, 0))
                        }
                        val tabReadAnim2 = tabReadAnim.start().createFor(fragment.binding.searchField, fragment.binding.tabScrollView).apply {
                            addListener(BookShelfFragmentAnimationCallback(fragment, 1))
                            setFloatValues(0.0f, 1.0f)
                            setDuration(180L)
                        }
                        tabReadAnim2.start()
                    } else {
                        // Reverse of the branch above: the search pair fades out, then the tab
                        // pair fades back in.
                        val tabReadAnim = AnimatorFactory.ofFloat(fragment.binding.searchField, fragment.binding.tabScrollView).apply {
                            setFloatValues(1.0f, 0.0f)
                            setDuration(180L)
                            addUpdateListener(BookShelfFragmentAnimationCallback(fragment, 2))
                        }
                        val tabReadAnim2 = tabReadAnim.start().createFor(fragment.binding.tabAllView, fragment.binding.tabNoteView).apply {
                            addListener(BookShelfFragmentAnimationCallback(fragment, 3))
                            setFloatValues(0.0f, 1.0f)
                            setDuration(180L)
                        }
                        tabReadAnim2.start()
                    }
                }
                Unit
            }
        }
        return Unit
    }

}
