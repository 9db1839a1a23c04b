/*
 * Runs one of six UI actions on a BooksOfCollectionActivity, chosen by the arity fixed when the
 * instance is built, and returns Unit in every case. Arity 0 refreshes the adapter and shows the
 * empty-list view. Arity 1 subscribes to a detail load of the current collection and hands the
 * subscription to the presenter. Arity 2 closes the activity when the passed id is the current
 * collection's id. Arity 3 paints the root with a gradient derived from a ColorSeed, and arity 4
 * or any other value sets viewModel.hasMore to true or false.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.graphics.drawable.GradientDrawable

import app.ui.util.CommonUtils
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.repository.ActionDispatcher
import com.lorrovik.data.repository.CollectionDetailLoader
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDetailContinuation
import palette.ColorSeed
import app.ui.util2.TextViewUtils

// arity selects which action this instance runs.
class BooksOfCollectionActionHandler(
    val activity: BooksOfCollectionActivity,
    val arity: Int,
) : (Any?) -> Any {

    /**
     * The parameter is used only by arities 2 and 3, which cast it to Long and ColorSeed; a null
     * or a value of another type makes that cast throw.
     */
    override fun invoke(parameter: Any?): Any {
        val www = Unit
        when (arity) {
            0 -> {
                val host: BooksOfCollectionActivity = activity
                val adapter0 = host.adapter
                adapter0.notifyDataSetChanged()
                // Called after notifyDataSetChanged, so the adapter it receives has already been
                // told about the latest data.
                host.showEmptyView(
                    adapter0,
                    com.lorrovik.solnoro.R.drawable.icon_empty_book_list,
                    host.getString(com.lorrovik.solnoro.R.string.activity_of_book_empty_view_hint_book),
                )
            }
            1 -> {
                run {
                    val host: BooksOfCollectionActivity = activity
                    val presenter = host.presenter as BooksOfCollectionPresenter
                    val repository = presenter.repository
                    val collectionId = presenter.view.collectionId
                    val loader = CollectionDetailLoader(repository, collectionId)
                    // The loader is wrapped by Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 with 0, then
                    // passed through ioToMain; nothing runs until the subscribe call below.
                    val completable = androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
                        io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, loader)
                    )
                    val presenterCallback = ActionDispatcher(24, presenter)
                    val continuation = CollectionDetailContinuation(presenter, 5)
                    val continuationCallback = ActionDispatcher(25, continuation)
                    // The observer takes continuationCallback first and presenterCallback second,
                    // and that argument order must be kept.
                    val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        continuationCallback,
                        presenterCallback,
                    )
                    completable.subscribe(observer)
                    // The observer is registered with the presenter after subscribing.
                    presenter.addDisposable(observer)
                }
            }
            2 -> {
                val longValue = parameter as Long
                val host: BooksOfCollectionActivity = activity
                // For example, a parameter of 42L with viewModel.collectionId 42 finishes the
                // activity; any other id leaves it open.
                if (longValue == host.viewModel.collectionId) {
                    host.finish()
                }
            }
            3 -> {
                val colorSeed = parameter as ColorSeed
                val host: BooksOfCollectionActivity = activity
                // firstOrNull gives null when books is empty, so book is null and the keyword
                // becomes the colour seed.
                val collectionBook = host.viewModel.books.firstOrNull() as CollectionBook?
                val book = collectionBook?.book
                // The first book's name is used when present; otherwise viewModel.keyword.
                val fallbackSeed = book?.name ?: host.viewModel.keyword
                val backgroundColor = CommonUtils.pickColor(colorSeed, fallbackSeed).color
                val gradientDrawable = GradientDrawable()
                // GradientDrawable defaults to top-to-bottom, so the five colours sit at 0, 25,
                // 50, 75 and 100 percent of the height: three blends at 0.5, 0.8 and 0.9, then the
                // plain colour twice, leaving the bottom quarter a flat backgroundColor.
                gradientDrawable.setColors(
                    intArrayOf(
                        TextViewUtils.blend(0.5f, backgroundColor),
                        TextViewUtils.blend(0.8f, backgroundColor),
                        TextViewUtils.blend(0.9f, backgroundColor),
                        backgroundColor,
                        backgroundColor,
                    ),
                )
                // Each call builds a new drawable and replaces the previous root background.
                host.binding.root.background = gradientDrawable
            }
            4 -> {
                run {
                    val host: BooksOfCollectionActivity = activity
                    // Only arity 4 sets hasMore to true.
                    host.viewModel.hasMore = true
                }
            }
            else -> {
                run {
                    val host: BooksOfCollectionActivity = activity
                    // Every arity not matched above, for example 5 or -1, lands here and clears
                    // hasMore.
                    host.viewModel.hasMore = false
                }
            }
        }
        // The value is always Unit, whatever branch ran.
        return www
    }
}
