/*
 * Packs the arguments of one of many composable calls into one Function2 object, then replays that
 * call when invoked with a Composer and an Integer. Each constructor stores up to three objects in
 * firstArg, secondArg and thirdArg and one int in fourthArg. It either fixes caseIndex or takes it
 * from its last parameter. invoke copies the fields into locals, switches on caseIndex, casts the
 * stored objects to the types that branch expects, and forwards them with the Composer to one
 * target function. All fields are final and set once, so an instance repeats the same call with
 * the same captured arguments every time.
 */
package app.compose;

import app.cache.CacheEntry;
import app.settings.EditMode;
import state.PageState;
import concurrent2.ModifierHolder;

import androidx.compose.foundation.text.IIllll_2;
import androidx.compose.foundation.text.selection.Kkkkkk_2;
import androidx.compose.foundation.text.selection.Wwwwwwwwwwwww_2;
import androidx.compose.runtime.IIllllllll_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterCapsuleKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.temporal.ConfirmDialogKt;
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables;
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt;
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry;
import com.lorrovik.solnoro.ui.note.compose.ChapterExpandArrowKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarMonthVisualColors;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarExportMode;
import com.lorrovik.solnoro.ui.read_calendar.compose.BorderedShapeDrawer;

import java.util.List;

import okhttp3.Wwwwwwwwwwwwwww_2;

// Shared composable lambda; caseIndex selects which composable invoke() renders.
public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls through to the default renderEditMode call.
     */
    public final int caseIndex;
    /**
     * Read into the local obj4 in invoke. Its position in the forwarded call differs by branch:
     * second in most, first in cases 17, 18, 19 and 25, and the call receiver in case 20. A
     * constructor must put each value in the slot its case casts from.
     */
    public final Object firstArg;
    /**
     * Read into the local obj3. Most branches treat it as a callback (Function0, Function1 or
     * ComposableLambda), but some cast it to a List, a color role, an interaction or an export
     * mode.
     */
    public final Object secondArg;
    /**
     * Read into the local obj5. It is usually a Modifier, or else the leading object of the call,
     * such as a PageState, LifecycleOwner or the activity whose method case 21 or 22 calls.
     */
    public final Object thirdArg;
    /**
     * Used in one of two ways. Most branches fold it into the changed-flags mask as
     * updateChangedFlags(fourthArg | 1). Cases 0, 14, 22, 26 and 28 pass it as its own argument
     * and build the mask from 1 alone. Cases 6 and 7 pass it through unchanged.
     */
    public final int fourthArg;

    /**
     * Fixes case 14 and stores the Modifier in thirdArg, the string in firstArg and the callback
     * in secondArg, as that branch reads them. For example, arg4 = 3 makes invoke call
     * ChapterTitleCapsule(updateChangedFlags(1), 3, composer, modifier, str, function0).
     */
    public ComposeContentLambda(int i, int arg4, Modifier modifier, String str,
            kotlin.jvm.functions.Function0 function0) {
        caseIndex = 14;
        firstArg = str;
        secondArg = function0;
        thirdArg = modifier;
        fourthArg = arg4;
    }

    /**
     * Fixes case 28. The colors go in firstArg, the export mode in secondArg and the Modifier in
     * thirdArg. arg4 is later passed as the first argument of OverflowBadge, not merged into the
     * flags.
     */
    public ComposeContentLambda(int arg4, ReadCalendarMonthVisualColors readCalendarMonthVisualColors,
            ReadCalendarExportMode readCalendarExportMode, Modifier modifier, int i) {
        caseIndex = 28;
        fourthArg = arg4;
        firstArg = readCalendarMonthVisualColors;
        secondArg = readCalendarExportMode;
        thirdArg = modifier;
    }

    /**
     * Fixes case 11. The PageState goes in thirdArg because SettingsContent takes it first,
     * followed by the ModifierHolder and the callback. With arg4 = 4 the mask becomes
     * updateChangedFlags(4 | 1) = updateChangedFlags(5).
     */
    public ComposeContentLambda(PageState pageState, ModifierHolder modifierHolder, kotlin.jvm.functions.Function0 function0,
            int arg4) {
        caseIndex = 11;
        thirdArg = pageState;
        firstArg = modifierHolder;
        secondArg = function0;
        fourthArg = arg4;
    }

    /**
     * Fixes case 0. The Modifier, ItemState and Function1 are forwarded in thirdArg, firstArg,
     * secondArg order. arg4 reaches renderContent as its trailing argument, and the mask comes
     * from 1 alone.
     */
    public ComposeContentLambda(Modifier modifier, ItemState itemState, kotlin.jvm.functions.Function1 function1,
            int i, int arg4) {
        caseIndex = 0;
        thirdArg = modifier;
        firstArg = itemState;
        secondArg = function1;
        fourthArg = arg4;
    }

    /**
     * Fixes case 22. The activity goes in thirdArg and becomes the receiver of EditActionSheet.
     * The list and arg4 become its first two arguments, and the Function1 becomes its third.
     */
    public ComposeContentLambda(GroupBooksActivity groupBooksActivity, List list, int arg4,
            kotlin.jvm.functions.Function1 function1, int i) {
        caseIndex = 22;
        thirdArg = groupBooksActivity;
        firstArg = list;
        fourthArg = arg4;
        secondArg = function1;
    }

    /**
     * Fixes case 12. thirdArg, firstArg and secondArg become the first three arguments of
     * ReadingDetailActions, in that order.
     */
    public ComposeContentLambda(ModifierHolder modifierHolder, Wwwwwwwwwwwwwww_2 chapterSlot,
            kotlin.jvm.functions.Function0 function0, int arg4) {
        caseIndex = 12;
        thirdArg = modifierHolder;
        firstArg = chapterSlot;
        secondArg = function0;
        fourthArg = arg4;
    }

    /**
     * Fixes case 13. Both callbacks are stored, the first in firstArg and the second in secondArg.
     * They reach ReadingDetailBottomBar as its second and third arguments, after the
     * ModifierHolder.
     */
    public ComposeContentLambda(ModifierHolder modifierHolder, kotlin.jvm.functions.Function0 function0,
            kotlin.jvm.functions.Function0 function02, int arg4) {
        caseIndex = 13;
        thirdArg = modifierHolder;
        firstArg = function0;
        secondArg = function02;
        fourthArg = arg4;
    }

    /**
     * Takes caseIndex from the last parameter. It puts the first object in thirdArg, the second in
     * firstArg and the third in secondArg, the same layout the fixed constructors above use. If
     * the case and the object types don't match, the error only shows as a ClassCastException when
     * invoke runs.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int arg4, int i) {
        caseIndex = i;
        thirdArg = obj;
        firstArg = obj2;
        secondArg = obj3;
        fourthArg = arg4;
    }

    /**
     * Same idea as the generic constructor, but with a different slot order: first object to
     * firstArg, Modifier to thirdArg, second object to secondArg. Branches 18 and 20 read this
     * layout, with the Modifier in thirdArg and the leading value in firstArg.
     */
    public ComposeContentLambda(Object obj, Modifier contentState, Object obj2, int arg4, int i) {
        caseIndex = i;
        firstArg = obj;
        thirdArg = contentState;
        secondArg = obj2;
        fourthArg = arg4;
    }

    /**
     * Stores the objects in parameter order: first object to firstArg, the function to secondArg
     * and the Modifier to thirdArg. This matches the order in which branches 17, 19 and 25 forward
     * them.
     */
    public ComposeContentLambda(Object obj, PairHolder.Function function, Modifier modifier, int arg4,
            int i) {
        caseIndex = i;
        firstArg = obj;
        secondArg = function;
        thirdArg = modifier;
        fourthArg = arg4;
    }

    /**
     * Fixes case 26. str goes in thirdArg and becomes the first argument of exportSheet, arg4 the
     * second, str2 the third and the list the fourth. For example, arg4 = 2 gives exportSheet(str,
     * 2, str2, list, composer, updateChangedFlags(1)).
     */
    public ComposeContentLambda(String str, int arg4, String str2, List list, int i) {
        caseIndex = 26;
        thirdArg = str;
        fourthArg = arg4;
        firstArg = str2;
        secondArg = list;
    }

    /**
     * Receives the Composer as obj and an Integer as obj2. In most branches the Integer is only
     * cast and touched with getClass or intValue, which throws if obj2 is null or not an Integer.
     * Only cases 6 and 7 forward its value. Every other branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = caseIndex;
        int arg4 = fourthArg;
        // The one Unit instance returned by every branch except 6 and 7.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // obj3, obj4 and obj5 hold secondArg, firstArg and thirdArg. Each branch's casts depend on
        // this mapping, so changing it would mismatch every case.
        Object obj3 = secondArg;
        Object obj4 = firstArg;
        Object obj5 = thirdArg;
        // The casts run inside each branch, so a stored object of the wrong type fails there
        // rather than at construction.
        switch (i) {
            // Unlike most branches, fourthArg goes to renderContent as a separate last argument,
            // and the mask is built from 1.
            case 0:
                Modifier contentState = (Modifier) obj5;
                ItemState itemState = (ItemState) obj4;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.renderContent(contentState, itemState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1), arg4);
                return unit;
            // Forwards the ItemState, the Modifier and the ComposableLambda, in firstArg,
            // thirdArg, secondArg order. With fourthArg = 6 the mask is updateChangedFlags(6 | 1)
            // = updateChangedFlags(7).
            case 1:
                ItemState itemState2 = (ItemState) obj4;
                Modifier contentState2 = (Modifier) obj5;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.renderItem(itemState2, contentState2, composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The IIllll_2 instance held in thirdArg is the receiver, and the object array and
            // Function1 are its arguments, followed by the Composer and mask.
            case 2:
                IIllll_2 textFieldStateHolder = (IIllll_2) obj5;
                Object[] objArr = (Object[]) obj4;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                textFieldStateHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(objArr, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Calls a static target with the menu source from thirdArg, the provider from firstArg
            // and the callback from secondArg.
            case 3:
                menu.MenuSource menuSource = (menu.MenuSource) obj5;
                androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 menuProvider = (androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj4;
                kotlin.jvm.functions.Function0 function13 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menuSource, menuProvider, function13, composer4, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Calls ActivityNavigator.navigate with the Modifier, the IIllllllll_2 value and the
            // content lambda, in thirdArg, firstArg, secondArg order.
            case 4:
                Modifier contentState3 = (Modifier) obj5;
                IIllllllll_2 runtimeState = (IIllllllll_2) obj4;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                NavigationHost.ActivityNavigator.navigate(contentState3, runtimeState, composableLambda2, composer5, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Forwards the Wwwwwwwwwwwww_2 value, the ui parameter and the content lambda to a
            // static Kkkkkk_2 function, in thirdArg, firstArg, secondArg order.
            case 5:
                Wwwwwwwwwwwww_2 toolbarSlot = (Wwwwwwwwwwwww_2) obj5;
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 uiParam = (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj4;
                androidx.compose.runtime.internal.ComposableLambda composableLambda3 = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toolbarSlot, uiParam, composableLambda3, composer6, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Unlike the Unit branches, this returns whatever the LifecycleEffectKt function
            // returns. It also passes fourthArg and the Integer's value unchanged instead of
            // building a changed-flags mask.
            case 6:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj5;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj4;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwww(lifecycleOwner, lifecycleStartStopEffectScope, function14, arg4, composer7, intValue5);
            // Same shape as case 6, but with the resume/pause effect scope and the matching
            // LifecycleEffectKt function. Its result is returned as is.
            case 7:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj5;
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) obj4;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(lifecycleOwner2, lifecycleResumePauseEffectScope, function15, arg4, composer8, intValue6);
            // Calls ShowBottomSheet with the ModalKey from thirdArg, the Function0 from firstArg
            // and the Function1 from secondArg.
            case 8:
                com.lorrovik.solnoro.ui.ModalKey modalKey = (com.lorrovik.solnoro.ui.ModalKey) obj5;
                kotlin.jvm.functions.Function0 function16 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                com.lorrovik.solnoro.ui.BottomSheetDefinition.ShowBottomSheet(modalKey, function16, function17, composer9, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Passes the Modifier, the ReadStats and the callback to renderReadStats, in thirdArg,
            // firstArg, secondArg order.
            case 9:
                Modifier contentState4 = (Modifier) obj5;
                com.lorrovik.common.model.vo.ReadStats readStats = (com.lorrovik.common.model.vo.ReadStats) obj4;
                kotlin.jvm.functions.Function0 function18 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadingDetailScreenKt2.renderReadStats(contentState4, readStats, function18, composer10, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Passes the string from thirdArg, the PageState from firstArg and the callback from
            // secondArg to renderPageText.
            case 10:
                String str = (String) obj5;
                PageState pageState = (PageState) obj4;
                kotlin.jvm.functions.Function0 function19 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadingDetailScreenKt2.renderPageText(str, pageState, function19, composer11, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 11 constructor. SettingsContent gets the PageState,
            // the ModifierHolder and the callback.
            case 11:
                PageState pageState2 = (PageState) obj5;
                ModifierHolder modifierHolder = (ModifierHolder) obj4;
                kotlin.jvm.functions.Function0 function110 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadingDetailScreenKt.SettingsContent(pageState2, modifierHolder, function110, composer12, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 12 constructor. The ModifierHolder in thirdArg
            // leads, followed by the chapter slot and the callback.
            case 12:
                ModifierHolder modifierHolder2 = (ModifierHolder) obj5;
                Wwwwwwwwwwwwwww_2 chapterSlot = (Wwwwwwwwwwwwwww_2) obj4;
                kotlin.jvm.functions.Function0 function111 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadingDetailScreenKt.ReadingDetailActions(modifierHolder2, chapterSlot, function111, composer13, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 13 constructor. The two Function0 values stay in
            // firstArg-then-secondArg order after the ModifierHolder.
            case 13:
                ModifierHolder modifierHolder3 = (ModifierHolder) obj5;
                kotlin.jvm.functions.Function0 function112 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 function113 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadingDetailScreenKt.ReadingDetailBottomBar(modifierHolder3, function112, function113, composer14, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // ChapterTitleCapsule takes its parameters in the order mask, fourthArg, composer,
            // then Modifier, string and callback. So this branch passes thirdArg before firstArg
            // and secondArg.
            case 14:
                String str2 = (String) obj4;
                kotlin.jvm.functions.Function0 function114 = (kotlin.jvm.functions.Function0) obj3;
                Modifier contentState5 = (Modifier) obj5;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ChapterCapsuleKt.ChapterTitleCapsule(RecomposeScopeImplKt.updateChangedFlags(1), arg4, composer15, contentState5, str2, function114);
                return unit;
            // Passes the Modifier, the string and the ContentColorRole to showContainer, in
            // thirdArg, firstArg, secondArg order.
            case 15:
                Modifier contentState6 = (Modifier) obj5;
                String str3 = (String) obj4;
                theme.ContentColorRole contentColorRole = (theme.ContentColorRole) obj3;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                BottomSheetContainer.showContainer(contentState6, str3, contentColorRole, composer16, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Passes the input config from thirdArg, the dismiss-style Function0 from firstArg and
            // the Function1 from secondArg to TemporalInputDialog.
            case 16:
                com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig temporalInputConfig = (com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig) obj5;
                kotlin.jvm.functions.Function0 function115 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 function116 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmDialogKt.TemporalInputDialog(temporalInputConfig, function115, function116, composer17, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Forwards the slots in firstArg, secondArg, thirdArg order: server addresses,
            // callback, Modifier.
            case 17:
                com.lorrovik.solnoro.service.ApiImportServerAddresses apiImportServerAddresses = (com.lorrovik.solnoro.service.ApiImportServerAddresses) obj4;
                kotlin.jvm.functions.Function1 function117 = (kotlin.jvm.functions.Function1) obj3;
                Modifier contentState7 = (Modifier) obj5;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ApiImportActionBarKt.showImportSheet(apiImportServerAddresses, function117, contentState7, composer18, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Forwards firstArg, then thirdArg, then secondArg: the callback, the Modifier, then
            // the interaction value.
            case 18:
                kotlin.jvm.functions.Function0 function118 = (kotlin.jvm.functions.Function0) obj4;
                Modifier contentState8 = (Modifier) obj5;
                androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interaction = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww) obj3;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ApiImportActionBarKt.renderButton(function118, contentState8, interaction, composer19, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Forwards the OtgHostActions, the callback and the Modifier in firstArg, secondArg,
            // thirdArg order.
            case 19:
                OtgHostActions otgHostActions = (OtgHostActions) obj4;
                kotlin.jvm.functions.Function0 function119 = (kotlin.jvm.functions.Function0) obj3;
                Modifier contentState9 = (Modifier) obj5;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                KindleImportComposables.VendorGuideSection(otgHostActions, function119, contentState9, composer20, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The activity in firstArg is the receiver of renderBatchList, and the Modifier from
            // thirdArg and the list from secondArg are its arguments.
            case 20:
                WeReadBatchImportActivity weReadBatchImportActivity = (WeReadBatchImportActivity) obj4;
                Modifier contentState10 = (Modifier) obj5;
                List list = (List) obj3;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = WeReadBatchImportActivity.DEFAULT_INDEX;
                weReadBatchImportActivity.renderBatchList(contentState10, list, composer21, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The activity in thirdArg is the receiver. The EditorTab and the Function1 are passed
            // to renderTabs.
            case 21:
                CoverMosaicEditorActivity coverMosaicEditorActivity = (CoverMosaicEditorActivity) obj5;
                EditorTab editorTab = (EditorTab) obj4;
                kotlin.jvm.functions.Function1 function120 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = CoverMosaicEditorActivity.DEFAULT_INDEX;
                coverMosaicEditorActivity.renderTabs(editorTab, function120, composer22, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 22 constructor. The mask comes from 1, and fourthArg
            // sits between the list and the callback.
            case 22:
                GroupBooksActivity groupBooksActivity = (GroupBooksActivity) obj5;
                List list2 = (List) obj4;
                kotlin.jvm.functions.Function1 function121 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = GroupBooksActivity.DEFAULT_INDEX;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                groupBooksActivity.EditActionSheet(list2, arg4, function121, composer23, changedFlags);
                return unit;
            // Passes the list from thirdArg, the load state from firstArg and the Function1 from
            // secondArg to ChapterTreeFilterBar.
            case 23:
                List list3 = (List) obj5;
                com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState chapterLoadState = (com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState) obj4;
                kotlin.jvm.functions.Function1 function122 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ChapterExpandArrowKt.ChapterTreeFilterBar(list3, chapterLoadState, function122, composer24, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Passes the Modifier, the ChapterMapEntry and the callback to NoteItem, in thirdArg,
            // firstArg, secondArg order.
            case 24:
                Modifier contentState11 = (Modifier) obj5;
                ChapterMapEntry chapterMapEntry = (ChapterMapEntry) obj4;
                kotlin.jvm.functions.Function0 function123 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils.NoteItem(contentState11, chapterMapEntry, function123, composer25, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // Forwards the CacheEntry, the callback and the Modifier in firstArg, secondArg,
            // thirdArg order.
            case 25:
                CacheEntry cacheEntry = (CacheEntry) obj4;
                kotlin.jvm.functions.Function0 function124 = (kotlin.jvm.functions.Function0) obj3;
                Modifier contentState12 = (Modifier) obj5;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CategoryMenuDialogKt.renderCategoryMenu(cacheEntry, function124, contentState12, composer26, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 26 constructor. It passes two strings around
            // fourthArg, then the list, with a mask built from 1.
            case 26:
                String str4 = (String) obj5;
                String str5 = (String) obj4;
                List list4 = (List) obj3;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.exportSheet(str4, arg4, str5, list4, composer27, changedFlags2);
                return unit;
            // Passes the string from thirdArg, the CategoryContent2 from firstArg and the
            // Function1 from secondArg to categoryPanel.
            case 27:
                String str6 = (String) obj5;
                com.lorrovik.common.model.vo.CategoryContent2 categoryContent2 = (com.lorrovik.common.model.vo.CategoryContent2) obj4;
                kotlin.jvm.functions.Function1 function125 = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.categoryPanel(str6, categoryContent2, function125, composer28, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
            // The branch selected by the case 28 constructor. fourthArg leads the call, followed
            // by the mask, the composer and then the Modifier, colors and export mode.
            case 28:
                ReadCalendarMonthVisualColors readCalendarMonthVisualColors = (ReadCalendarMonthVisualColors) obj4;
                ReadCalendarExportMode readCalendarExportMode = (ReadCalendarExportMode) obj3;
                Modifier contentState13 = (Modifier) obj5;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BorderedShapeDrawer.OverflowBadge(arg4, changedFlags3, composer29, contentState13, readCalendarMonthVisualColors, readCalendarExportMode);
                return unit;
            // Reached for any caseIndex outside 0 to 28. Only the constructors that take caseIndex
            // as a parameter can produce such a value. For example, caseIndex 29 lands here and
            // expects a string in thirdArg, an EditMode in firstArg and a string in secondArg.
            default:
                String str7 = (String) obj5;
                EditMode editMode = (EditMode) obj4;
                String str8 = (String) obj3;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.renderEditMode(str7, editMode, str8, composer30, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                return unit;
        }
    }
}
