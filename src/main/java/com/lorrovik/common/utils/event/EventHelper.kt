package com.lorrovik.common.utils.event

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Posts the import screens' selection count (a Pair of checked and total items, the shape
 * EventDispatcher hands to ImportActivity's listener) on the bus. The import hub posts it with the
 * defaults when it opens, which clears the count the screens show.
 */
object EventHelper {

    const val KEY_CURRENT_ITEM_SELECTED_INFO = "action_current_item_selected_info"

    fun post(key: String? = null, selectedCount: Int = 0, totalCount: Int = 0) {
        LiveEventBus.get<Any>(key ?: KEY_CURRENT_ITEM_SELECTED_INFO).post(Pair(selectedCount, totalCount))
    }

    /**
     * post with its defaults, in the form Java callers use: each bit of [mask] (1 key, 2 selected
     * count, 4 total count) takes that argument's default in place of the value passed.
     */
    @JvmStatic
    fun postDefault(helper: EventHelper, key: String?, selectedCount: Int, totalCount: Int, mask: Int) {
        helper.post(
            if (mask and 1 != 0) null else key,
            if (mask and 2 != 0) 0 else selectedCount,
            if (mask and 4 != 0) 0 else totalCount,
        )
    }
}
