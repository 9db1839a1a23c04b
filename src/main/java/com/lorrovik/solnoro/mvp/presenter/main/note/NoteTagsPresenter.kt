/*
 * Backs the note tags page: it shares its parent fragment's tags view model, holds a tag
 * repository, and offers a static sort that reorders only the sections after the
 * recommended-reading header.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagsViewModel
import app.lifecycle2.DetachablePresenter
import fragment.ListeningFragmentPresenter
import app.network2.StringResources

class NoteTagsPresenter(fragment: NoteTagsFragment) : ListeningFragmentPresenter(), DetachablePresenter {

    /**
     * Scoped to the parent fragment, so sibling fragments under that parent share this view model.
     */
    val viewModel: NoteTagsViewModel =
        ViewModelProviders.of(fragment.requireParentFragment()).get(NoteTagsViewModel::class.java)
    val tagRepository: TagRepository = TagRepository(App.instance)

    companion object {

        // 只对推荐分组标题之后的条目排序，没有该标题时原样返回
        @JvmStatic
        fun sortSections(list: ArrayList<SectionItem>, sortType: Int): List<SectionItem> {
            val targetZone: List<SectionItem> = list.dropWhile {
                it.header != StringResources.getString(R.string.title_recommend_read)
            }.let { subList ->
                if (subList.isEmpty()) {
                    return list
                } else {
                    // Drops the header itself, so it stays in the unsorted prefix.
                    subList.drop(1)
                }
            }
            // sortType 7 and 8 pick their own comparators, and any other value uses the default.
            val sortedTargetZone = when (sortType) {
                7 -> targetZone.sortedWith(SortComparator(6))
                8 -> targetZone.sortedWith(SortComparator(4))
                else -> targetZone.sortedWith(SortComparator(5))
            }

            // Example: for [A, H, C, B] with header H, the zone holds 2 items, so take(2) keeps
            // [A, H] and the sorted zone follows.
            return list.take(list.size - sortedTargetZone.size).plus(sortedTargetZone)

        }
    }


}
