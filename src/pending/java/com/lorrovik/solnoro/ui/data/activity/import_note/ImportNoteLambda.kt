/*
 * Puts many small one-argument function bodies into one class: invoke casts the argument to the
 * type that the chosen id expects, then returns that case's result. Dialog cases close a
 * MaterialDialog. Error cases read a Throwable's cause or class name. Record cases read an id. The
 * largest case picks a Compose ContentTransform for tab switches by checking which side of a
 * transition segment is null and whether EditorTab.LAYER is on either side. It builds new
 * instances of this class with ids 21 to 27 and passes them as (Int) -> Int arguments, so those
 * ids must keep returning an Int.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.IIllllll_2
import androidx.compose.animation.Wwwwwwwwwwww_2
import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Kkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab
import app.book.BookCard

/**
 * Shared lambda bodies for the import and mosaic screens; [id] selects which one runs.
 */
class ImportNoteLambda(@JvmField val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // If a caller passes the wrong argument type for its id, the cast throws
        // ClassCastException, so each caller must pass exactly the type its branch casts to.
        return when (id) {
            // Ids 0 to 3, 12 and 19 have the same body: each closes the dialog it receives and
            // returns Unit.
            0 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            1 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            2 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            3 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            // Ids 4 and 5 call two different methods on the same Oooooo nested type and return
            // whatever those methods return.
            4 -> (o as Oooooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            5 -> (o as Oooooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            6 -> {
                val document = o as Oooooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // runCatching turns any exception from the call or from toList into a failed
                // Result, so this id returns a Result that holds either the copied list or the
                // exception.
                runCatching {
                    document.Wwwwwwwwwwwwwwwwwwwwwwwwwww().toList()
                }
            }
            // Ids 7, 8 and 10 only check the argument's type, change nothing and return Unit.
            7 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            8 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            // Sets the Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww semantics key on the
            // receiver, with Unit as its value.
            9 -> {
                (o as SemanticsPropertyReceiver)[Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww] = Unit
                Unit
            }
            10 -> {
                o as DrawScope
                Unit
            }
            // Id 11 reads a WeReadImportBatch's id, and the final branch reads a BookCard's id in
            // the same way.
            11 -> (o as WeReadImportBatch).id
            12 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            // Ids 13, 14 and 16 to 18 return the cause, which is null when the throwable has none,
            // so callers must handle null.
            13 -> (o as Throwable).cause
            14 -> (o as Throwable).cause
            // Returns only the simple class name, for example IllegalStateException, not the
            // message.
            15 -> (o as Throwable).javaClass.simpleName
            16 -> (o as Throwable).cause
            17 -> (o as Throwable).cause
            18 -> (o as Throwable).cause
            19 -> {
                (o as MaterialDialog).dismiss()
                Unit
            }
            20 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // The scope must also be a Wwwwwwwwwwww_2, or this cast throws; the tabs used
                // below come from its two accessors.
                val segment = scope as Wwwwwwwwwwww_2<*>
                val initialTab = segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val transform: ContentTransform
                // First case: the value named initialTab is null, so the choice depends only on
                // the tab from the other accessor.
                if (initialTab == null) {
                    // A null tab, or any tab other than LAYER, falls through to the else branch.
                    val tab = segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as EditorTab?
                    when (tab) {
                        EditorTab.LAYER -> {
                            // LAYER passes id 21 and other tabs pass id 22 as the (Int) -> Int
                            // argument; both ids divide their input by 4.
                            val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                                ImportNoteLambda(21) as (Int) -> Int
                            ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            val exit = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            transform = ContentTransform(enter, exit)
                        }
                        else -> {
                            val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                                ImportNoteLambda(22) as (Int) -> Int
                            ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            val exit = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            transform = ContentTransform(enter, exit)
                        }
                    }
                } else if (segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() == null) {
                    // Second case: the other accessor is null, so the tab named initialTab
                    // decides. Both branches pass id 23, which returns its input unchanged, and
                    // they differ only in which IIllllll_2 method builds the exit.
                    val tab = segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as EditorTab?
                    when (tab) {
                        EditorTab.LAYER -> {
                            val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            val exit = IIllllll_2.Wwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                                ImportNoteLambda(23) as (Int) -> Int
                            ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            transform = ContentTransform(enter, exit)
                        }
                        else -> {
                            val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            val exit = IIllllll_2.Wwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                                ImportNoteLambda(23) as (Int) -> Int
                            ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                            )
                            transform = ContentTransform(enter, exit)
                        }
                    }
                } else {
                    // Third case: both sides are non-null. The order of checks matters, because a
                    // LAYER target wins over a LAYER initial tab, so LAYER to LAYER takes this
                    // branch with id 23 on both sides.
                    val targetTab = segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val layer = EditorTab.LAYER
                    if (targetTab == layer) {
                        val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(23) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        val exit = IIllllll_2.Wwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(23) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        transform = ContentTransform(enter, exit)
                    } else if (segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() == layer) {
                        // Moving from LAYER to a non-LAYER tab uses ids 24 and 25. The last
                        // branch, for two non-LAYER tabs, uses ids 26 and 27.
                        val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(24) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        val exit = IIllllll_2.Wwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(25) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        transform = ContentTransform(enter, exit)
                    } else {
                        val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(26) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        val exit = IIllllll_2.Wwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6),
                            ImportNoteLambda(27) as (Int) -> Int
                        ) + IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6), 2
                        )
                        transform = ContentTransform(enter, exit)
                    }
                }
                // Every branch assigns transform exactly once, which is why Kotlin accepts reading
                // the val here.
                transform
            }
            // Integer division truncates toward zero: 1080 gives 270, 7 gives 1 and -7 gives -1.
            // Ids 22 and 24 to 27 compute the same thing.
            21 -> (o as Int) / 4
            22 -> (o as Int) / 4
            // Ids 23 and 28 return the Int unchanged.
            23 -> o as Int
            24 -> (o as Int) / 4
            25 -> (o as Int) / 4
            26 -> (o as Int) / 4
            27 -> (o as Int) / 4
            // Any id not matched above, including negative ids, reaches the BookCard branch below.
            28 -> o as Int
            else -> (o as BookCard).id
        }
    }
}
