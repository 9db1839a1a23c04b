/*
 * Backs the widget settings screen by loading a stored filter config with its books and tags, and
 * by filling view model lists before opening the book or tag picker. Both pickers check the ids in
 * viewModel.config, so they reflect whatever loadConfig last stored. Every repository failure
 * becomes a toast carrying the exception message, or nothing when that message is null.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.data.repository.getWidgetConfig
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import app.lifecycle3.DestroyablePresenter
import contract.WidgetSettingScreenHost
import app.viewmodel4.NormalEditViewModel

class UnProtectedNoteWidgetPresenter(activity: UnProtectedNoteWidgetSettingActivity) :
    ListeningFragmentPresenter(), DestroyablePresenter {
    val activity = activity
    /**
     * Scoped to the activity, so this instance outlives configuration changes and is shared with
     * anything else that asks that activity for it.
     */
    val widgetViewModel = ViewModelProviders.of(activity).get(NormalEditViewModel::class.java)
    /**
     * Each repository is built on first use, not when the presenter is created.
     */
    val noteSource by lazy {
        BookRepository2()
    }
    val tagSource by lazy {
        TagRepository()
    }
    val bookSource by lazy {
        WidgetRepository()
    }

    /**
     * One sequential suspending call per id, with results in id order; an empty list gives an
     * empty result, and a repeated id is loaded again.
     */
    suspend fun loadByIds(ids: List<Long>) = ids.map { noteSource.loadBookCategories(it) }

    suspend fun getTagsByIds(ids: List<Long>) = ids.map { tagSource.getTagById(it) }

    /** The screen's view model, as the screen and its listeners read it. */
    val viewModel: NormalEditViewModel
        get() = widgetViewModel

    /** Loads a stored config with its books and tags and shows it on the screen. */
    suspend fun loadConfig(widgetConfigId: Long) {
        try {
            // A stored config of any other type fails this cast and reaches the catch, where it
            // shows as a toast.
            val config = bookSource.getWidgetConfig(widgetConfigId) as RecordFilterConfig
            // Stored before the book and tag lookups, so a failed lookup still leaves this config
            // for the pickers to read.
            viewModel.config = config
            val books = loadByIds(config.bookIds)
            val tags = getTagsByIds(config.tagIds)
            activity.bindConfig(config, books, tags)
        } catch (e: Exception) {
            e.message?.let { activity.showToast(it) }
        }
    }

    /** Opens the book selector over every book, the config's books checked. */
    fun requestBooks() {
        // The launched work is cancelled when the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch {
            try {
                val books = noteSource.loadAllBooks()
                // Clear then refill, so each opening replaces the list and resets the checks to
                // the config's ids, dropping earlier picks.
                viewModel.bookList.clear()
                viewModel.bookList.addAll(books)
                viewModel.selectedIds.clear()
                viewModel.selectedIds.addAll(viewModel.config.bookIds)
                activity.showBookPicker(viewModel.bookList, viewModel.selectedIds, viewModel.title)
            } catch (e: Exception) {
                e.message?.let { activity.showToast(it) }
            }
        }
    }

    /** Opens the tag selector over every tag, the config's tags checked. */
    fun requestNotes() {
        activity.lifecycleScope.launch {
            try {
                // Suspends until the Rx stream yields its value; a failed stream throws into the
                // catch below.
                val tags: List<Tag> = tagSource.getTags().awaitSingle()
                viewModel.itemList.clear()
                viewModel.itemList.addAll(tags)
                viewModel.tags.clear()
                viewModel.tags.addAll(viewModel.config.tagIds)
                activity.showLabelPicker(viewModel.itemList, viewModel.tags, viewModel.keyword)
            } catch (e: Exception) {
                e.message?.let { activity.showToast(it) }
            }
        }
    }
}
