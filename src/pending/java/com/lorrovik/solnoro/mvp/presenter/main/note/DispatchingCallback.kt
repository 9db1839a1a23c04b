package com.lorrovik.solnoro.mvp.presenter.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * The method called decides how target is cast: a function for accept and apply_2, a
 * CategoryManagerPresenter for run.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any
) : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>,
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any, Any>,
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    // For every kind used as a consumer, the target is a one-argument callback
    @Suppress("UNCHECKED_CAST")
    override fun accept(item: Any?) {
        (target as (Any?) -> Any?).invoke(item)
    }

    // For every kind used as a mapper, the target is a one-argument function
    @Suppress("UNCHECKED_CAST")
    override fun apply_2(input: Any): Any? = (target as (Any) -> Any?).invoke(input)

    override fun run() {
        val presenter = target as CategoryManagerPresenter
        val categories = presenter.categoryModel.categories
        // The list is cleared before refilling, so it ends up holding only the sorted categories.
        categories.clear()
        categories.addAll(presenter.categoryModel.sortedCategories)
        // The sort event is posted only while a view is attached.
        if (presenter.view != null) {
            LiveEventBus.get<Any>("key_update_category_sort").post("")
        }
    }
}
