/*
 * Packs the captured arguments of one of five composable calls into a single Function2 that
 * Compose can call with a Composer and an int. Each constructor stores its arguments in shared
 * generic slots (viewModel, items, content, spacing, index) and fixes caseId. invoke then casts
 * those slots back to the types its branch expects and calls that composable. Every branch returns
 * Unit, and all but case 1 build the changed flags from index.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt;
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarShareTemplateColors;
import com.lorrovik.solnoro.viewmodel.data.DataMarker;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

// Shared composable lambda; caseId selects which composable invoke() renders.
public final class ComponentDispatchLambda implements Function2 {
    /**
     * Values 0 to 3 have their own branch; any other value, including the 4 set by the list
     * constructor, takes the default branch.
     */
    public final int caseId;
    /**
     * Case 1 passes this as the first argument of ServerStatusLabel; every other branch ORs it
     * with 1 and uses it as the changed flags.
     */
    public final int index;
    public final float spacing;
    /**
     * Holds a String, DataMarker, NoteEditSettingActivity or ReadCalendarShareUiState, depending
     * on caseId; items and content are reused the same way.
     */
    public final Object viewModel;
    public final Object items;
    public final Object content;

    /**
     * Builds case 1: title goes into viewModel and modifier into items, matching the casts in that
     * branch.
     */
    public ComponentDispatchLambda(int index, float spacing, String title, Modifier modifier, Function0 content, int flags) {
        this.caseId = 1;
        this.index = index;
        this.spacing = spacing;
        this.viewModel = title;
        this.items = modifier;
        this.content = content;
    }

    /**
     * Builds the default branch: colors is kept in content, density in spacing and
     * selectedPageIndex in index.
     */
    public ComponentDispatchLambda(ReadCalendarShareUiState uiState, List list,
                                   ReadCalendarShareTemplateColors colors, float density, int selectedPageIndex) {
        this.caseId = 4;
        this.viewModel = uiState;
        this.items = list;
        this.content = colors;
        this.spacing = density;
        this.index = selectedPageIndex;
    }

    /**
     * Lets the caller choose caseId directly, so the stored objects must match that branch's casts
     * or invoke throws ClassCastException.
     */
    public ComponentDispatchLambda(Object viewModel, Function0 content, float spacing,
                                   Object items, int index, int caseId) {
        this.caseId = caseId;
        this.spacing = spacing;
        this.index = index;
        this.viewModel = viewModel;
        this.content = content;
        this.items = items;
    }

    /**
     * Builds case 0 for ComponentItem: title in viewModel, the Function1 in items.
     */
    public ComponentDispatchLambda(String title, float spacing, Function1 items, Function0 content, int index) {
        this.caseId = 0;
        this.viewModel = title;
        this.spacing = spacing;
        this.items = items;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        int index = this.index;
        Unit unitInstance = Unit.INSTANCE;
        Object content = this.content;
        Object items = this.items;
        Object viewModel = this.viewModel;
        // The slot each branch reads must match the constructor that built it, because every slot
        // is cast without a check.
        switch (caseId) {
            case 0:
                ((Number) obj2).intValue();
                // obj2 must be a non-null Number, but its value is discarded. Example: index 6
                // becomes 6 | 1 = 7 before it reaches updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ComponentsKt.ComponentItem((String) viewModel, this.spacing, (Function1) items, (Function0) content, (Composer) obj, flags);
                return unitInstance;
            case 1:
                ((Number) obj2).intValue();
                // A constant 1 is used here because index is already passed to ServerStatusLabel
                // as a normal argument.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ApiImportActionBarKt.ServerStatusLabel(index, this.spacing, (String) viewModel, (Modifier) items, (Function0) content, (Composer) obj, flags2);
                return unitInstance;
            case 2:
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ApiImportActionBarKt.ImportSummaryRow((DataMarker) viewModel, (Function0) content, this.spacing, (Modifier) items, (Composer) obj, flags3);
                return unitInstance;
            case 3:
                ((Number) obj2).intValue();
                int i = NoteEditSettingActivity.defaultFlag;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ((NoteEditSettingActivity) viewModel).renderPanel((Function0) content, this.spacing, (Function1) items, (Composer) obj, flags4);
                return unitInstance;
            // Any caseId outside 0 to 3 lands here, and the casts assume the argument types of the
            // list constructor.
            default:
                ((Number) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ReadCalendarComposables.ShareContent((ReadCalendarShareUiState) viewModel, (List) items, (ReadCalendarShareTemplateColors) content, this.spacing, (Composer) obj, flags5);
                return unitInstance;
        }
    }
}
