/*
 * Runs one posted task chosen by an integer code. run() compares arity against 0 through 9 in a
 * nested chain and casts firstArg to the type that code expects, so a mismatched pair fails with
 * ClassCastException. Code 0 loads an emoji font and reports the result to a listener. Codes 1 to
 * 3 run content-capture checks and Compose measure-and-layout passes. Codes 4 to 9 refresh
 * lifecycle and UI objects. Any other value, including negatives, goes to CosTrackSonarService.
 * The dispatcher keeps no state beyond its two constructor values.
 */
package app.dispatch5

import android.os.Trace
import androidx.compose.ui.contentcapture.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.contentcapture.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.contentcapture.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.Kkkkkkkkkkkkk_2
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth3.PageIndexer
import app.closing.ClosingKt
import app.config.ConfigStatus
import app.dispatch5.FontFileLoader
import app.imageloader.NetworkHub
import app.dispatch5.TypefaceCompat
import com.lorrovik.solnoro.ui.common.widget.BottomNavigationBar
import com.lorrovik.solnoro.ui.common.widget.CloudBackupStateView
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.tencent.cos.xml.CosTrackSonarService

/**
 * Runs one of several posted tasks on [firstArg]; [arity] selects the task.
 */
class RunnableDispatcher(
    val arity: Int,
    val firstArg: Any,
) : Runnable {
    /**
     * Each `if (arity != n)` sends code n to its else branch, so the codes are tried in order from
     * 0 upward and the innermost branch handles everything else.
     */
    override fun run() {
        if (arity != 0) {
            if (arity != 1) {
                if (arity != 2) {
                    if (arity != 3) {
                        if (arity != 4) {
                            if (arity != 5) {
                                if (arity != 6) {
                                    if (arity != 7) {
                                        if (arity != 8) {
                                            if (arity != 9) {
                                                // Reached for any arity outside 0 to 9, for example
                                                // 10 or -1.
                                                CosTrackSonarService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstArg as CosTrackSonarService)
                                            } else {
                                                val readingFragment = firstArg as ReadingFragment
                                                // Arity 9 scrolls only while the fragment is
                                                // attached and still has a view, so a task that runs
                                                // after the view is gone does nothing.
                                                if (readingFragment.isAdded && readingFragment.view != null) {
                                                    readingFragment.binding.recyclerView.scrollToPosition(0)
                                                }
                                            }
                                        } else {
                                            val bookShelfFragment = firstArg as BookShelfFragment
                                            val bookTypes = BookShelfFragment.BOOK_TYPES
                                            // Arity 8 maps the current tab type to a child
                                            // position in tabLayout.
                                            val indexOf = PageIndexer.indexOf(
                                                bookShelfFragment.tabSource.currentTabType(),
                                            )
                                            val childAt =
                                                bookShelfFragment.binding.tabLayout.getChildAt(indexOf)
                                            // ViewGroup.getChildAt returns null for a position
                                            // outside its children, so an unknown tab neither
                                            // highlights nor scrolls.
                                            if (childAt != null) {
                                                bookShelfFragment.highlightTab(childAt)
                                                // Scrolls horizontally to the tab's left edge, for
                                                // example x = 240.7 scrolls to 240, while the
                                                // vertical offset stays 0.
                                                bookShelfFragment.binding.scrollView.scrollTo(
                                                    childAt.x.toInt(),
                                                    0,
                                                )
                                            }
                                        }
                                    } else {
                                        val mainActivity = firstArg as MainActivity
                                        // Arity 7 copies the pager's current item into both the
                                        // view model and the activity before loadPage and
                                        // onPageChanged are called, so both calls come after the
                                        // copies are updated.
                                        mainActivity.pendingRefresh = true
                                        val viewModel = mainActivity.viewModel
                                        viewModel.currentPage =
                                            mainActivity.binding.viewPager.currentItem
                                        mainActivity.currentPageIndex =
                                            mainActivity.binding.viewPager.currentItem
                                        mainActivity.homeLoadCoordinator.loadPage(
                                            mainActivity.resolvePageType(
                                                mainActivity.binding.viewPager.currentItem,
                                            ),
                                        )
                                        mainActivity.onPageChanged()
                                    }
                                } else {
                                    val cloudBackupStateView = firstArg as CloudBackupStateView
                                    CloudBackupStateView.DEFAULT_STATE
                                    cloudBackupStateView.refreshState()
                                }
                            } else {
                                BottomNavigationBar.refreshAddButtonBg(firstArg as BottomNavigationBar)
                            }
                        } else {
                            ProcessLifecycleOwner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstArg as ProcessLifecycleOwner)
                        }
                    } else {
                        // Arity 3 runs two steps, each inside its own trace section whose finally
                        // keeps begin and end paired even when the step throws.
                        val delegate = firstArg as Kkkkkkkkkkkkk_2
                        Trace.beginSection("measureAndLayout")
                        try {
                            delegate.Illllllll.measureAndLayout(true)
                        } finally {
                            Trace.endSection()
                        }
                        Trace.beginSection("checkForSemanticsChanges")
                        try {
                            delegate.Wwwwwwwwwwwwwwwwwwwww()
                        } finally {
                            Trace.endSection()
                        }
                        // The flag is cleared only after both steps return, so an exception in
                        // either step leaves it set.
                        delegate.OO00000 = false
                    }
                } else {
                    val abstractComposeView = firstArg as AbstractComposeView
                    AbstractComposeView.Ill
                    abstractComposeView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
            } else if ((firstArg as Wwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                Trace.beginSection("ContentCapture:changeChecker")
                try {
                    val contentCaptureHost = firstArg as Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                    val androidComposeView = contentCaptureHost.Illlllllllll
                    // Layout is brought up to date before the tracked ids are compared with the
                    // current ones.
                    androidComposeView.measureAndLayout(true)
                    // Queue a disappear event for each id in the tracked set that the current nodes no longer contain.
                    val nodeIds = contentCaptureHost.Il
                    val keys = nodeIds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val spanData = nodeIds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // spanData is scanned up to its second-to-last word, so a size of 3 gives
                    // lastIndex 1 and reads words 0 and 1; a size below 2 skips the scan.
                    val lastIndex = spanData.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var index = spanData[i]
                            // Words that equal the constant under this mask test are skipped
                            // whole, without looking at their eight entries.
                            if (((index.inv() shl 7) and index and -9187201950435737472L) != -9187201950435737472L) {
                                // When i < lastIndex, (i - lastIndex).inv() is non-negative and
                                // ushr 31 gives 0, so min is 8; on the last word the difference is
                                // 0, inv() is -1, and min becomes 7.
                                val min = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until min) {
                                    // Each long packs eight byte-sized entries; only an entry
                                    // whose low byte is below 128 has a key at i*8 + j, for
                                    // example i = 2, j = 3 reads keys[19].
                                    if ((index and 255L) < 128L) {
                                        val keyAt = keys[(i shl 3) + j]
                                        if (!contentCaptureHost.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(keyAt)
                                        ) {
                                            contentCaptureHost.Illllllll.add(
                                                Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
                                                    keyAt,
                                                    contentCaptureHost.Ill,
                                                    Wwwwwwwwwwwwwwwwwwwwwwwww_2.VIEW_DISAPPEAR,
                                                    null,
                                                ),
                                            )
                                            // After each disappear event is queued, Unit is passed
                                            // to Illll.
                                            contentCaptureHost.Illll.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                                                Unit,
                                            )
                                        }
                                    }
                                    index = index shr 8
                                }
                                // Only the last word yields min of 7, so this ends the scan after
                                // that word.
                                if (min != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents")
                    try {
                        // Appear events are sent after the disappear pass, using the current
                        // semantics nodes and IIlllllllll.
                        contentCaptureHost.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                            androidComposeView.semanticsOwner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                            contentCaptureHost.IIlllllllll,
                        )
                    } finally {
                        Trace.endSection()
                    }
                    contentCaptureHost.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(contentCaptureHost.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    contentCaptureHost.Wwwwwwwwwwwwwwwwwwwwwww()
                    // The flag is cleared inside the outer try, so it stays set if any earlier
                    // step throws; the finally below still closes the changeChecker section.
                    contentCaptureHost.IIllllllll_3 = false
                } finally {
                    Trace.endSection()
                }
            }
        } else {
            // Loads the emoji font and its metadata, then reports the outcome to the listener.
            val fontRequestEmojiCompatConfig = firstArg as ChapterDepthFlag
            // Arity 0 stops early when no listener is registered, and the check is made under the
            // same lock used for the later callbacks.
            synchronized(fontRequestEmojiCompatConfig.lock) {
                if (fontRequestEmojiCompatConfig.listener == null) {
                    return
                }
            }
            try {
                val fetchFonts = fontRequestEmojiCompatConfig.fetchFontResult()
                if (fetchFonts.resultCode == 2) {
                    synchronized(fontRequestEmojiCompatConfig.lock) {
                    }
                }
                // Any non-zero code aborts the load; a code of 1 throws "fetchFonts result is not
                // OK. (1)", which the catch below reports to onFailure.
                if (fetchFonts.resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. (" + fetchFonts.resultCode + ")")
                }
                val i2: Int = ConfigStatus.LOAD_ERROR_CODE
                // The trace sections are nested, and each inner finally closes its own section
                // before the outer one ends.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val createMetadata = try {
                    val context = fontRequestEmojiCompatConfig.context
                    val fontInfoArr = arrayOf(fetchFonts)
                    Trace.beginSection("TypefaceCompat.createFromFontInfo")
                    val createFromFontInfo = try {
                        TypefaceCompat.impl.createFromFontInfo(context, fontInfoArr, 0)
                    } finally {
                        Trace.endSection()
                    }
                    val mapFile = FontFileLoader.mapFile(context, fetchFonts.uri)
                    // A missing mapped file or typeface throws, so NetworkHub is built only from
                    // two non-null parts.
                    if (mapFile == null || createFromFontInfo == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    try {
                        // The NetworkHub is the value of both try expressions and becomes
                        // createMetadata.
                        NetworkHub(createFromFontInfo, ClosingKt.readMetadata(mapFile))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
                // The listener is read again under the lock and called only if it is non-null at
                // that moment.
                synchronized(fontRequestEmojiCompatConfig.lock) {
                    val loadState = fontRequestEmojiCompatConfig.listener
                    loadState?.onOpen(createMetadata)
                }
                fontRequestEmojiCompatConfig.finish()
            } catch (e: Throwable) {
                synchronized(fontRequestEmojiCompatConfig.lock) {
                    val loadState2 = fontRequestEmojiCompatConfig.listener
                    loadState2?.onFailure(e)
                }
                fontRequestEmojiCompatConfig.finish()
            }
        }
    }
}
