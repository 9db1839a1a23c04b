/*
 * Stores the arguments of one composable call and replays that call when the Compose runtime
 * invokes it with a Composer and an Integer. The calls cover menu and container bottom sheets,
 * info and option sections, the related-note list, the timeline sheet, the chapter-map overlay and
 * the search pager. Each constructor sets kind and spreads its arguments over five shared Object
 * slots plus intArgument and flags. invoke switches on kind, casts the slots back in the same
 * layout and calls the matching composable, so a constructor and its switch branch must always
 * change together. All fields are final, so every invocation replays the same references.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation;
import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils;
import com.lorrovik.solnoro.ui.note.compose.ChapterMapOverlayState;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import notes.model.ExportScope;
import app.model5.SearchField;
import widget.WidgetState;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the captured arguments of one composable call and replays it on invoke; {@code kind} selects the call.
 */
public final class ComposeSceneInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 1, 2, 4, 5, 6 and 7 are fixed by their constructors,
     * while 0, 3 or any other value come only from the constructor that takes kind explicitly.
     */
    public final int kind;
    /**
     * Its role depends on kind. For kinds 0, 2 and 3 it is the changed mask, ORed with 1 before
     * updateChangedFlags. For kinds 1 and 4 to 7 it is passed to the composable as a plain int
     * argument.
     */
    public final int intArgument;
    /**
     * The five Object slots have no fixed type; the constructor for each kind decides which object
     * goes in which slot. That layout must match the casts in invoke, or replay throws
     * ClassCastException.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object fifthArgument;
    public final Object fourthArgument;
    /**
     * For kinds 0 to 3 it is forwarded unchanged as the last, default-parameter mask. For kinds 4
     * to 7 it is the changed mask instead, so a stored 4 becomes 5 after bit 0 is ORed in.
     */
    public final int flags;

    /**
     * Builds kind 1, the sheet container. value becomes the first argument of SheetContent and
     * defaultFlags the default mask, while invoke derives the changed mask from the constant 1
     * alone.
     */
    public ComposeSceneInvoker(int value, String text, androidx.compose.ui.Modifier uiValue,
            String secondText, String thirdText, Function3 action, int changed, int defaultFlags) {
        this.kind = 1;
        this.intArgument = value;
        this.firstArgument = text;
        this.secondArgument = uiValue;
        this.thirdArgument = secondText;
        this.fifthArgument = thirdText;
        this.fourthArgument = action;
        this.flags = defaultFlags;
    }

    /**
     * Builds kind 5, the timeline sheet. changed becomes flags and serves as the changed mask, and
     * value is the third argument of TimelineSheet. The sheet sits in the third slot and
     * exportScope in the first, matching case 5.
     */
    public ComposeSceneInvoker(SheetState sheet, List items, int value, ExportScope exportScope,
            Function3 action, Function2 content, int changed) {
        this.kind = 5;
        this.thirdArgument = sheet;
        this.secondArgument = items;
        this.intArgument = value;
        this.firstArgument = exportScope;
        this.fourthArgument = action;
        this.fifthArgument = content;
        this.flags = changed;
    }

    /**
     * Builds kind 4. The activity is kept in the third slot because invoke calls NoteListContent
     * on it as the receiver, and value becomes an ordinary argument.
     */
    public ComposeSceneInvoker(RelatedNoteListActivity activity, List notes, String text,
            SegmentedControlState segmentedControlState, androidx.compose.foundation.lazy.Www_2 listState, int value,
            int changed) {
        this.kind = 4;
        this.thirdArgument = activity;
        this.secondArgument = notes;
        this.firstArgument = text;
        this.fourthArgument = segmentedControlState;
        this.fifthArgument = listState;
        this.intArgument = value;
        this.flags = changed;
    }

    /**
     * Builds kind 6, the chapter-map overlay. The three Function1 callbacks fill the second, third
     * and fifth slots in that order, which invoke passes back in the same order.
     */
    public ComposeSceneInvoker(ChapterMapOverlayState chapterMapOverlayState, int value, Function3 action,
            Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changed) {
        this.kind = 6;
        this.firstArgument = chapterMapOverlayState;
        this.intArgument = value;
        this.fourthArgument = action;
        this.secondArgument = firstCallback;
        this.thirdArgument = secondCallback;
        this.fifthArgument = thirdCallback;
        this.flags = changed;
    }

    /**
     * This is the only way to get kind 0 (menu sheet: a List second, a SheetState third) or kind 3
     * (option section: a Function1 second, a WidgetState third, a ComposableLambda as content).
     * For both, value becomes the changed mask and defaultFlags the default mask.
     */
    public ComposeSceneInvoker(String text, Object secondValue, Object thirdValue, Function3 action,
            Function2 content, int value, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstArgument = text;
        this.secondArgument = secondValue;
        this.thirdArgument = thirdValue;
        this.fourthArgument = action;
        this.fifthArgument = content;
        this.intArgument = value;
        this.flags = defaultFlags;
    }

    /**
     * Builds kind 2, the info section. value is used as the changed mask and defaultFlags as the
     * default mask.
     */
    public ComposeSceneInvoker(String text, String secondText, String thirdText, Function2 content,
            Function3 action, int value, int defaultFlags) {
        this.kind = 2;
        this.firstArgument = text;
        this.secondArgument = secondText;
        this.thirdArgument = thirdText;
        this.fifthArgument = content;
        this.fourthArgument = action;
        this.intArgument = value;
        this.flags = defaultFlags;
    }

    /**
     * Builds kind 7, the search pager. The pager state goes in the first slot and value becomes
     * the page-related int argument of SearchResultPager.
     */
    public ComposeSceneInvoker(List items, int value, androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2 pagerState,
            ArrayList results, SearchField searchField, Function1 callback, int changed) {
        this.kind = 7;
        this.secondArgument = items;
        this.intArgument = value;
        this.firstArgument = pagerState;
        this.thirdArgument = results;
        this.fourthArgument = searchField;
        this.fifthArgument = callback;
        this.flags = changed;
    }

    /**
     * Called with a Composer and a boxed Integer. Every branch returns Unit.INSTANCE and ignores
     * the Integer's value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kindValue = this.kind;
        int intValue = this.intArgument;
        int flagsValue = this.flags;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthArgument;
        Object fourth = this.fourthArgument;
        Object third = this.thirdArgument;
        Object first = this.firstArgument;
        Object second = this.secondArgument;
        switch (kindValue) {
            case 0:
                String menuTitle = (String) first;
                List menuItems = (List) second;
                SheetState menuSheet = (SheetState) third;
                Function3 menuAction = (Function3) fourth;
                Function2 menuContent = (Function2) fifth;
                Composer menuComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast, so a non-Integer fails just above. The changed mask
                // comes from intArgument with bit 0 set: for intArgument 6, updateChangedFlags
                // receives 7.
                BottomSheetsKt.MenuBottomSheet(menuTitle, menuItems, menuSheet, menuAction, menuContent, menuComposer,
                        RecomposeScopeImplKt.updateChangedFlags(1 | intValue), this.flags);
                return unit;
            case 1:
                String containerText = (String) first;
                androidx.compose.ui.Modifier containerUiValue = (androidx.compose.ui.Modifier) second;
                String containerSecondText = (String) third;
                String containerThirdText = (String) fifth;
                Function3 containerAction = (Function3) fourth;
                Composer containerComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, the changed mask here is built from 1 alone.
                // intArgument is passed to SheetContent as its first argument.
                int containerChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetContainer.SheetContent(this.intArgument, containerText, containerUiValue, containerSecondText,
                        containerThirdText, containerAction, containerComposer, containerChanged, this.flags);
                return unit;
            case 2:
                String sectionText = (String) first;
                String sectionSecondText = (String) second;
                String sectionThirdText = (String) third;
                Function2 sectionContent = (Function2) fifth;
                Function3 sectionAction = (Function3) fourth;
                Composer sectionComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same mask scheme as kind 0: intArgument supplies the changed bits and flags the
                // default bits.
                ComponentsKt.InfoSection(sectionText, sectionSecondText, sectionThirdText, sectionContent, sectionAction,
                        sectionComposer, RecomposeScopeImplKt.updateChangedFlags(1 | intValue), this.flags);
                return unit;
            case 3:
                String optionText = (String) first;
                Function1 optionCallback = (Function1) second;
                WidgetState optionState = (WidgetState) third;
                Function3 optionAction = (Function3) fourth;
                // Content is cast to ComposableLambda, not a plain Function2, so the fifth slot
                // for kind 3 must hold one.
                ComposableLambda optionContent = (ComposableLambda) fifth;
                Composer optionComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.OptionSection(optionText, optionCallback, optionState, optionAction, optionContent,
                        optionComposer, RecomposeScopeImplKt.updateChangedFlags(1 | intValue), this.flags);
                return unit;
            case 4:
                RelatedNoteListActivity activity = (RelatedNoteListActivity) third;
                List notes = (List) second;
                String noteText = (String) first;
                SegmentedControlState segmentedControlState = (SegmentedControlState) fourth;
                androidx.compose.foundation.lazy.Www_2 listState = (androidx.compose.foundation.lazy.Www_2) fifth;
                Composer noteComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int initialIndex = RelatedNoteListActivity.initialIndex;
                // From this branch on, flags carries the changed mask and intArgument is a plain
                // argument. A stored flags of 0 still reaches updateChangedFlags as 1.
                int noteChanged = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                // NoteListContent is an instance method, so the activity from the third slot is
                // the receiver rather than an argument.
                activity.NoteListContent(notes, noteText, segmentedControlState, listState, this.intArgument,
                        noteComposer, noteChanged);
                return unit;
            case 5:
                SheetState timelineSheet = (SheetState) third;
                List timelineItems = (List) second;
                ExportScope exportScope = (ExportScope) first;
                Function3 timelineAction = (Function3) fourth;
                Function2 timelineContent = (Function2) fifth;
                Composer timelineComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the Integer is unboxed with intValue instead of checked with getClass. Both
                // fail on null or a non-Integer and discard the value.
                int timelineChanged = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                TimelineOrientation.TimelineSheet(timelineSheet, timelineItems, this.intArgument, exportScope,
                        timelineAction, timelineContent, timelineComposer, timelineChanged);
                return unit;
            case 6:
                ChapterMapOverlayState chapterMapOverlayState = (ChapterMapOverlayState) first;
                Function3 overlayAction = (Function3) fourth;
                Function1 overlayFirstCallback = (Function1) second;
                Function1 overlaySecondCallback = (Function1) third;
                Function1 overlayThirdCallback = (Function1) fifth;
                Composer overlayComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int overlayChanged = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                // The callbacks go back in the order second, third, fifth slot, matching how the
                // kind 6 constructor stored them.
                AnimatedVisibilityUtils.AnimatedOverlay(chapterMapOverlayState, this.intArgument, overlayAction,
                        overlayFirstCallback, overlaySecondCallback, overlayThirdCallback, overlayComposer,
                        overlayChanged);
                return unit;
            // Reached for kind 7 and for any kind not matched above. The first slot is cast to the
            // pager state, so any such kind must carry one there.
            default:
                List searchItems = (List) second;
                androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2 pagerState = (androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2) first;
                ArrayList searchResults = (ArrayList) third;
                SearchField searchField = (SearchField) fourth;
                Function1 searchCallback = (Function1) fifth;
                Composer searchComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int searchChanged = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                // intArgument goes in as the second argument and flags, with bit 0 set, as the
                // changed mask.
                SearchComposablesKt.SearchResultPager(searchItems, this.intArgument, pagerState, searchResults,
                        searchField, searchCallback, searchComposer, searchChanged);
                return unit;
        }
    }
}
