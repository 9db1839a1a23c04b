/*
 * Captures the arguments of one of several composable calls in a single object that Kotlin code
 * can call as a two-argument function, so each call can be repeated later. A constructor stores
 * its values in ten shared final slots and sets stateIndex, either to a fixed value or to a value
 * passed in. invoke is then called with a Composer and an Integer, switches on stateIndex, casts
 * each slot back to the type that case expects and calls the matching bottom-sheet, list-row or
 * fragment render method. Because the same slot holds different types in different cases, each
 * constructor and its case must agree on which slot carries which argument.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.model.vo.BookEntry;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt;
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.RatingBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.ReadingStatusBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.SourceBookListFragment;
import com.lorrovik.solnoro.ui.main.fragment.book.TagBookListFragment;

import java.util.List;
import java.util.Set;

import telderex.BookItemKt;
import app.ai.BaseTheme;

/**
 * Each instance is fixed to one case when it is built, and invoke always returns Unit, so callers
 * use it only for its side effect of composing UI.
 */
public final class BookListSheetAction implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in invoke: 1 and 3 are set by their constructors, 10 falls through
     * to the default branch, and the other constructors take it from their last int parameter, so
     * a caller passing 7 gets the reading-status list branch.
     */
    public final int stateIndex;
    /**
     * First-position value, whose type depends on the case: a SheetState, a Modifier, a List or a
     * fragment whose method is called.
     */
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Held as the generic kotlin.Function so one slot can carry a Function0, Function1 or
     * Function3; invoke casts it to the arity its case needs.
     */
    public final kotlin.Function callback;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * In cases 0 to 3 this is the changed mask for the target call; in cases 4 to 9 and the
     * default case it is a plain int argument forwarded as is.
     */
    public final int flags;
    /**
     * The counterpart of flags: a second mask passed after the Composer in cases 0 to 3, but the
     * changed mask itself in the other cases.
     */
    public final int changedBits;

    /**
     * Sets stateIndex to 1 and fills the slots in the order case 1 reads them back: the Function3
     * in callback, the Function1 in fifthArg and the Function0 in sixthArg.
     */
    public BookListSheetAction(SheetState sheetState, Integer secondValue, Long thirdValue, Integer fourthValue,
            kotlin.jvm.functions.Function3 callbackValue,
            kotlin.jvm.functions.Function1 fifthValue,
            kotlin.jvm.functions.Function0 sixthValue, int flagValue, int changedValue) {
        stateIndex = 1;
        owner = sheetState;
        secondArg = secondValue;
        thirdArg = thirdValue;
        fourthArg = fourthValue;
        callback = callbackValue;
        fifthArg = fifthValue;
        sixthArg = sixthValue;
        flags = flagValue;
        changedBits = changedValue;
    }

    /**
     * Uses stateIndex 10, which no case label matches, so invoke runs the default branch; the
     * String goes to secondArg and the BookEntry to thirdArg, matching the casts there.
     */
    public BookListSheetAction(androidx.compose.ui.Modifier modifier, BookEntry bookEntry, String s, int i,
            kotlin.jvm.functions.Function0 function1,
            kotlin.jvm.functions.Function0 function1b,
            kotlin.jvm.functions.Function0 function1c,
            kotlin.jvm.functions.Function0 function1d, int i1) {
        stateIndex = 10;
        owner = modifier;
        thirdArg = bookEntry;
        secondArg = s;
        flags = i;
        sixthArg = function1;
        callback = function1b;
        fourthArg = function1c;
        fifthArg = function1d;
        changedBits = i1;
    }

    /**
     * Fills the slots read by cases 6 to 9: Modifier in thirdArg, Group in fourthArg, TitleStyle
     * in sixthArg and the String in secondArg; changed2 picks which fragment branch runs.
     */
    public BookListSheetAction(androidx.fragment.app.Fragment fragment,
            androidx.compose.ui.Modifier modifier, Group group, int i,
            TitleStyle titleStyle, String s,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function1b, int changed, int changed2) {
        stateIndex = changed2;
        owner = fragment;
        thirdArg = modifier;
        fourthArg = group;
        flags = i;
        sixthArg = titleStyle;
        secondArg = s;
        fifthArg = function1;
        callback = function1b;
        changedBits = changed;
    }

    /**
     * Stores exactly the same slots as the previous constructor; only the parameter order of
     * TitleStyle and the int differs, which gives the two a distinct signature.
     */
    public BookListSheetAction(androidx.fragment.app.Fragment fragment,
            androidx.compose.ui.Modifier modifier, Group group,
            TitleStyle titleStyle, int i, String s,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function1b, int changed, int changed2) {
        stateIndex = changed2;
        owner = fragment;
        thirdArg = modifier;
        fourthArg = group;
        sixthArg = titleStyle;
        flags = i;
        secondArg = s;
        fifthArg = function1;
        callback = function1b;
        changedBits = changed;
    }

    /**
     * Matches cases 4 and 5: the model goes to secondArg and is cast there to Author or
     * BookCollection, and the four Function1 values land in fifthArg, fourthArg, sixthArg and
     * callback in the order those cases pass them on.
     */
    public BookListSheetAction(androidx.fragment.app.Fragment fragment,
            BaseModel model, TitleStyle titleStyle, int i,
            kotlin.jvm.functions.Function1 function2,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function1b,
            kotlin.jvm.functions.Function1 function1c, int changed, int changed2) {
        stateIndex = changed2;
        owner = fragment;
        secondArg = model;
        thirdArg = titleStyle;
        flags = i;
        fifthArg = function2;
        fourthArg = function1;
        sixthArg = function1b;
        callback = function1c;
        changedBits = changed;
    }

    /**
     * Generic form used for cases 0 and 2, whose slots hold unrelated types; the two Comparable
     * parameters become secondArg and thirdArg, which case 0 reads as Strings and case 2 as
     * year-month values.
     */
    public BookListSheetAction(Object o, Comparable comparable, Comparable comparable1, Object o1, Object o2,
            kotlin.jvm.functions.Function1 function1,
            kotlin.Function delegate, int i, int i1, int i2) {
        stateIndex = i2;
        owner = o;
        secondArg = comparable;
        thirdArg = comparable1;
        fourthArg = o1;
        sixthArg = o2;
        fifthArg = function1;
        callback = delegate;
        flags = i;
        changedBits = i1;
    }

    /**
     * Sets stateIndex to 3; unlike most constructors the Modifier goes into owner and the first
     * String into secondArg, and case 3 reverses this when it rebuilds the argument list.
     */
    public BookListSheetAction(String s, androidx.compose.ui.Modifier modifier,
            String s1, String s2, kotlin.jvm.functions.Function0 function2,
            String s3, kotlin.jvm.functions.Function0 function1, int i, int i1) {
        stateIndex = 3;
        secondArg = s;
        owner = modifier;
        thirdArg = s1;
        fourthArg = s2;
        sixthArg = function2;
        fifthArg = s3;
        callback = function1;
        flags = i;
        changedBits = i1;
    }

    /**
     * Casts o to the Composer and checks that o1 is an Integer before each call; a wrong type in
     * any slot for the chosen case fails with a ClassCastException at the cast, before anything is
     * composed.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Each case re-invokes a different composable with the arguments captured by its constructor.
        switch (stateIndex) {
            // Reads sixthArg before fifthArg but still passes them in the target order: the
            // Function0 from sixthArg comes fifth and the Function1 from fifthArg comes sixth.
            case 0:
                {
                    SheetState sheetState = (SheetState) owner;
                    String s = (String) secondArg;
                    String s1 = (String) thirdArg;
                    BaseTheme baseTheme = (BaseTheme) fourthArg;
                    kotlin.jvm.functions.Function0 function2 = (kotlin.jvm.functions.Function0) sixthArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function0 function3 = (kotlin.jvm.functions.Function0) callback;
                    // The Integer argument is only cast and its class fetched, so a null or
                    // non-Integer value throws, while its numeric value is never used.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The lowest bit is set before the mask goes through updateChangedFlags, so
                    // flags of 6 is passed on as 6 | 1 = 7, while changedBits is forwarded
                    // unchanged.
                    BottomSheetsKt.autoTagBottomSheet(sheetState, s, s1, baseTheme,
                            function2, function1,
                            function3, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedBits);
                    break;
                }
            // Argument order mirrors the first constructor, with the Function3 from callback
            // passed before the Function1 and Function0.
            case 1:
                {
                    SheetState sheetState = (SheetState) owner;
                    Integer integer = (Integer) secondArg;
                    Long l = (Long) thirdArg;
                    Integer integer1 = (Integer) fourthArg;
                    kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) callback;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function0 function2 = (kotlin.jvm.functions.Function0) sixthArg;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ReadingStatusSheetKt.ReadingStatusSheet(sheetState, integer, l, integer1,
                            function3, function1,
                            function2, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedBits);
                    break;
                }
            // owner holds the List and sixthArg the Set, both taken from the generic constructor's
            // Object parameters.
            case 2:
                {
                    List list = (List) owner;
                    YearMonth2 yearMonth = (YearMonth2) secondArg;
                    YearMonth2 yearMonth1 = (YearMonth2) thirdArg;
                    Modifier modifier = (Modifier) fourthArg;
                    Set set = (Set) sixthArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BottomSheetsKt.MonthPicker(list, yearMonth, yearMonth1, modifier, set,
                            function1, function1b,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedBits);
                    break;
                }
            // Rebuilds the order of the constructor's parameters: secondArg's String first, then
            // the Modifier from owner, the two Strings, the Function0 from sixthArg, the String
            // from fifthArg and the Function0 from callback.
            case 3:
                {
                    String s = (String) secondArg;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) owner;
                    String s1 = (String) thirdArg;
                    String s2 = (String) fourthArg;
                    kotlin.jvm.functions.Function0 function2 = (kotlin.jvm.functions.Function0) sixthArg;
                    String s3 = (String) fifthArg;
                    kotlin.jvm.functions.Function0 function1 = (kotlin.jvm.functions.Function0) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ApiImportActionBarKt.ApiImportSheetContent(s,
                            modifier, s1, s2, function2, s3,
                            function1, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedBits);
                    break;
                }
            // From here on the roles of the two ints swap: flags is passed as an ordinary argument
            // and changedBits supplies the changed mask.
            case 4:
                {
                    AuthorBookListFragment fragment = (AuthorBookListFragment) owner;
                    Author author = (Author) secondArg;
                    TitleStyle titleStyle = (TitleStyle) thirdArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) fourthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) sixthArg;
                    kotlin.jvm.functions.Function1 function1c = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The lowest bit is set on changedBits rather than on flags, so a changedBits
                    // of 0 becomes 1 before updateChangedFlags is applied.
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    fragment.renderAuthorBookGroup(author, titleStyle, flags,
                            function1, function2,
                            function1b, function1c,
                            composer, i);
                    break;
                }
            // Same slot layout as the author case, but owner is a PressBookListFragment and
            // secondArg a BookCollection.
            case 5:
                {
                    PressBookListFragment fragment = (PressBookListFragment) owner;
                    BookCollection bookCollection = (BookCollection) secondArg;
                    TitleStyle titleStyle = (TitleStyle) thirdArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) fourthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) sixthArg;
                    kotlin.jvm.functions.Function1 function1c = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    fragment.PressItemRow(bookCollection, titleStyle, flags, function1,
                            function2, function1b,
                            function1c, composer, i);
                    break;
                }
            // Reads the layout filled by the two Fragment, Modifier and Group constructors.
            case 6:
                {
                    RatingBookListFragment fragment = (RatingBookListFragment) owner;
                    Modifier modifier = (Modifier) thirdArg;
                    Group group = (Group) fourthArg;
                    TitleStyle titleStyle = (TitleStyle) sixthArg;
                    String s = (String) secondArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // These fragment methods take the two ints and the Composer first, then the
                    // Modifier, TitleStyle, Group, String and both Function1 values.
                    fragment.renderRatingBookGroup(flags, i, composer, modifier, titleStyle,
                            group, s, function1, function1b);
                    break;
                }
            // Same slots and argument order as the rating case; only the fragment type and method
            // differ.
            case 7:
                {
                    ReadingStatusBookListFragment fragment = (ReadingStatusBookListFragment) owner;
                    Modifier modifier = (Modifier) thirdArg;
                    Group group = (Group) fourthArg;
                    TitleStyle titleStyle = (TitleStyle) sixthArg;
                    String s = (String) secondArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    fragment.ReadingStatusBookList(flags, i, composer, modifier, titleStyle,
                            group, s, function1, function1b);
                    break;
                }
            // Same slots and argument order as the rating case, with a SourceBookListFragment as
            // owner.
            case 8:
                {
                    SourceBookListFragment fragment = (SourceBookListFragment) owner;
                    Modifier modifier = (Modifier) thirdArg;
                    Group group = (Group) fourthArg;
                    TitleStyle titleStyle = (TitleStyle) sixthArg;
                    String s = (String) secondArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    fragment.renderBookSourceGroup(flags, i, composer, modifier, titleStyle,
                            group, s, function1, function1b);
                    break;
                }
            // Same slots and argument order as the rating case, with a TagBookListFragment as
            // owner.
            case 9:
                {
                    TagBookListFragment fragment = (TagBookListFragment) owner;
                    Modifier modifier = (Modifier) thirdArg;
                    Group group = (Group) fourthArg;
                    TitleStyle titleStyle = (TitleStyle) sixthArg;
                    String s = (String) secondArg;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) fifthArg;
                    kotlin.jvm.functions.Function1 function1b = (kotlin.jvm.functions.Function1) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    fragment.renderBookListContent(flags, i, composer, modifier, titleStyle,
                            group, s, function1, function1b);
                    break;
                }
            // Reached for stateIndex 10 and for any other value outside 0 to 9, so a stray index
            // runs this branch's casts and fails there if the slots hold other types.
            default:
                {
                    Modifier modifier = (Modifier) owner;
                    BookEntry bookEntry = (BookEntry) thirdArg;
                    String s = (String) secondArg;
                    kotlin.jvm.functions.Function0 function1 = (kotlin.jvm.functions.Function0) sixthArg;
                    kotlin.jvm.functions.Function0 function1b = (kotlin.jvm.functions.Function0) callback;
                    kotlin.jvm.functions.Function0 function2 = (kotlin.jvm.functions.Function0) fourthArg;
                    kotlin.jvm.functions.Function0 function1c = (kotlin.jvm.functions.Function0) fifthArg;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // As in the fragment cases, changedBits carries the changed mask and flags is
                    // forwarded as the fourth argument of renderBookItem.
                    int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    BookItemKt.renderBookItem(modifier,
                            bookEntry, s, flags, function1,
                            function1b, function2,
                            function1c, composer, i);
                    break;
                }
        }
        // Every branch ends with break, so each call returns Unit, the value the Function2
        // contract expects.
        return kotlin.Unit.INSTANCE;
    }
}
