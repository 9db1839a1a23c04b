/*
 * Supplies fixed lists of sort or source options as a no-argument function. The type code picks
 * one list, and each entry pairs a label, read through the store's context, with an integer id.
 * Each call builds a fresh ArrayList and reads the strings at that moment, so the labels follow
 * the context's current resources.
 */
package app.settings

import app.network2.AppUtils
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.SortItem
import kotlin.Function0 as Provider

/**
 * The store is only used for its context. Because type is fixed at construction, one instance
 * always yields the same set of options.
 */
class SortItemsProvider(
    val store: PreferenceStore,
    val type: Int
) : Provider<Any> {
    /**
     * Ids run from 0 in list order, so an id only has meaning together with the type that produced
     * it. For example, the today-read-time label has id 5 under type 3 but id 6 in the default
     * list.
     */
    override fun invoke(): Any {
        when(type) {
            0 -> {
                val context = store.context
                return kotlin.collections.arrayListOf(*arrayOf<SortItem>(SortItem(context.getString(R.string.book_source_douban), 0), SortItem(context.getString(R.string.book_source_dangdang), 1), SortItem(context.getString(R.string.book_source_amazon), 2), SortItem(context.getString(R.string.book_source_jd), 3)))
            }
            1 -> {
                val context = store.context
                return kotlin.collections.arrayListOf(*arrayOf<SortItem>(SortItem(context.getString(R.string.order_by_archived_time), 0), SortItem(context.getString(R.string.order_by_add_time), 1), SortItem(context.getString(R.string.book_sort_by_updated_time), 2)))
            }
            2 -> {
                val context = store.context
                return kotlin.collections.arrayListOf(*arrayOf<SortItem>(SortItem(context.getString(R.string.action_sort_time_by_asc), 0)))
            }
            3 -> {
                val context = store.context
                // Type 3 gives fourteen entries, with ids 0 to 13.
                return kotlin.collections.arrayListOf(*arrayOf<SortItem>(SortItem(context.getString(R.string.action_sort_by_name), 0), SortItem(context.getString(R.string.action_sort_by_date), 1), SortItem(context.getString(R.string.action_sort_by_count), 2), SortItem(context.getString(R.string.action_sort_by_page_num), 3), SortItem(context.getString(R.string.category_sort_by_total_read_time), 4), SortItem(context.getString(R.string.category_sort_by_today_read_time), 5), SortItem(context.getString(R.string.action_sort_by_profile), 6), SortItem(context.getString(R.string.action_sort_by_times), 7), SortItem(context.getString(R.string.action_sort_by_price), 8), SortItem(context.getString(R.string.action_sort_by_publish), 9), SortItem(context.getString(R.string.action_sort_by_purchase), 10), SortItem(context.getString(R.string.action_sort_by_buy_most_recently), 11), SortItem(context.getString(R.string.action_sort_no), 12), SortItem(context.getString(R.string.action_sort_by_status), 13)))
            }
            else -> {
                // Any type other than 0 to 3, including negative values, falls here and gets nine
                // entries with ids 0 to 8.
                val context = store.context
                return kotlin.collections.arrayListOf(*arrayOf<SortItem>(SortItem(context.getString(R.string.action_sort_by_all), 0), SortItem(context.getString(R.string.action_sort_by_buy), 1), SortItem(context.getString(R.string.action_sort_by_reading), 2), SortItem(context.getString(R.string.action_sort_by_reading_pre), 3), SortItem(context.getString(R.string.action_sort_by_wish), 4), SortItem(context.getString(R.string.action_sort_by_reading_done), 5), SortItem(context.getString(R.string.category_sort_by_today_read_time), 6), SortItem(context.getString(R.string.action_sort_by_borrow), 7), SortItem(context.getString(R.string.action_sort_by_read_dream), 8)))
            }
        }
    }
}
