/*
 * Holds the captured arguments of one of several Compose composable calls and replays that call
 * when Compose invokes it with a Composer and an Integer. Each constructor stores its arguments in
 * the same shared Object fields, and the mapping differs per constructor. The classId it records
 * tells invoke how to cast those fields back. Every invoke path ORs 1 into the captured changed
 * mask and passes it through updateChangedFlags before calling the target. It then returns
 * Unit.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;
import reading2.BookSource;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.solnoro.ui.book.press.PressEditActivity;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportActivity;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables;
import com.lorrovik.solnoro.ui.main.fragment.book.RatingBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.ReadingStatusBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.SourceBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.TagBookListFragment;

/**
 * 多个界面共用的 Compose 重组 lambda：classId 决定重新调用哪个可组合函数。
 */
public final class BookSourceActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. The constructors fix it at 0 to 4, except the first one, which
     * takes it from the caller. Values 5 and 6 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int classId;
    /**
     * The receiver of the replayed call: an activity or fragment, depending on classId. invoke
     * casts it without a type check, so a mismatched classId ends in a ClassCastException.
     */
    public final Object owner;
    /**
     * The primary, secondary and tertiary fields carry different argument types per classId. For
     * example, primary is a Modifier for the header cases, a BookSource for case 1, a String for
     * case 2 and a Function0 for cases 0 and 3.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    /**
     * Usually a String title or text, but for classId 3 it holds a Function0.
     */
    public final Object label;
    /**
     * The callback passed through to the composable. It is a Function1 for cases 0, 1, 2 and the
     * header cases, and a Function0 for case 3. invoke casts it accordingly.
     */
    public final kotlin.Function callback;
    /**
     * The changed mask captured at construction. invoke never uses it directly; it always ORs in
     * bit 0 first, so 6 becomes 7.
     */
    public final int changed;

    /**
     * Generic constructor for the group-header calls. The field layout matches cases 4, 5, 6 and
     * default. Because classId is passed in, the caller must pair it with a fragment of the
     * matching type. For example, classId 5 needs a ReadingStatusBookListFragment, and 7 or any
     * unlisted value needs a TagBookListFragment.
     */
    public BookSourceActionLambda(androidx.fragment.app.Fragment fragment,
            androidx.compose.ui.Modifier modifier, TitleStyle titleStyle, Group group, boolean z,
            String title, kotlin.jvm.functions.Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.owner = fragment;
        this.primary = modifier;
        this.secondary = titleStyle;
        this.tertiary = group;
        this.flag = z;
        this.label = title;
        this.callback = onAction;
        this.changed = changed;
    }

    /**
     * Always sets classId 1. Here the BookSource goes into primary and the Modifier into
     * secondary, the reverse of the header layout, where the Modifier is primary.
     */
    public BookSourceActionLambda(BookSourceActivity bookSourceActivity, BookSource bookSource,
            androidx.compose.ui.Modifier modifier, boolean z, String str,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function12, int i) {
        this.classId = 1;
        this.owner = bookSourceActivity;
        this.primary = bookSource;
        this.secondary = modifier;
        this.flag = z;
        this.label = str;
        this.callback = function1;
        this.tertiary = function12;
        this.changed = i;
    }

    /**
     * Always sets classId 0. The two Function0 arguments are split: the first goes to primary and
     * the last to secondary, while the second Function1 sits in tertiary. Case 0 reads them back
     * in that arrangement.
     */
    public BookSourceActionLambda(BookSourceActivity bookSourceActivity,
            kotlin.jvm.functions.Function0 firstAction, String str,
            kotlin.jvm.functions.Function1 function1, boolean z,
            kotlin.jvm.functions.Function1 function12,
            kotlin.jvm.functions.Function0 secondAction, int i) {
        this.classId = 0;
        this.owner = bookSourceActivity;
        this.primary = firstAction;
        this.label = str;
        this.callback = function1;
        this.flag = z;
        this.tertiary = function12;
        this.secondary = secondAction;
        this.changed = i;
    }

    /**
     * Always sets classId 2. The first String goes into label and the next two into primary and
     * secondary. The focus object takes tertiary.
     */
    public BookSourceActionLambda(PressEditActivity pressEditActivity, String str, String str2, String str3,
            androidx.compose.ui.focus.Wwwwww_2 focus, boolean z,
            kotlin.jvm.functions.Function1 function1, int i) {
        this.classId = 2;
        this.owner = pressEditActivity;
        this.label = str;
        this.primary = str2;
        this.secondary = str3;
        this.tertiary = focus;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * Always sets classId 3. Five Function0 values fill primary, secondary, label, callback and
     * tertiary, in constructor order. Case 3 restores that same order when it calls the static
     * helper.
     */
    public BookSourceActionLambda(KindleImportActivity kindleImportActivity, boolean z,
            kotlin.jvm.functions.Function0 requestFileTree,
            kotlin.jvm.functions.Function0 readDocumentText,
            kotlin.jvm.functions.Function0 readDocumentBytes,
            kotlin.jvm.functions.Function0 importKindleNote,
            kotlin.jvm.functions.Function0 extraAction, int i) {
        this.classId = 3;
        this.owner = kindleImportActivity;
        this.flag = z;
        this.primary = requestFileTree;
        this.secondary = readDocumentText;
        this.label = readDocumentBytes;
        this.callback = importKindleNote;
        this.tertiary = extraAction;
        this.changed = i;
    }

    /**
     * Always sets classId 4 and uses the same field layout as the generic constructor, so both
     * paths reach the same branch.
     */
    public BookSourceActionLambda(RatingBookListFragment ratingBookListFragment,
            androidx.compose.ui.Modifier modifier, TitleStyle titleStyle, Group group, String title,
            boolean z, kotlin.jvm.functions.Function1 onAction, int i) {
        this.classId = 4;
        this.owner = ratingBookListFragment;
        this.primary = modifier;
        this.secondary = titleStyle;
        this.tertiary = group;
        this.label = title;
        this.flag = z;
        this.callback = onAction;
        this.changed = i;
    }

    /**
     * Copies every field into a local and then dispatches on classId. obj is cast to Composer and
     * obj2 to Integer. Each branch makes one composable call and returns Unit. A cast fails with
     * ClassCastException if the constructor used does not match the classId.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int changedFlags = this.changed;
        kotlin.Function action = this.callback;
        Object labelValue = this.label;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        Object ownerValue = this.owner;
        switch (id) {
            case 0:
                {
                    BookSourceActivity bookSourceActivity = (BookSourceActivity) ownerValue;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) primaryValue;
                    String str = (String) labelValue;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) action;
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) tertiaryValue;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondaryValue;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int stable = BookSourceActivity.$stable;
                    // Setting bit 0 before updateChangedFlags mirrors how Compose restart lambdas
                    // rebuild the mask. Captured 4 becomes 5, and that result is what
                    // AddSourceScreen receives as its last argument.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The arguments are passed back in AddSourceScreen's parameter order, not
                    // field order. Callback comes third, the boolean fourth, and tertiary and
                    // secondary follow.
                    bookSourceActivity.AddSourceScreen(firstAction, str, function1, this.flag, function12, secondAction,
                            composer, updatedFlags);
                    return result;
                }
            case 1:
                {
                    BookSourceActivity bookSourceActivity = (BookSourceActivity) ownerValue;
                    BookSource bookSource = (BookSource) primaryValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondaryValue;
                    String str = (String) labelValue;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) action;
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) tertiaryValue;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int stable = BookSourceActivity.$stable;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // BookSourceItem gets flag before the String label, unlike the constructor,
                    // which takes the boolean before the String as well. The order matches, but
                    // both Function1 values follow label.
                    bookSourceActivity.BookSourceItem(bookSource, modifier, this.flag, str, function1, function12,
                            composer, updatedFlags);
                    return result;
                }
            case 2:
                {
                    PressEditActivity pressEditActivity = (PressEditActivity) ownerValue;
                    String str = (String) labelValue;
                    String str2 = (String) primaryValue;
                    String str3 = (String) secondaryValue;
                    androidx.compose.ui.focus.Wwwwww_2 focus = (androidx.compose.ui.focus.Wwwwww_2) tertiaryValue;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int stable = PressEditActivity.$stable;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // ComposeTextItem takes one more int after the updated flags. The constant 16
                    // is passed through unchanged on every replay.
                    pressEditActivity.ComposeTextItem(str, str2, str3, focus, this.flag, function1, composer,
                            updatedFlags, 16);
                    return result;
                }
            case 3:
                {
                    KindleImportActivity kindleImportActivity = (KindleImportActivity) ownerValue;
                    kotlin.jvm.functions.Function0 requestFileTree = (kotlin.jvm.functions.Function0) primaryValue;
                    kotlin.jvm.functions.Function0 readDocumentText = (kotlin.jvm.functions.Function0) secondaryValue;
                    kotlin.jvm.functions.Function0 readDocumentBytes = (kotlin.jvm.functions.Function0) labelValue;
                    kotlin.jvm.functions.Function0 importKindleNote = (kotlin.jvm.functions.Function0) action;
                    kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0) tertiaryValue;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Unlike the other branches, this calls a static helper and passes the
                    // activity as its first argument. The five Function0 values go in constructor
                    // order: primary, secondary, label, callback, tertiary.
                    KindleImportComposables.kindleOtgAuthorizationNote(kindleImportActivity, this.flag,
                            requestFileTree, readDocumentText, readDocumentBytes, importKindleNote, extraAction,
                            composer, updatedFlags);
                    return result;
                }
            case 4:
                {
                    RatingBookListFragment ratingBookListFragment = (RatingBookListFragment) ownerValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) primaryValue;
                    TitleStyle titleStyle = (TitleStyle) secondaryValue;
                    Group selectedGroup = (Group) tertiaryValue;
                    String title = (String) labelValue;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The header methods take the updated flags and the Composer first, then
                    // modifier, group, style, title, callback and flag last. So the Group read
                    // from tertiary comes before the TitleStyle read from secondary.
                    ratingBookListFragment.renderRatingBookGroupSection(
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                            composer, modifier, selectedGroup, titleStyle, title, onAction, this.flag);
                    return result;
                }
            case 5:
                {
                    // Case 5 has no dedicated constructor; it is reached only through the generic
                    // constructor with classId 5.
                    ReadingStatusBookListFragment readingStatusBookListFragment = (ReadingStatusBookListFragment) ownerValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) primaryValue;
                    TitleStyle titleStyle = (TitleStyle) secondaryValue;
                    Group selectedGroup = (Group) tertiaryValue;
                    String title = (String) labelValue;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Same argument order as case 4, but routed to BookListHeader on the
                    // reading-status fragment.
                    readingStatusBookListFragment.BookListHeader(
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                            composer, modifier, selectedGroup, titleStyle, title, onAction, this.flag);
                    return result;
                }
            case 6:
                {
                    // Reached only with classId 6 from the generic constructor.
                    SourceBookListFragment sourceBookListFragment = (SourceBookListFragment) ownerValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) primaryValue;
                    TitleStyle titleStyle = (TitleStyle) secondaryValue;
                    Group selectedGroup = (Group) tertiaryValue;
                    String title = (String) labelValue;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Uses the same flags-first argument order as the other header branches,
                    // calling renderGroupHeader on the source list fragment.
                    sourceBookListFragment.renderGroupHeader(
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                            composer, modifier, selectedGroup, titleStyle, title, onAction, this.flag);
                    return result;
                }
            default:
                {
                    // Catches every classId not matched above, including negative or large values,
                    // and always treats owner as a TagBookListFragment.
                    TagBookListFragment tagBookListFragment = (TagBookListFragment) ownerValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) primaryValue;
                    TitleStyle titleStyle = (TitleStyle) secondaryValue;
                    Group selectedGroup = (Group) tertiaryValue;
                    String title = (String) labelValue;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Calls the tag fragment's renderGroupHeader with the same flags-first order
                    // as cases 4 to 6, then returns Unit like every other branch.
                    tagBookListFragment.renderGroupHeader(
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                            composer, modifier, selectedGroup, titleStyle, title, onAction, this.flag);
                    return result;
                }
        }
    }
}
