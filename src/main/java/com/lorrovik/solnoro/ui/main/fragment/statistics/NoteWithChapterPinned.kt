/*
 * Turns a long-pressed timeline item into either a state change with no menu or a menu to open,
 * based on the runtime type of the item's entity. The class is a function object that holds an
 * untyped receiver and casts it to TimelineFragment on every call. The fragment supplies the
 * string resources, the view-model state, the configured send URLs and the shared delete entry.
 * Each menu is a TimelineMenuSpec whose entries carry string action ids, in the order they are
 * added here.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.WeReadHelper
import com.lorrovik.solnoro.ui.compose.bottomsheet.EditStatus
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.MenuEntry
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.Action as MenuSpecAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.OpenMenu
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.SubMenu
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineLongClickNone
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMarker as TimelineLongClickResult
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMenuSpec
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import data.FeatureFlags

/** Bound reference to [TimelineFragment]'s long-click handler for timeline items. */
class NoteWithChapterPinned(
    private val receiver: Any?,
): (TimelineRenderItem) -> TimelineLongClickResult {
    override fun invoke(item: TimelineRenderItem): TimelineLongClickResult {
        // The cast runs on every invocation, so a receiver that is null or not a TimelineFragment
        // makes each long click throw instead of returning a result.
        val receiver = this.receiver as TimelineFragment
        val node = item.entity
        // Branches are tried top to bottom and the first match wins; entities of any other type
        // fall through to TimelineLongClickNone.
        return when {
            node is BookReadStatusRecord -> {
                // A read-status record opens no menu: it stores an EditStatus wrapping the record
                // in scrollState and returns TimelineLongClickNone.
                receiver.viewModelState.scrollState.value = EditStatus(node)
                TimelineLongClickNone
            }
            // A note's menu always starts with edit, book, tag and copy, and always ends with
            // share and delete. Between them, in this order, come the optional original, speech,
            // send and AI entries.
            node is Note -> OpenMenu(
                TimelineMenuSpec(
                    arrayListOf<MenuEntry>(
                        MenuSpecAction(
                            actionId = "edit",
                            title = receiver.getString(R.string.action_modify),
                            iconRes = R.drawable.ic_baseline_edit_24,
                        ),
                        MenuSpecAction(
                            actionId = "book",
                            title = receiver.getString(R.string.title_go_to_book),
                            iconRes = R.drawable.ic_book_orange_24dp,
                        ),
                        MenuSpecAction(
                            actionId = "tag",
                            title = receiver.getString(R.string.action_to_tag),
                            iconRes = R.drawable.ic_baseline_local_offer_24,
                        ),
                        MenuSpecAction(
                            actionId = "copy",
                            title = receiver.getString(R.string.action_copy),
                            iconRes = R.drawable.ic_baseline_content_copy_24,
                        ),
                    ).apply {
                        // The original entry is added only when WeReadHelper.hasWeReadRange
                        // returns true for this note.
                        if (WeReadHelper.hasWeReadRange(node)) {
                            add(
                                MenuSpecAction(
                                    actionId = "weread_original",
                                    title = receiver.getString(R.string.action_weread_original),
                                    iconRes = R.drawable.icon_weread_20,
                                )
                            )
                        }
                        // The flag is read on each long click, so a change to ENABLE_TTS shows up
                        // on the next press without rebuilding this object.
                        if (FeatureFlags.isEnabled("ENABLE_TTS")) {
                            add(
                                MenuSpecAction(
                                    actionId = "speech",
                                    title = receiver.getString(R.string.action_speech),
                                    iconRes = R.drawable.icon_text2speech_24,
                                )
                            )
                        }
                        // Send targets are gathered into their own list first, so that the count
                        // can decide whether they are grouped or listed inline.
                        val shareMenuEntries = ArrayList<MenuSpecAction>()
                        // A URL that is null, empty or only whitespace hides its send entry; any
                        // other value shows it.
                        if (receiver.component.flomoUrl().isNullOrBlank().not()) {
                            shareMenuEntries.add(
                                MenuSpecAction(
                                    actionId = "send_flomo",
                                    title = receiver.getString(R.string.bottom_menu_send_to_flomo),
                                    iconRes = R.drawable.ic_bottom_menu_send,
                                )
                            )
                        }
                        // Follows the same rule as the previous target, using writeathonUrl.
                        if (receiver.component.writeathonUrl().isNullOrBlank().not()) {
                            shareMenuEntries.add(
                                MenuSpecAction(
                                    actionId = "send_writeathon",
                                    title = receiver.getString(R.string.bottom_menu_send_to_writeathon),
                                    iconRes = R.drawable.ic_bottom_menu_send,
                                )
                            )
                        }
                        // Follows the same rule again, using inboxUrl.
                        if (receiver.component.inboxUrl().isNullOrBlank().not()) {
                            shareMenuEntries.add(
                                MenuSpecAction(
                                    actionId = "send_inbox",
                                    title = receiver.getString(R.string.bottom_menu_send_to_inbox),
                                    iconRes = R.drawable.ic_bottom_menu_send,
                                )
                            )
                        }
                        if (shareMenuEntries.isNotEmpty()) {
                            // Send targets are either nested in one submenu or listed inline
                            if (shareMenuEntries.size > 1) {
                                // With two or more targets, for example flomo and inbox URLs both
                                // set, one SubMenu holding both entries is added. The copy into an
                                // ArrayList of MenuEntry is needed because ArrayList is invariant,
                                // so a list of MenuSpecAction is not accepted as a list of
                                // MenuEntry.
                                add(
                                    SubMenu(
                                        ArrayList<MenuEntry>(shareMenuEntries),
                                    )
                                )
                            } else {
                                // With exactly one target, for example only writeathonUrl set,
                                // that single action is added directly at this position in the
                                // note menu.
                                addAll(shareMenuEntries)
                            }
                        }
                        App.instance
                        // The AI assistant entry appears only while App.hasAiClient() returns
                        // true; it is checked on each long click.
                        if (App.hasAiClient()) {
                            add(
                                MenuSpecAction(
                                    actionId = "ai_assistant",
                                    title = receiver.getString(R.string.bottom_menu_ai_assistant),
                                    iconRes = R.drawable.ic_bottom_menu_ai_assistant,
                                )
                            )
                        }
                        // Share is unconditional and always comes just before delete.
                        add(
                            MenuSpecAction(
                                actionId = "share",
                                title = receiver.getString(R.string.title_share),
                                iconRes = R.drawable.ic_baseline_share_24,
                            )
                        )
                        // The delete entry comes from the fragment rather than being built here,
                        // so every menu in this file that offers delete uses the same entry.
                        add(receiver.createDeleteItem())
                    }
                )
            )
            // A check-in record gets only two entries, update and delete, and no edit or copy.
            node is CheckInRecord -> OpenMenu(
                TimelineMenuSpec(
                    listOf(
                        MenuSpecAction(
                            actionId = "update",
                            title = receiver.getString(R.string.menu_action_update),
                            iconRes = R.drawable.ic_baseline_edit_24,
                        ),
                        receiver.createDeleteItem(),
                    )
                )
            )
            // A reading-time record gets the same two-entry update and delete menu as a check-in
            // record.
            node is ReadTimeRecord -> OpenMenu(
                TimelineMenuSpec(
                    listOf(
                        MenuSpecAction(
                            actionId = "update",
                            title = receiver.getString(R.string.menu_action_update),
                            iconRes = R.drawable.ic_baseline_edit_24,
                        ),
                        receiver.createDeleteItem(),
                    )
                )
            )
            // This branch must stay above the general CategoryContent2 branch, or it would never
            // be reached. With contentBookId 5, the item gets the two-entry update and delete
            // menu. With contentBookId 0, it falls through to the next branch.
            node is CategoryContent2 && node.contentBookId != 0L -> OpenMenu(
                TimelineMenuSpec(
                    listOf(
                        MenuSpecAction(
                            actionId = "update",
                            title = receiver.getString(R.string.menu_action_update),
                            iconRes = R.drawable.ic_baseline_edit_24,
                        ),
                        receiver.createDeleteItem(),
                    )
                )
            )
            // Only CategoryContent2 items whose contentBookId is 0 reach this branch. The menu is
            // built with buildList so the book entry can be included or left out.
            node is CategoryContent2 -> OpenMenu(
                TimelineMenuSpec(
                    buildList {
                        // Edit and copy are always the first two entries of this menu.
                        add(
                            MenuSpecAction(
                                actionId = "edit",
                                title = receiver.getString(R.string.action_modify),
                                iconRes = R.drawable.ic_baseline_edit_24,
                            )
                        )
                        add(
                            MenuSpecAction(
                                actionId = "copy",
                                title = receiver.getString(R.string.action_copy),
                                iconRes = R.drawable.ic_baseline_content_copy_24,
                            )
                        )
                        // The book entry is added only when contentBook is null. When contentBook
                        // is non-null, the menu has just three entries: edit, copy and delete.
                        if (node.contentBook == null) {
                            add(
                                MenuSpecAction(
                                    actionId = "book",
                                    title = receiver.getString(R.string.title_go_to_book),
                                    iconRes = R.drawable.ic_book_orange_24dp,
                                )
                            )
                        }
                        // Delete is last here as well, matching the placement in the other menus.
                        add(receiver.createDeleteItem())
                    }
                )
            )
            // A review always gets the same four entries: edit, copy, book and delete. No optional
            // entries are added.
            node is Review -> OpenMenu(
                TimelineMenuSpec(
                    listOf(
                        MenuSpecAction(
                            actionId = "edit",
                            title = receiver.getString(R.string.action_modify),
                            iconRes = R.drawable.ic_baseline_edit_24,
                        ),
                        MenuSpecAction(
                            actionId = "copy",
                            title = receiver.getString(R.string.action_copy),
                            iconRes = R.drawable.ic_baseline_content_copy_24,
                        ),
                        MenuSpecAction(
                            actionId = "book",
                            title = receiver.getString(R.string.title_go_to_book),
                            iconRes = R.drawable.ic_book_orange_24dp,
                        ),
                        receiver.createDeleteItem(),
                    )
                )
            )
            else -> TimelineLongClickNone
        }
    }
}
