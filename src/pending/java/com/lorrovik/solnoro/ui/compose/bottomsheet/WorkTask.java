/*
 * Stores the arguments for one of several Compose UI calls and replays that call when invoked with
 * a Composer and an Integer of change flags. Each constructor fixes which call is meant through
 * kind and packs its arguments into the generic object slots, payload and the two ints, in its own
 * order. invoke reads those slots back with casts that match that same order, so a constructor and
 * its switch branch must change together. Kind 0 draws the AI note sheet, kind 1 the related-note
 * content, kinds 2 and 3 a fragment row, and any other kind the book-review list.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import android.content.Context;

import androidx.compose.material3.SheetState;

import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.openai_sdk.OpenAiSdkExtBase;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag;
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionInvoker;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction;
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewItemContent;
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment;

import java.io.Serializable;
import java.util.List;

public final class WorkTask implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the switch branch in invoke; the first, third and fourth constructors fix it at 4, 1
     * and 0, while the second takes it from its caller.
     */
    public final int kind;
    /**
     * Untyped slots: what each holds depends on kind, and invoke casts it back to the type its
     * constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds a String for kinds 0, 1 and 4, and an Author or BookCollection for kinds 2 and 3,
     * which is why its type is only Serializable.
     */
    public final Serializable payload;
    /**
     * For kind 0 this is the change-flag word; for kinds 1 to 3 it is a plain argument handed
     * through; for the review list it goes to each item's content.
     */
    public final int intArg1;
    /**
     * Change flags for kinds 1 to 3, and the extra int argument for kind 0 and for the review-list
     * item content.
     */
    public final int intArg2;

    /**
     * Review-list variant: kind is always 4, so invoke takes its default branch, and the Context
     * and MutableIntState end up in sixth and seventh.
     */
    public WorkTask(List list, SegmentedControlState segmentedControlState, androidx.compose.foundation.lazy.LazyListState lazyListState, OverscrollFlag overscrollFlag, BookReviewsFragment bookReviewsFragment, String str, int i, int i2, Context context, androidx.compose.runtime.MutableIntState mutableState) {
        this.kind = 4;
        this.first = list;
        this.second = segmentedControlState;
        this.third = lazyListState;
        this.fourth = overscrollFlag;
        this.fifth = bookReviewsFragment;
        this.payload = str;
        this.intArg1 = i;
        this.intArg2 = i2;
        this.sixth = context;
        this.seventh = mutableState;
    }

    /**
     * Used for both fragment rows; the caller must pass kind 2 with an AuthorBookListFragment and
     * an Author, or kind 3 with a PressBookListFragment and a BookCollection, otherwise the casts
     * in invoke throw ClassCastException.
     */
    public WorkTask(androidx.fragment.app.Fragment fragment, androidx.compose.ui.Modifier modifier, BaseModel baseModel, TitleStyle titleStyle, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, int i2, int i3) {
        this.kind = i3;
        this.first = fragment;
        this.second = modifier;
        this.payload = baseModel;
        this.third = titleStyle;
        this.intArg1 = i;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
        this.seventh = function14;
        this.intArg2 = i2;
    }

    /**
     * Related-note variant, kind 1; the String goes into payload and the CategoryContent2 into
     * third, the reverse of where the fragment rows keep their model.
     */
    public WorkTask(RelatedNoteListActivity relatedNoteListActivity, androidx.compose.ui.Modifier modifier, CategoryContent2 categoryContent2, String str, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, int i2) {
        this.kind = 1;
        this.first = relatedNoteListActivity;
        this.second = modifier;
        this.third = categoryContent2;
        this.payload = str;
        this.intArg1 = i;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
        this.seventh = function14;
        this.intArg2 = i2;
    }

    /**
     * AI note sheet variant, kind 0; here intArg1 is the change-flag word rather than a plain
     * argument, unlike the other constructors.
     */
    public WorkTask(SheetState sheetState, Note note, String str, String str2, OpenAiSdkExtBase openAiSdkExtBase, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 provider1, kotlin.jvm.functions.Function0 provider2, int i, int i2) {
        this.kind = 0;
        this.first = sheetState;
        this.second = note;
        this.payload = str;
        this.third = str2;
        this.fourth = openAiSdkExtBase;
        this.fifth = function2;
        this.sixth = provider1;
        this.seventh = provider2;
        this.intArg1 = i;
        this.intArg2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The slots are copied into locals once so the branches can share them; each branch casts
        // them to its own types.
        Object obj3 = this.seventh;
        Object obj4 = this.sixth;
        Serializable serializable = this.payload;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        // kind selects which composable the captured arguments are passed to
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.first;
                Note note = (Note) this.second;
                String str = (String) serializable;
                String str2 = (String) obj7;
                OpenAiSdkExtBase openAiSdkExtBase = (OpenAiSdkExtBase) obj6;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj5;
                kotlin.jvm.functions.Function0 provider1 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 provider2 = (kotlin.jvm.functions.Function0) obj3;
                ((Integer) obj2).getClass();
                // The lowest bit of the stored flags is set before they are passed on, so the
                // replayed call runs as a forced call instead of skipping itself.
                AiNoteSheetKt.AiNoteSheet(sheetState, note, str, str2, openAiSdkExtBase, function2, provider1, provider2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1), this.intArg2);
                return unit;
            case 1:
                RelatedNoteListActivity relatedNoteListActivity = (RelatedNoteListActivity) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                CategoryContent2 categoryContent2 = (CategoryContent2) obj7;
                String str3 = (String) serializable;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj6;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) obj5;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) obj3;
                ((Integer) obj2).getClass();
                int i = RelatedNoteListActivity.initialIndex;
                // Here the flags come from intArg2, while intArg1 is handed through as an ordinary
                // argument in fourth position.
                relatedNoteListActivity.showContent(modifier, categoryContent2, str3, this.intArg1, function12, function13, function14, function15, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg2 | 1));
                return unit;
            case 2:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.first;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.second;
                Author author = (Author) serializable;
                TitleStyle titleStyle = (TitleStyle) obj7;
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) obj6;
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) obj5;
                kotlin.jvm.functions.Function1 function18 = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function1 function19 = (kotlin.jvm.functions.Function1) obj3;
                ((Integer) obj2).getClass();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg2 | 1);
                // This downcast is why the second constructor's kind must match its fragment type.
                AuthorBookListFragment authorBookListFragment = (AuthorBookListFragment) fragment;
                authorBookListFragment.AuthorRowWithLogo(modifier2, author, titleStyle, this.intArg1, function16, function17, function18, function19, (androidx.compose.runtime.Composer) obj, i2);
                return unit;
            case 3:
                androidx.fragment.app.Fragment fragment2 = (androidx.fragment.app.Fragment) this.first;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.second;
                BookCollection bookCollection = (BookCollection) serializable;
                TitleStyle titleStyle2 = (TitleStyle) obj7;
                kotlin.jvm.functions.Function1 function110 = (kotlin.jvm.functions.Function1) obj6;
                kotlin.jvm.functions.Function1 function111 = (kotlin.jvm.functions.Function1) obj5;
                kotlin.jvm.functions.Function1 function112 = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function1 function113 = (kotlin.jvm.functions.Function1) obj3;
                ((Integer) obj2).getClass();
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg2 | 1);
                PressBookListFragment pressBookListFragment = (PressBookListFragment) fragment2;
                pressBookListFragment.BookCollectionRow(modifier3, bookCollection, titleStyle2, this.intArg1, function110, function111, function112, function113, (androidx.compose.runtime.Composer) obj, i3);
                return unit;
            default:
                List list = (List) this.first;
                SegmentedControlState segmentedControlState = (SegmentedControlState) this.second;
                androidx.compose.foundation.lazy.LazyListState lazyListState2 = (androidx.compose.foundation.lazy.LazyListState) obj7;
                OverscrollFlag overscrollFlag = (OverscrollFlag) obj6;
                BookReviewsFragment bookReviewsFragment = (BookReviewsFragment) obj5;
                String str4 = (String) serializable;
                Context context = (Context) obj4;
                androidx.compose.runtime.MutableIntState mutableState = (androidx.compose.runtime.MutableIntState) obj3;
                Integer num = (Integer) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // shouldExecute is a ComposerImpl method, so this branch requires the runtime
                // composer to be that class.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The low two flag bits equal 2 when the caller reports unchanged inputs; for
                // example num 2 gives false and bit 0 of 0, so the body may be skipped, while num
                // 3 gives true and it runs.
                if (composerImpl.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    androidx.compose.ui.Modifier modifier4 = ListItemScopes.ComposeLayoutHelper.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    float f = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166161, composer, 0);
                    // The same dimension resource is used for the vertical padding and for the
                    // spacing between items below.
                    float f2 = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, composer, 0);
                    ListItemScopes.ContentPadding contentPadding = new ListItemScopes.ContentPadding(f, f2, f, f2);
                    ListItemScopes.Shape shape = ListItemScopes.Shapes.DEFAULT;
                    ListItemScopes.Alignment alignment = ListItemScopes.Shapes.spacedBy(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, composer, 0));
                    // The PressBookListFunction is created only on the first composition, when the
                    // slot still holds the empty marker, and the stored instance is reused after
                    // that.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new PressBookListFunction(10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function2 function114 = (kotlin.jvm.functions.Function2) remembered;
                    // A bitwise or is used instead of || so both changed checks always run and the
                    // composer reads its stored slots in the same order on every pass.
                    boolean z = composerImpl.changedInstance(bookReviewsFragment) | composerImpl.changed(segmentedControlState);
                    Object remembered2 = composerImpl.rememberedValue();
                    // The click handler is rebuilt whenever the fragment instance or the segmented
                    // state changes, so it never keeps a stale reference to either.
                    if (z || remembered2 == empty) {
                        remembered2 = new NoteActionInvoker(4, bookReviewsFragment, segmentedControlState);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // rememberComposableLambda keeps one item-content lambda under its fixed key
                    // and refreshes its captured fragment, string, ints, context and counter state
                    // on each pass, instead of making a new instance.
                    ComponentsKt.ReviewListSection(modifier4, list, segmentedControlState, lazyListState2, overscrollFlag, contentPadding, alignment, function114, (kotlin.jvm.functions.Function0) remembered2, lambdas.ComposableLambdas.rememberComposableLambda(805630962, new BookReviewItemContent(bookReviewsFragment, str4, this.intArg1, this.intArg2, context, mutableState), composer), composer, 817889286);
                } else {
                    // Skipping the group keeps what was composed last time when no input changed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
