/*
 * Bundles the arguments of one of several composable calls into a single Function2 object, so
 * Compose can store it and run it later with a Composer. Each constructor fills the seven shared
 * captured slots in its own order and fixes stateIndex. The fragment constructor is the exception:
 * it takes the index from its caller. invoke switches on stateIndex, casts the slots back to the
 * types that constructor stored, derives a changed mask and forwards everything plus the Composer
 * to one composable function. It then returns Empty.INSTANCE. The slot layout a constructor writes
 * and the one its case reads must stay in step, or the casts fail at run time.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.data.repository.StarredChapterGroup;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment;
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;
import core.Empty;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.widget.drawable.callback.Listener;
import state.VerificationCodeState;
import app.label.SqlUtil;

import java.util.List;

/* 多个需要重组的 composable lambda 的共用包装，按 stateIndex 分派 */
public final class BookSheetLambda implements Function2 {
    /**
     * Seven untyped slots whose meaning depends on stateIndex. For example, captured2 holds the
     * BookSearchSheetUiState in case 0 but the phone string in case 5.
     */
    public final Object captured1;
    public final Object captured2;
    /**
     * Typed as Function1 because every constructor stores a callback here, so invoke passes it on
     * without a cast.
     */
    public final Function1 captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    /**
     * Changed mask captured at construction. Cases 0, 1, 2, 5 and the default set its lowest bit
     * and pass it through updateChangedFlags. Cases 3, 4 and 6 hand it to their target as an
     * ordinary argument and use updateChangedFlags(1) instead.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke. Values 0 to 6 each have their own case, and any other value,
     * including the 7 set for lazy list items, falls to the default branch.
     */
    public final int stateIndex;

    /**
     * Sets up case 0, the source sheet item, with the slots following parameter order from
     * captured1 through captured7.
     */
    public BookSheetLambda(ListItemScopes.AppBottomSheetScope scope, BookSearchSheetUiState uiState,
            Function1 onSourceSheetClick, Listener onDismiss, Function1 onFirstContentSheetStateChange,
            Function1 onOpenWebSource, Listener onUpdateCoverUrl, int changedFlags) {
        this.stateIndex = 0;
        this.captured1 = scope;
        this.captured2 = uiState;
        this.captured3 = onSourceSheetClick;
        this.captured4 = onDismiss;
        this.captured5 = onFirstContentSheetStateChange;
        this.captured6 = onOpenWebSource;
        this.captured7 = onUpdateCoverUrl;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets up case 1. The slot order differs from the parameter order: the two trailing strings go
     * to captured6 and captured7, onRenameInput to captured4 and onCoverEdit to captured5, which
     * is exactly where case 1 reads them back.
     */
    public BookSheetLambda(BookSheetType sheetType, String query, String renameValue, String homeTag,
            Function1 onSelect, Function1 onCoverEdit, Listener onRenameInput, int changedFlags) {
        this.stateIndex = 1;
        this.captured1 = sheetType;
        this.captured2 = query;
        this.captured6 = renameValue;
        this.captured7 = homeTag;
        this.captured3 = onSelect;
        this.captured5 = onCoverEdit;
        this.captured4 = onRenameInput;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets up case 2 for the press name dialog. onPickColor is kept in captured6 and
     * onPickerStateChange in captured7, the reverse of their parameter order.
     */
    public BookSheetLambda(PressManagementActivity activity, Listener onNameChange, String registerName,
            String publisherColorBase64, Function1 onSubmit, Listener onPickerStateChange, Listener onPickColor,
            int changedFlags) {
        this.stateIndex = 2;
        this.captured1 = activity;
        this.captured4 = onNameChange;
        this.captured2 = registerName;
        this.captured5 = publisherColorBase64;
        this.captured3 = onSubmit;
        this.captured7 = onPickerStateChange;
        this.captured6 = onPickColor;
        this.changedFlags = changedFlags;
    }

    /**
     * Shared by cases 3 and 4, so the caller picks stateIndex. Index 3 requires an
     * AuthorBookListFragment and 4 a PressBookListFragment, because invoke casts captured1 to that
     * subclass and any other pairing throws ClassCastException. changedFlags later becomes the
     * third argument of the list section.
     */
    public BookSheetLambda(androidx.fragment.app.Fragment fragment, List book, TitleStyle titleStyle, int changedFlags,
            Function1 onItemClick, Function1 onGroupClick, Function1 onBookClick, Function1 onSelectToggle, int changed,
            int stateIndex) {
        this.stateIndex = stateIndex;
        this.captured1 = fragment;
        this.captured2 = book;
        this.captured4 = titleStyle;
        this.changedFlags = changedFlags;
        this.captured3 = onItemClick;
        this.captured5 = onGroupClick;
        this.captured6 = onBookClick;
        this.captured7 = onSelectToggle;
    }

    /**
     * Sets up case 5. email goes to captured6 and the countdown state to captured7, while the
     * code-change listener takes captured4 and onRequestCode takes captured3.
     */
    public BookSheetLambda(ForgotPasswordActivity activity, String phone, String email,
            VerificationCodeState countdownState, Listener onCodeChange, Function1 onRequestCode, Function1 onConfirm,
            int changedFlags) {
        this.stateIndex = 5;
        this.captured1 = activity;
        this.captured2 = phone;
        this.captured6 = email;
        this.captured7 = countdownState;
        this.captured4 = onCodeChange;
        this.captured3 = onRequestCode;
        this.captured5 = onConfirm;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets up case 6. searchQuery sits in captured7, and changedFlags is later passed to
     * StarredChapterGroupItem as its fourth argument.
     */
    public BookSheetLambda(androidx.compose.ui.Modifier modifier, StarredChapterGroup group, String searchQuery,
            int changedFlags, Function1 onClick, Function1 onToggleExpanded, Listener onNoteTitleChange,
            Function1 onUpdatePosition, int changed) {
        this.stateIndex = 6;
        this.captured1 = modifier;
        this.captured2 = group;
        this.captured7 = searchQuery;
        this.changedFlags = changedFlags;
        this.captured3 = onClick;
        this.captured5 = onToggleExpanded;
        this.captured4 = onNoteTitleChange;
        this.captured6 = onUpdatePosition;
    }

    /**
     * Sets up index 7, which invoke serves through its default branch. searchQuery is stored in
     * captured4 here rather than in captured7 as in case 6.
     */
    public BookSheetLambda(androidx.compose.foundation.lazy.LazyItemScope itemScope, List items, String searchQuery,
            Function1 onClick, Function1 onMove, Function1 onSelect, Function1 onActiveChange, int changedFlags) {
        this.stateIndex = 7;
        this.captured1 = itemScope;
        this.captured2 = items;
        this.captured4 = searchQuery;
        this.captured3 = onClick;
        this.captured5 = onMove;
        this.captured6 = onSelect;
        this.captured7 = onActiveChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object compose, Object changedValue) {
        switch (stateIndex) {
            case 0: {
                // These casts mirror constructor 0's slot layout, so a mismatch would throw
                // ClassCastException here before anything is composed.
                ListItemScopes.AppBottomSheetScope scope = (ListItemScopes.AppBottomSheetScope) captured1;
                BookSearchSheetUiState uiState = (BookSearchSheetUiState) captured2;
                Function1 onSourceSheetClick = captured3;
                Listener onDismiss = (Listener) captured4;
                Function1 onFirstContentSheetStateChange = (Function1) captured5;
                Function1 onOpenWebSource = (Function1) captured6;
                Listener onUpdateCoverUrl = (Listener) captured7;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).intValue();
                // ORing in 1 sets the lowest bit of the mask before updateChangedFlags rewrites
                // it. For example, a changedFlags of 6 becomes 7 at this point.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BookBottomSheetComponents.SourceSheetItem(scope, uiState, onSourceSheetClick, onDismiss, onFirstContentSheetStateChange, onOpenWebSource, onUpdateCoverUrl, composer, changed);
                return Empty.INSTANCE;
            }
            case 1: {
                BookSheetType sheetType = (BookSheetType) captured1;
                String query = (String) captured2;
                String renameValue = (String) captured6;
                String homeTag = (String) captured7;
                Function1 onSelect = captured3;
                Function1 onCoverEdit = (Function1) captured5;
                Listener onRenameInput = (Listener) captured4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The arguments go out in constructor parameter order even though they were read
                // from shuffled slots.
                BookBottomSheetComponents.SheetContent(sheetType, query, renameValue, homeTag, onSelect, onCoverEdit, onRenameInput, composer, changed);
                return Empty.INSTANCE;
            }
            case 2: {
                PressManagementActivity activity = (PressManagementActivity) captured1;
                Listener onNameChange = (Listener) captured4;
                String registerName = (String) captured2;
                String publisherColorBase64 = (String) captured5;
                Function1 onSubmit = captured3;
                Listener onPickerStateChange = (Listener) captured7;
                Listener onPickColor = (Listener) captured6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).getClass();
                int stability = PressManagementActivity.$stable;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // PressNameDialog is an instance composable, so it runs on the captured activity
                // rather than through a static helper.
                activity.PressNameDialog(onNameChange, registerName, publisherColorBase64, onSubmit, onPickerStateChange, onPickColor, composer, changed);
                return Empty.INSTANCE;
            }
            case 3: {
                AuthorBookListFragment fragment = (AuthorBookListFragment) captured1;
                List book = (List) captured2;
                com.lorrovik.common.model.vo.TitleStyle titleStyle = (com.lorrovik.common.model.vo.TitleStyle) captured4;
                Function1 onGroupClick = (Function1) captured5;
                Function1 onBookClick = (Function1) captured6;
                Function1 onSelectToggle = (Function1) captured7;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).getClass();
                // The mask here is the constant 1, since changedFlags travels as an ordinary
                // argument in the call below.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // captured3 is passed straight through as the item click callback, in the fourth
                // position, ahead of the group, book and select callbacks.
                fragment.AuthorListSection(book, titleStyle, changedFlags, captured3, onGroupClick, onBookClick, onSelectToggle, composer, changed);
                return Empty.INSTANCE;
            }
            case 4: {
                PressBookListFragment fragment = (PressBookListFragment) captured1;
                List book = (List) captured2;
                com.lorrovik.common.model.vo.TitleStyle titleStyle = (com.lorrovik.common.model.vo.TitleStyle) captured4;
                Function1 onGroupClick = (Function1) captured5;
                Function1 onBookClick = (Function1) captured6;
                Function1 onSelectToggle = (Function1) captured7;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same call shape as case 3, but it targets the press list section on a
                // PressBookListFragment instead of the author one.
                fragment.PressListSection(book, titleStyle, changedFlags, captured3, onGroupClick, onBookClick, onSelectToggle, composer, changed);
                return Empty.INSTANCE;
            }
            case 5: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) captured1;
                String phone = (String) captured2;
                String email = (String) captured6;
                VerificationCodeState countdownState = (VerificationCodeState) captured7;
                Listener onCodeChange = (Listener) captured4;
                Function1 onRequestCode = captured3;
                Function1 onConfirm = (Function1) captured5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).getClass();
                int stability = ForgotPasswordActivity.$stable;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Runs on the captured activity like case 2. The composable receives phone, email
                // and countdown state as read back from captured2, captured6 and captured7.
                activity.VerificationCodeInput(phone, email, countdownState, onCodeChange, onRequestCode, onConfirm, composer, changed);
                return Empty.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) captured1;
                StarredChapterGroup group = (StarredChapterGroup) captured2;
                String searchQuery = (String) captured7;
                Function1 onToggleExpanded = (Function1) captured5;
                Listener onNoteTitleChange = (Listener) captured4;
                Function1 onUpdatePosition = (Function1) captured6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // captured3 serves as the click callback, and changedFlags fills the fourth
                // parameter just ahead of it. The static helper receives the modifier first.
                SqlUtil.StarredChapterGroupItem(modifier, group, searchQuery, changedFlags, captured3, onToggleExpanded, onNoteTitleChange, onUpdatePosition, composer, changed);
                return Empty.INSTANCE;
            }
            // Reached for stateIndex 7 and for any value outside 0 to 6. A wrong index therefore
            // lands here and fails on the LazyItemScope cast unless captured1 happens to hold one.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) captured1;
                List items = (List) captured2;
                String searchQuery = (String) captured4;
                Function1 onMove = (Function1) captured5;
                Function1 onSelect = (Function1) captured6;
                Function1 onActiveChange = (Function1) captured7;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compose;
                ((Integer) changedValue).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // captured3 is forwarded untyped as the click callback, followed by onMove,
                // onSelect and onActiveChange in their constructor order.
                SqlUtil.SearchableListItems(itemScope, items, searchQuery, captured3, onMove, onSelect, onActiveChange, composer, changed);
                return Empty.INSTANCE;
            }
        }
    }
}
