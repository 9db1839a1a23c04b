package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.cache2.ItemInfo
import com.lorrovik.App
import com.lorrovik.data.repository.DayActiveRepository
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemType
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem

/**
 * The timeline items' category signs for a sign style ("timelineCategorySignStyle": icons under 1,
 * emoji under any other), made as the timeline's load makes them
 * (DayActiveRepository.buildSectionedItems), so a style change re-signs the items it already shows.
 */
internal object TimingInsightLoader {

    /**
     * Each item's sign under [signStyle], keyed by the item's key, and the sign of each item kind
     * (its category) among [items].
     */
    fun calculateTimingData(
        items: List<TimelineRenderItem>,
        signStyle: Int,
    ): Pair<List<Pair<String, ItemInfo>>, Map<TimelineItemType, ItemInfo>> {
        val infos = DayActiveRepository(App.instance, null, null)
            .buildSectionedItems(items.map { it.entity }, signStyle, false)
        val signs = items.mapIndexed { index, item -> Pair(item.key, infos[index]) }
        val kindSigns = LinkedHashMap<TimelineItemType, ItemInfo>()
        items.forEachIndexed { index, item -> kindSigns.putIfAbsent(item.type, infos[index]) }
        return Pair(signs, kindSigns)
    }
}

/**
 * The item's sign for the current sign style, kept on its ItemInfo (what the list draws): setting a
 * sign copies its icon and emoji there; null clears them until a sign is set.
 */
internal var TimelineRenderItem.mTimingInsightCacheList: ItemInfo?
    get() = itemInfo
    set(value) {
        itemInfo.iconResourceId = value?.iconResourceId ?: 0
        itemInfo.iconDarkResourceId = value?.iconDarkResourceId ?: 0
        itemInfo.emojiSign = value?.emojiSign ?: ""
    }
