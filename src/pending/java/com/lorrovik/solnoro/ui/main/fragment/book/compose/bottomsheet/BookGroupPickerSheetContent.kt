package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import app.compose.internal.ContentCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.BookSortSetting
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSortSheetLambda
import lambdas.ComposableLambdas as ComposableLambdaFactory
import app.compose.internal.AppBottomSheetScope

// Bottom sheet scaffold content: variant 0 shows the group picker, variant 1 the book shelf display settings.
class BookGroupPickerSheetContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Both constructors reuse these shared fields with different types, so each field must be read
     * only under the variant that filled it. Otherwise the casts in invoke fail.
     */
    @JvmField val variant: Int
    @JvmField val book: Any?
    @JvmField val onCheckedChange: Function2<*, *, *>
    @JvmField val uiState: Any?
    @JvmField val showSelectionCheckbox: Boolean
    @JvmField val onItemClick: Function2<*, *, *>
    @JvmField val displayModeState: Any?
    @JvmField val group: Int
    @JvmField val keyPredicate: Function0<*>

    constructor(
        setting: BookShelfDisplaySetting,
        onCheckedChange: Function2<*, *, *>,
        sortSetting: BookSortSetting,
        showSelectionCheckbox: Boolean,
        onItemClick: Function2<*, *, *>,
        onSelect: Function2<*, *, *>,
        group: Int,
        keyPredicate: Function0<*>,
    ) {
        // In this variant, book holds the display setting, uiState holds the sort setting and
        // displayModeState holds the onSelect callback.
        variant = 1
        book = setting
        this.onCheckedChange = onCheckedChange
        uiState = sortSetting
        this.showSelectionCheckbox = showSelectionCheckbox
        this.onItemClick = onItemClick
        displayModeState = onSelect
        this.group = group
        this.keyPredicate = keyPredicate
    }

    constructor(
        book: String,
        uiState: LoadGroupsCoroutine,
        displayModeState: GroupPickerItem,
        group: Int,
        showSelectionCheckbox: Boolean,
        onCheckedChange: Function2<*, *, *>,
        onItemClick: Function2<*, *, *>,
        keyPredicate: Function0<*>,
    ) {
        // This variant holds the group picker values: the title, the loading coroutine and the
        // selected GroupPickerItem.
        variant = 0
        this.book = book
        this.uiState = uiState
        this.displayModeState = displayModeState
        this.group = group
        this.showSelectionCheckbox = showSelectionCheckbox
        this.onCheckedChange = onCheckedChange
        this.onItemClick = onItemClick
        this.keyPredicate = keyPredicate
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val title = book as String
                val loadGroups = uiState as LoadGroupsCoroutine
                val item = displayModeState as GroupPickerItem
                val sheetScope = p1 as AppBottomSheetScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the sheet scope's change state is not yet known, ask the composer. It records
                // 4 when the scope differs from last time and 2 when it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(sheetScope)) 4 else 2
                }
                // The body is skipped only when the masked bits read exactly 18, that is, every
                // tracked input reports unchanged and the force bit is clear.
                val parametersChanged = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    GroupPickerSheetKt.book(
                        sheetScope,
                        title,
                        loadGroups,
                        item,
                        group,
                        showSelectionCheckbox,
                        onCheckedChange,
                        onItemClick,
                        keyPredicate,
                        composer,
                        changed and 0xe,
                    )
                } else {
                    // When nothing changed, the output of the previous composition is kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val setting = book as BookShelfDisplaySetting
                val sortSetting = uiState as BookSortSetting
                val onSelect = displayModeState as Function2<*, *, *>
                // This variant ignores p1, so the sheet scope is neither read nor tracked, and
                // only the force bit and p2 take part in the skip check.
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val scrollState = ContentCalls.rememberScrollState(composer)
                    ContentCalls.appTheme(
                        false,
                        ComposableLambdaFactory.create(
                            1270496869,
                            BookSortSheetLambda(
                                scrollState,
                                setting,
                                onCheckedChange,
                                sortSetting,
                                showSelectionCheckbox,
                                onItemClick,
                                onSelect,
                                group,
                                keyPredicate,
                            ),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
