package app.book.edit

import androidx.compose.foundation.QQOO_2
import androidx.compose.foundation.lazy.staggeredgrid.Wwwww_2
import androidx.compose.foundation.pager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.material.MaterialText
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.model.vo.WereadRecord
import com.lorrovik.data.repository.BootstrapEntry
import com.lorrovik.data.repository.CalendarBootstrapCacheKey
import com.lorrovik.data.repository.MonthEntry
import com.lorrovik.data.repository.ReadCalendarMonthCacheKey
import com.lorrovik.data.repository.ReadCalendarYearCacheKey
import com.lorrovik.data.repository.YearEntry
import com.lorrovik.solnoro.ui.CommonScreens
import layoutkit.ListItemScopes
import android.view.MenuItem
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import theme.ThemeTypography
import widgets.KindValue
import widgets.KindedItem
import widgets.SavedValueHolder
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.Ill_2
import androidx.compose.foundation.text.selection.Illllllll_2
import com.lorrovik.common.model.vo.ListEntry
import com.lorrovik.common.model.vo.SimilarAuthorPair
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailComposables
import androidx.compose.runtime.saveable.SaverScope as StateSaverScope
import callbacks.TwoArgCallback

// Members of IndexedLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object IndexedLambdaUnused {
            0 -> {
                val scope = p1 as StateSaverScope
                val item = p2 as CodedItem
                // The saved list puts content first and the saved code second; branch 3 uses the
                // opposite order, kind first and content second.
                return listOf(
                    *arrayOf(
                        item.content,
                        SaverSupport.saveWith(CodeValue(item.code), ValueSavers.codeValueSaver, scope)
                    )
                )
            }

            1 -> {
                p1 as StateSaverScope
                val codeValue = p2 as CodeValue
                return codeValue.code
            }

            2 -> {
                p1 as StateSaverScope
                val holder = p2 as SavedValueHolder
                return holder.value
            }

            3 -> {
                val scope = p1 as StateSaverScope
                val item = p2 as KindedItem
                return listOf(
                    *arrayOf(
                        SaverSupport.saveWith(KindValue(item.kind), ValueSavers.kindValueSaver, scope),
                        item.content
                    )
                )
            }

            4 -> {
                p1 as StateSaverScope
                val kindValue = p2 as KindValue
                return kindValue.kind
            }

            5 -> {
                // This local index shadows the property and holds the position from p1. For
                // example, id 3 with title "Edit" at position 0 gives "3_Edit_0", so equal id and
                // title at different positions still give different keys.
                val index = p1 as Int
                val menu = p2 as MenuItem
                return menu.id.toString() + "_" + menu.menuTitle + "_" + index.toString()
            }

            6 -> {
                // This branch builds the same key as branch 5.
                val index = p1 as Int
                val menu = p2 as MenuItem
                return menu.id.toString() + "_" + menu.menuTitle + "_" + index.toString()
            }

            8 -> {
                p1 as StateSaverScope
                val scrollState = p2 as QQOO_2
                return scrollState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.intValue
            }

            9 -> {
                p1 as StateSaverScope
                val position = (p2 as Wwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                return listOf(
                    position.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    position.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
            }

            10 -> {
                p1 as StateSaverScope
                val pagerState = p2 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                return listOf(
                    pagerState.Wwwwwwwwwwwwwwwwwwwwwwww(),
                    SupportFunctions.clamp(
                        pagerState.Wwwwwwwwwwwwwwwwwwwwwww(),
                        -0.5F,
                        0.5F
                    ),
                    pagerState.Wwwwwwwwwwwwwwwwwwwww()
                )
            }

            13 -> {
                // copy of the entry with its last flag set
                p1 as ReadCalendarMonthCacheKey
                val item = p2 as MonthEntry
                // The key is only type-checked. The result is a new entry whose last argument is
                // always true, while data and weekend are carried over.
                return MonthEntry(item.data, item.weekend, true)
            }

            14 -> {
                p1 as ReadCalendarYearCacheKey
                val item = p2 as YearEntry
                // This is the same pattern as branch 13, without the weekend field.
                return YearEntry(item.data, true)
            }

            15 -> {
                p1 as CalendarBootstrapCacheKey
                val item = p2 as BootstrapEntry
                return BootstrapEntry(item.data, true)
            }

            16 -> {
                // compares by the start page of the "start-end" range
                val r1 = p1 as WereadRecord
                val r2 = p2 as WereadRecord
                val r1Parts = r1.wereadRange.split("-")
                val r2Parts = r2.wereadRange.split("-")
                // A range that does not split into exactly two parts, or whose start is not an
                // integer, counts as start 0. For example "12-30" gives 12, while "12", "1-2-3"
                // and "a-5" all give 0.
                val r1Start = if (r1Parts.size == 2) r1Parts[0].toIntOrNull() ?: 0 else 0
                val r2Start = if (r2Parts.size == 2) r2Parts[0].toIntOrNull() ?: 0 else 0
                // Only the start page is compared, so two records with the same start compare
                // equal whatever their end pages are.
                return when {
                    r1Start > r2Start -> 1
                    r1Start < r2Start -> -1
                    else -> 0
                }
            }

            17 -> {
                val t1 = p1 as OverviewData
                val t2 = p2 as DetailData
                // The pair keeps argument order; branch 18 builds the reverse order, detail first.
                return ValuePair(t1, t2)
            }

            19 -> {
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as Composer
                // The scope is created between the Kk call and the Wwwwwwwwwwwwwwwwww(false) call;
                // keep these three steps in this order.
                composerImpl.startReplaceGroup(-1334599639)
                val sheetColumnScopeInstance = ListItemScopes()
                composerImpl.endReplaceGroup()
                return sheetColumnScopeInstance
            }

            20 -> {
                val composer = p1 as Composer
                p2 as Int
                CommonScreens.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }

            21 -> {
                p1 as Int
                val bookshelf = p2 as Bookshelf
                return bookshelf.id
            }

            24 -> {
                val composer = p1 as Composer
                p2 as Int
                ReadingDetailComposables.MainSection(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }

            25 -> {
                val composer = p1 as Composer
                p2 as Int
                ReadingDetailComposables.HeaderSection(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }

            27 -> {
                val index = p1 as Int
                val author = p2 as Author
                // The key depends on both the author and its position.
                return AuthorManagementActivity.authorCacheKey(author, index)
            }

            else -> {
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as Composer
                // The same p2 bit test as branches 22 and 23 decides whether the text is drawn.
                if (composerImpl.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
                    val text = StringResources.composeString(composer, R.string.text_search_hint)
                    val size = ThemeTypography.bodySize
                    MaterialText.text(
                        text, null,
                        ThemeColors.current().hint,
                        size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleOptions(0L, 0L, null, 0L, 0, 0L, PlatformOptions(false), 16252927),
                        composer, 3072, 0, 65522
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Unlike the menu keys, this key ignores the position and uses only entry.id.
                p1 as Int
                val entry = p2 as ListEntry
                return entry.id
            }

            11 -> {
                p1 as StateSaverScope
                val scrollerPosition = p2 as Ill_2
                return listOf(
                    scrollerPosition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.floatValue,
                    (scrollerPosition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as Orientation) == Orientation.Vertical
                )
            }

            12 -> {
                p1 as StateSaverScope
                val registrar = p2 as Illllllll_2
                return registrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get()
            }

            26 -> {
                val composer = p1 as Composer
                p2 as Int
                ReadingDetailComposables.SummarySection(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }

            28 -> {
                val index = p1 as Int
                val item = p2 as SimilarAuthorPair
                // The key has the form "similar_author_<first key>_<second key>", and both author
                // keys use the same position.
                return "similar_author_${AuthorManagementActivity.authorCacheKey(item.first, index)}_" +
                        "${AuthorManagementActivity.authorCacheKey(item.second, index)}"
            }

}
