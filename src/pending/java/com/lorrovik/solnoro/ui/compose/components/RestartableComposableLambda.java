/*
 * Records the arguments of one of six composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes caseIndex and spreads its arguments over shared untyped slots.
 * invoke then casts each slot back to the type that constructor stored and calls the matching
 * composable with the supplied composer and recomputed changed flags. All fields are final, so an
 * instance always replays exactly the call captured at construction, however often it is invoked.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cache2.ItemInfo;
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.common.model.vo.CheckInRecord;
import com.lorrovik.data.repository.GroupPickerItem;
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheetKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.LoadState;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineDateHeaderKt;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMenuSpec;
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt;
import com.lorrovik.solnoro.viewmodel.data.DataMarker;
import app.compose.internal.AppBottomSheetScope;
import app.compose.internal.ContentPadding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Recompose lambda shared by several composables; {@code caseIndex} selects which
 * composable is invoked again with the captured arguments.
 */
public final class RestartableComposableLambda implements Function2 {

    /**
     * Set by each constructor to 0 through 5. invoke switches on it to choose both the target
     * composable and how every other slot is cast back.
     */
    public final int caseIndex;
    /**
     * The Object slots hold different types per case: title holds a String in cases 0, 2 and 3 but
     * a DataMarker, CheckInRecord or Modifier in the others. A slot must be read with the cast
     * matching the constructor that filled it.
     */
    public final Object title;
    public final Object subtitle;
    public final Object source;
    public final boolean enabled;
    public final Object callback;
    public final Object holder;
    /**
     * onClick is typed only as kotlin.Function because it holds a Function1 in most cases and a
     * Function2 in case 3.
     */
    public final kotlin.Function onClick;
    /**
     * In cases 1, 2, 4 and 5, index is the changed-flags value fed to updateChangedFlags. In cases
     * 0 and 3 it is instead passed unchanged as the composable's last argument.
     */
    public final int index;
    public final Function0 onLongClick;
    /**
     * count plays the opposite role to index: it supplies the changed flags in cases 0 and 3 and
     * is an ordinary argument elsewhere.
     */
    public final int count;

    /**
     * Case 0 (SheetContent). The first Function0 goes to onLongClick, and the trailing Function0
     * is parked in holder. invoke reads holder back as the final lambda argument.
     */
    public RestartableComposableLambda(Function0 function2, String str, String str2, String str3, boolean z, Function1 function22, Function1 function1, Function0 function12, int i, int i2) {
        caseIndex = 0;
        onLongClick = function2;
        title = str;
        subtitle = str2;
        source = str3;
        enabled = z;
        this.callback = function22;
        this.onClick = function1;
        this.holder = function12;
        count = i;
        index = i2;
    }

    /**
     * Case 1 (ApiImportScreen). The second Function0 goes to holder and the last to source, which
     * frees the typed onLongClick slot for the first one.
     */
    public RestartableComposableLambda(DataMarker dataMarker, ApiImportRequestFailure apiImportRequestFailure, int i, boolean z, Function0 function2, Function0 function1, Function1 function12, Function1 function22, Function0 function13, int i2) {
        caseIndex = 1;
        title = dataMarker;
        subtitle = apiImportRequestFailure;
        count = i;
        enabled = z;
        onLongClick = function2;
        holder = function1;
        callback = function12;
        onClick = function22;
        source = function13;
        index = i2;
    }

    /**
     * Case 4 (TimelineDateHeader). Its three Function0 values land in onLongClick, holder and
     * onClick, in that order, and the Function1 lands in callback.
     */
    public RestartableComposableLambda(CheckInRecord checkInRecord, ItemInfo itemInfo, TimelineMenuSpec timelineMenuSpec, int i, boolean z, Function0 function2, Function0 function1, Function0 function12, Function1 function22, int i2) {
        caseIndex = 4;
        title = checkInRecord;
        subtitle = itemInfo;
        source = timelineMenuSpec;
        count = i;
        enabled = z;
        onLongClick = function2;
        holder = function1;
        onClick = function12;
        callback = function22;
        index = i2;
    }

    /**
     * Case 5, handled by the default branch of invoke. The Modifier sits in title and the third
     * Function1 in source.
     */
    public RestartableComposableLambda(Modifier modifier, CategoryContent2 categoryContent2, int i, boolean z, Function1 function2, Function1 function1, Function1 function22, Function0 provider, Function0 function12, int i2) {
        caseIndex = 5;
        title = modifier;
        subtitle = categoryContent2;
        count = i;
        enabled = z;
        this.callback = function2;
        onClick = function1;
        source = function22;
        onLongClick = provider;
        holder = function12;
        index = i2;
    }

    /**
     * Case 2 (GroupPickerStateContent). The bottom sheet scope is kept in holder and passed back
     * as the first argument.
     */
    public RestartableComposableLambda(AppBottomSheetScope appBottomSheetScope, String str, LoadState loadState, GroupPickerItem groupPickerItem, int i, boolean z, Function1 function2, Function1 function1, Function0 function12, int i2) {
        caseIndex = 2;
        holder = appBottomSheetScope;
        title = str;
        subtitle = loadState;
        source = groupPickerItem;
        count = i;
        enabled = z;
        callback = function2;
        onClick = function1;
        onLongClick = function12;
        index = i2;
    }

    /**
     * Case 3 (TimelineSourceItem). ContentPadding is stored in callback and the Function2 content
     * lambda in onClick.
     */
    public RestartableComposableLambda(Modifier modifier, String str, String str2, boolean z, String str3, ContentPadding contentPadding, Function2 function2, Function0 function1, int i, int i2) {
        caseIndex = 3;
        holder = modifier;
        title = str;
        subtitle = str2;
        enabled = z;
        source = str3;
        callback = contentPadding;
        onClick = function2;
        onLongClick = function1;
        count = i;
        index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is ORed in before updateChangedFlags. For example, a stored count of
                // 6 becomes 7, so bit 0 is always set in the value passed on.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                SheetContentKt.SheetContent(onLongClick, (String) title, (String) subtitle, (String) source, enabled, (Function1) callback, (Function1) onClick, (Function0) holder, composer, changedFlags, index);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ApiImportActionBarKt.ApiImportScreen((DataMarker) title, (ApiImportRequestFailure) subtitle, count, enabled, onLongClick, (Function0) holder, (Function1) callback, (Function1) onClick, (Function0) source, composer2, changedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                GroupPickerSheetKt.GroupPickerStateContent((AppBottomSheetScope) holder, (String) title, (LoadState) subtitle, (GroupPickerItem) source, count, enabled, (Function1) callback, (Function1) onClick, onLongClick, composer3, changedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 0, count supplies the flags here, and index is handed through as the
                // trailing int.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                TimelineComposables.TimelineSourceItem((Modifier) holder, (String) title, (String) subtitle, enabled, (String) source, (ContentPadding) callback, (Function2) onClick, onLongClick, composer4, changedFlags4, index);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                TimelineDateHeaderKt.TimelineDateHeader((CheckInRecord) title, (ItemInfo) subtitle, (TimelineMenuSpec) source, count, enabled, onLongClick, (Function0) holder, (Function0) onClick, (Function1) callback, composer5, changedFlags5);
                return kotlin.Unit.INSTANCE;
            // Reached only for caseIndex 5, the one value among those the constructors set that no
            // earlier case matches.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                NoteBookInfoKt.BookInfoHeader((Modifier) title, (CategoryContent2) subtitle, count, enabled, (Function1) this.callback, (Function1) onClick, (Function1) source, onLongClick, (Function0) holder, composer6, changedFlags6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
