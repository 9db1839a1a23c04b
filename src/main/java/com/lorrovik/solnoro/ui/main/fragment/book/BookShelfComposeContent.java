/*
 * Builds the Compose UI for the bookshelf display-settings bottom sheet, with the branch field
 * picking one of two bodies. Branch 0 reads the sheet visibility and display setting from the
 * fragment's view model, restarts a launched effect whenever visibility changes, and shows the
 * settings sheet only while visibility is true. Any other branch wraps a new branch-0 instance in
 * the app theme, so the theme is applied outside and the sheet logic runs inside it. Listeners and
 * actions for the sheet are kept in the composer's remembered slots and rebuilt only when the
 * fragment instance changes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookActionMenuUtils;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;

import java.util.List;
import java.util.Set;

public final class BookShelfComposeContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body run by invoke: 0 draws the settings sheet, and every other value draws the
     * themed wrapper around a branch-0 instance.
     */
    public final int branch;
    public final BookShelfFragment fragment;

    public BookShelfComposeContent(BookShelfFragment bookShelfFragment, int i) {
        this.branch = i;
        this.fragment = bookShelfFragment;
    }

    /**
     * Receives the Composer and the packed $changed int from the Compose runtime and always
     * returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BookShelfFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Set set = BookShelfFragment.BOOK_TYPES;
                boolean changed;
                // The low two bits of $changed say whether inputs may have changed: with
                // changedArg 2, (2 & 3) == 2 gives false and the body may be skipped, while with
                // changedArg 0 or 1 it gives true and the body runs.
                if ((intValue & 3) != 2) {
                    changed = true;
                } else {
                    changed = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The first argument true makes the sheet skip its partially expanded state,
                    // so it is either hidden or fully expanded.
                    SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                    Boolean sheetVisible = (Boolean) fragment.getBookShelfViewModel().displaySettingState.sheetVisible.getValue();
                    sheetVisible.booleanValue();
                    // The effect lambda is rebuilt only when the fragment instance or the sheet
                    // state object changes; otherwise the cached instance is reused from the slot
                    // table.
                    boolean effectInvalid = composerImpl.changedInstance(fragment) | composerImpl.changed(sheetState);
                    Object sheetEffect = composerImpl.rememberedValue();
                    if (effectInvalid || sheetEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        sheetEffect = new DisplaySettingSheetEffect(fragment, sheetState, null);
                        composerImpl.updateRememberedValue(sheetEffect);
                    }
                    // Keyed on the visibility value, so the effect is cancelled and relaunched
                    // each time visibility flips between true and false.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(sheetVisible, (kotlin.jvm.functions.Function2) sheetEffect, composer, 0);
                    // Distinct replace-group keys for the shown and hidden cases keep their slots
                    // apart, so the remembered listeners below are dropped when the sheet is
                    // hidden.
                    if (((Boolean) fragment.getBookShelfViewModel().displaySettingState.sheetVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(628873641);
                        BookShelfDisplaySetting bookShelfDisplaySetting = (BookShelfDisplaySetting) fragment.getBookShelfViewModel().displaySettingState.displaySetting.getValue();
                        TitleStyle titleStyle = fragment.getHomeViewModel().getTitleStyle();
                        boolean shelfOptionEnabled = fragment.getHomeViewModel().isBadgeVisible();
                        List list = BookActionMenuUtils.allActions;
                        App.Companion companion = App.Companion;
                        // Number of action menu items currently visible according to the app
                        // setting's action list; it is passed to the sheet as a plain count.
                        int size = BookActionMenuUtils.getVisibleItems(App.Companion.getSetting().getActionList()).size();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        boolean firstInvalid = composerImpl.changedInstance(fragment);
                        // Each remembered value occupies the next slot in order, so these five
                        // remember blocks must keep the same order on every composition or cached
                        // objects would be read from the wrong slot.
                        Object firstListenerValue = composerImpl.rememberedValue();
                        if (firstInvalid || firstListenerValue == empty) {
                            // The three change handlers differ only by their selector (1, 2, 3);
                            // the two sheet actions use selectors 3 and 4 of a different type.
                            firstListenerValue = new DisplaySettingChangeHandler(fragment, 1);
                            composerImpl.updateRememberedValue(firstListenerValue);
                        }
                        kotlin.jvm.functions.Function1 firstSettingListener = (kotlin.jvm.functions.Function1) firstListenerValue;
                        boolean secondInvalid = composerImpl.changedInstance(fragment);
                        Object secondListenerValue = composerImpl.rememberedValue();
                        if (secondInvalid || secondListenerValue == empty) {
                            secondListenerValue = new DisplaySettingChangeHandler(fragment, 2);
                            composerImpl.updateRememberedValue(secondListenerValue);
                        }
                        kotlin.jvm.functions.Function1 secondSettingListener = (kotlin.jvm.functions.Function1) secondListenerValue;
                        boolean thirdInvalid = composerImpl.changedInstance(fragment);
                        Object thirdListenerValue = composerImpl.rememberedValue();
                        if (thirdInvalid || thirdListenerValue == empty) {
                            thirdListenerValue = new DisplaySettingChangeHandler(fragment, 3);
                            composerImpl.updateRememberedValue(thirdListenerValue);
                        }
                        kotlin.jvm.functions.Function1 thirdSettingListener = (kotlin.jvm.functions.Function1) thirdListenerValue;
                        boolean fourthInvalid = composerImpl.changedInstance(fragment);
                        Object firstActionValue = composerImpl.rememberedValue();
                        if (fourthInvalid || firstActionValue == empty) {
                            firstActionValue = new DisplaySettingSheetAction(fragment, 3);
                            composerImpl.updateRememberedValue(firstActionValue);
                        }
                        kotlin.jvm.functions.Function0 firstSheetAction = (kotlin.jvm.functions.Function0) firstActionValue;
                        boolean fifthInvalid = composerImpl.changedInstance(fragment);
                        Object secondActionValue = composerImpl.rememberedValue();
                        if (fifthInvalid || secondActionValue == empty) {
                            secondActionValue = new DisplaySettingSheetAction(fragment, 4);
                            composerImpl.updateRememberedValue(secondActionValue);
                        }
                        // The final argument is passed as the callee's $changed stability flag for
                        // the display setting.
                        BookShelfSheetsKt.BookShelfSettingsSheet(bookShelfDisplaySetting, titleStyle, shelfOptionEnabled, size, sheetState, firstSettingListener, secondSettingListener, thirdSettingListener, firstSheetAction, (kotlin.jvm.functions.Function0) secondActionValue, composer, BookShelfDisplaySetting.$stable);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The empty group still gets opened and closed so the group structure
                        // matches across compositions.
                        composerImpl.startReplaceGroup(631747992);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When nothing changed, the earlier output is kept and the whole group is
                    // skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Set set2 = BookShelfFragment.BOOK_TYPES;
                boolean changed2;
                if ((intValue2 & 3) != 2) {
                    changed2 = true;
                } else {
                    changed2 = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    // Creates a fresh branch-0 instance as the theme's content and passes 6 as the
                    // $changed flags.
                    ThemeKtKt.AppTheme(lambdas.ComposableLambdas.create(1035305578, new BookShelfComposeContent(fragment, 0), composer2), composer2, 6);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
        }
    }
}
