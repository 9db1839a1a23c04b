/*
 * Maps an item to an action chosen by a fixed index, through one function object that can be
 * passed where a one-argument callback is expected. Index 0 turns a stored archive entity into a
 * CosConfig value and returns it. Every other index casts the argument to the type its branch
 * expects and hands the item's name or id to a launcher, returning whatever that launcher returns.
 * Nothing is shared between calls beyond the context and index given at construction.
 */
package com.lorrovik.data.repository

import android.content.Context
import app.model2.ArchiveEntity
import app.notes.DriveNoteSource
import com.lorrovik.data.repository.SettingsStore
import app.ui.util.CalendarUtils
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import com.lorrovik.solnoro.ui.book.author.AuthorEditLauncher
import com.lorrovik.solnoro.ui.book.press.launchPressEdit
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher

/**
 * The index is set once, so each instance always runs the same branch; passing an argument of the
 * wrong type makes that branch's cast throw ClassCastException.
 */
class NavigationAction(
    val context: Context,
    val index: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (index) {
            0 -> {
                p1 as ArchiveEntity
                var config = CosConfig(
                    p1.region,
                    p1.bucket,
                    p1.secretId,
                    p1.secretKey
                ).apply {
                    id = p1.id
                    // Only a stored value of exactly 1 counts as in use; 0, 2 or any other value
                    // gives false.
                    isUsing = p1.using == 1
                    createdDateTime = p1.createdDateTime
                    updatedDateTime = p1.updatedDateTime
                    isDeleted = p1.deleted
                }
                // The config with id 1 is replaced by the one held in the settings
                if (config.id == 1L) {
                    // The settings config brings its own id and flag, so both are overwritten: an
                    // entity with id 1 and using 0 still comes back with id 1 and isUsing true,
                    // while its other fields are ignored.
                    config = SettingsStore.instance(context).cosConfig
                    config.id = 1L
                    config.isUsing = true
                }
                config
            }

            1 -> {
                p1 as Author
                // The author name is passed both as the title and as the lookup key, with mode 5.
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    p1.name,
                    p1.name, 5
                )
            }

            2 -> {
                p1 as Book
                // Indices 2, 12, 14, 16 and the else branch all open the note manager for the
                // book's id.
                DriveNoteSource.openNoteManager(context, p1.id)
            }

            3 -> {
                p1 as Author
                AuthorEditLauncher.start(context, p1)
            }

            4 -> {
                p1 as Book
                NoteEditNavigator.launchWithDefaults(context, p1.id)
            }

            5 -> {
                p1 as Book
                EditBookLauncher.launchBookEdit(context, p1.id)
            }

            6 -> {
                p1 as Book
                ReadTimingLauncher.launch(context, p1.id)
            }

            7 -> {
                p1 as Book
                CalendarUtils.openBookReadingDetail(context, p1.id)
            }

            8 -> {
                p1 as Book
                ReadTimingLauncher.launchHistory(context, p1.id)
            }

            9 -> {
                p1 as BookCollection
                // Like the author branch, the collection name serves as both title and key, but
                // with mode 6.
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    p1.name, p1.name, 6
                )
            }

            10 -> {
                p1 as BookCollection
                launchPressEdit(context, p1)
            }


            11 -> {
                p1 as Group
                // A group with id 0 keeps its bare name as the title, while any other id gets the
                // suffix appended; the id itself goes in as the key in string form, for example 12
                // becomes "12".
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    if (p1.id == 0L) p1.name else "${p1.name}分",
                    p1.id.toString(), 4
                )
            }

            12 -> {
                p1 as Book
                DriveNoteSource.openNoteManager(context, p1.id)
            }

            13 -> {
                p1 as Group
                // Indices 13, 15 and 17 differ from each other only in the mode passed: 1, 3 and
                // 2.
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    p1.name, p1.id.toString(), 1
                )
            }

            14 -> {
                p1 as Book
                DriveNoteSource.openNoteManager(context, p1.id)
            }

            15 -> {
                p1 as Group
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    p1.name, p1.id.toString(), 3
                )
            }

            16 -> {
                p1 as Book
                DriveNoteSource.openNoteManager(context, p1.id)
            }

            17 -> {
                p1 as Group
                BookActivityLauncher.startGroupBooksActivity(
                    context,
                    p1.name, p1.id.toString(), 2
                )
            }

            else -> {
                // Any index outside 0 to 17, negative ones included, falls through to here and
                // must receive a Book.
                p1 as Book
                DriveNoteSource.openNoteManager(context, p1.id)
            }
        }
    }

}
