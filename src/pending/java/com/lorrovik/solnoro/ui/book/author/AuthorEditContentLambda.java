/*
 * Recomposition callback for several unrelated composables, bundled into one object. Each
 * constructor fixes caseIndex and stores its arguments into a shared set of slots: five Object
 * values, one boolean, one callback and two ints. invoke reads caseIndex, casts the slots back to
 * the target's parameter types and calls that composable with the current Composer. Most cases
 * ignore invoke's second argument and forward a stored mask with bit 0 set. Case 4 is the only one
 * that reads the incoming changed value and can skip its body.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.Wwwwww_2;

import ui.appbar.TopBarComponentsKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.BookReadStatusRecord;
import com.lorrovik.data.repository.ChapterDeleteAction;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterCapsuleKt;
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheetKt;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.SpannedText;
import com.lorrovik.solnoro.ui.compose.components.TextRole;

import androidx.compose.runtime.internal.ComposableLambda;

import core.DelegateFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import app.compose.internal.ComposeLayoutHelper;

import reorder.ReorderableItems;

import sh.calvin.reorderable.Kkkkkkkkkkk_2;

import app.util5.CommonUtils;

/**
 * Restart lambda shared by several composables; {@code caseIndex} selects which composable
 * is invoked again with the captured arguments.
 */
public final class AuthorEditContentLambda implements Function2 {
    /**
     * Typed constructors set 1 to 5. The generic constructor takes any value: 0 reaches
     * AuthorEditContent, and any value outside 0 to 5 falls through to TopBar.
     */
    public final int caseIndex;
    /**
     * The type held in each capturedValue slot depends on caseIndex. For example, case 1 stores
     * its ChapterDeleteAction here and its first String in capturedValue1, matching the casts in
     * invoke.
     */
    public final Object capturedValue0;
    public final Object capturedValue1;
    public final Object capturedValue2;
    public final Object capturedValue3;
    public final boolean capturedFlag;
    public final Object capturedValue4;
    /**
     * Declared as DelegateFunction but holds a Function1, ComposableLambda or Function0 depending
     * on the case; invoke casts it back before use.
     */
    public final DelegateFunction capturedCallback;
    /**
     * The roles of the two ints swap between cases. In cases 0, 3 and 5 and the default,
     * capturedInt0 is the changed mask and capturedInt1 the defaults mask. In cases 1 and 2,
     * capturedInt0 is a plain argument and capturedInt1 the mask. In case 4, both are plain
     * arguments.
     */
    public final int capturedInt0;
    public final int capturedInt1;

    /**
     * Builds case 5. The item content goes into the callback slot so invoke can cast it back to
     * ComposableLambda.
     */
    public AuthorEditContentLambda(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope, Kkkkkkkkkkk_2 state, Object key, Modifier modifier, boolean flag, Modifier secondModifier, ComposableLambda content, int changed, int defaults) {
        this.caseIndex = 5;
        this.capturedValue0 = itemScope;
        this.capturedValue1 = state;
        this.capturedValue2 = key;
        this.capturedValue3 = modifier;
        this.capturedFlag = flag;
        this.capturedValue4 = secondModifier;
        this.capturedCallback = content;
        this.capturedInt0 = changed;
        this.capturedInt1 = defaults;
    }

    /**
     * Builds case 2. The list goes to slot 0, the text to slot 1 and the sheet state to slot 2, in
     * the order case 2 reads them.
     */
    public AuthorEditContentLambda(List list, boolean flag, String text, int number, SheetState state, Function0 firstProvider, Function1 function1, Function0 secondProvider, int changed) {
        this.caseIndex = 2;
        this.capturedValue0 = list;
        this.capturedFlag = flag;
        this.capturedValue1 = text;
        this.capturedInt0 = number;
        this.capturedValue2 = state;
        this.capturedValue3 = firstProvider;
        this.capturedCallback = function1;
        this.capturedValue4 = secondProvider;
        this.capturedInt1 = changed;
    }

    /**
     * Builds case 4. No mask is captured, because that case takes its changed bits from invoke's
     * argument instead.
     */
    public AuthorEditContentLambda(SpannedText spannedText, TextRole textRole, int firstNumber, boolean flag, int secondNumber, Function1 firstFunction1, Function1 secondFunction1, Function0 firstProvider, Function0 secondProvider) {
        this.caseIndex = 4;
        this.capturedValue0 = spannedText;
        this.capturedValue1 = textRole;
        this.capturedInt0 = firstNumber;
        this.capturedFlag = flag;
        this.capturedInt1 = secondNumber;
        this.capturedCallback = firstFunction1;
        this.capturedValue2 = secondFunction1;
        this.capturedValue3 = firstProvider;
        this.capturedValue4 = secondProvider;
    }

    /**
     * Builds case 3. Both a changed and a defaults mask are kept, since BookReadingStatusSheet
     * receives both.
     */
    public AuthorEditContentLambda(SheetState state, Book book, BookReadStatusRecord bookReadStatusRecord, boolean flag, Function2 function2, Function1 function1, Function0 provider, int changed, int defaults) {
        this.caseIndex = 3;
        this.capturedValue0 = state;
        this.capturedValue1 = book;
        this.capturedValue2 = bookReadStatusRecord;
        this.capturedFlag = flag;
        this.capturedValue3 = function2;
        this.capturedCallback = function1;
        this.capturedValue4 = provider;
        this.capturedInt0 = changed;
        this.capturedInt1 = defaults;
    }

    /**
     * Generic constructor used for case 0 and the TopBar fallback. The caller must pass values
     * whose runtime types match the casts of the chosen case, or invoke throws ClassCastException.
     */
    public AuthorEditContentLambda(Object first, String text, String secondText, Object third, Object fourth, boolean flag, DelegateFunction callback, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedValue0 = first;
        this.capturedValue1 = text;
        this.capturedValue2 = secondText;
        this.capturedValue3 = third;
        this.capturedValue4 = fourth;
        this.capturedFlag = flag;
        this.capturedCallback = callback;
        this.capturedInt0 = changed;
        this.capturedInt1 = defaults;
    }

    /**
     * Builds case 1. The action is stored in capturedValue0 while the texts take slots 1 and 2, so
     * the slot order differs from the parameter order.
     */
    public AuthorEditContentLambda(String text, String secondText, int number, ChapterDeleteAction action, boolean flag, Function0 firstProvider, Function1 function1, Function0 secondProvider, int changed) {
        this.caseIndex = 1;
        this.capturedValue1 = text;
        this.capturedValue2 = secondText;
        this.capturedInt0 = number;
        this.capturedValue0 = action;
        this.capturedFlag = flag;
        this.capturedValue3 = firstProvider;
        this.capturedCallback = function1;
        this.capturedValue4 = secondProvider;
        this.capturedInt1 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxed only in case 4; other cases use their stored masks.
        Integer num = (Integer) changedArg;
        int index = caseIndex;
        int int1 = capturedInt1;
        Object value1 = capturedValue1;
        Object value0 = capturedValue0;
        Object value2 = capturedValue2;
        int int0 = capturedInt0;
        Object value3 = capturedValue3;
        Object value4 = capturedValue4;
        boolean flag = capturedFlag;
        DelegateFunction callback = capturedCallback;
        switch (index) {
            case 0: {
                AuthorEditActivity authorEditActivity = (AuthorEditActivity) value0;
                int defaultFlags = AuthorEditActivity.DEFAULT_FLAGS;
                // OR-ing with 1 sets the lowest bit before the mask goes to updateChangedFlags.
                // For example, a stored mask 0b110 becomes 0b111, while 0b111 stays 0b111.
                authorEditActivity.AuthorEditContent((String) value1, (String) value2, (String) value3, (Wwwwww_2) value4, flag, (Function1) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int0 | 1), int1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Here capturedInt0 is an ordinary argument and capturedInt1 supplies the mask,
                // the reverse of case 0.
                ChapterCapsuleKt.DispositionConfirmDialog((String) value1, (String) value2, int0, (ChapterDeleteAction) value0, flag, (Function0) value3, (Function1) callback, (Function0) value4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int1 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Same layout as case 1: capturedInt0 is passed through, and capturedInt1 is OR-ed
                // with 1 and used as the mask.
                CommonUtils.ImagePickerSheet((List) value0, flag, (String) value1, int0, (SheetState) value2, (Function0) value3, (Function1) callback, (Function0) value4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int1 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Passes capturedInt1 unchanged as the defaults mask; only the changed mask gets
                // bit 0 forced.
                ReadingStatusSheetKt.BookReadingStatusSheet((SheetState) value0, (Book) value1, (BookReadStatusRecord) value2, flag, (Function2) value3, (Function1) callback, (Function0) value4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int0 | 1), int1);
                return Unit.INSTANCE;
            }
            case 4: {
                SpannedText spannedText = (SpannedText) value0;
                TextRole textRole = (TextRole) value1;
                Function1 firstFunction1 = (Function1) callback;
                Function1 secondFunction1 = (Function1) value2;
                Function0 firstProvider = (Function0) value3;
                Function0 secondProvider = (Function0) value4;
                int changed = num;
                // The body runs unless the low two bits equal exactly 2. For example, changed 2
                // gives false, while 0, 1 and 3 give true. Bit 0 is passed separately to
                // shouldExecute.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Wraps the item in a weight of 1 and supplies its own literal false and mask
                    // 6, instead of forwarding the captured masks.
                    ComponentsKt.SpannedTextItem(ComposeLayoutHelper.weight(androidx.compose.ui.Modifier.Companion, 1.0f), spannedText, textRole, int0, flag, false, int1, firstFunction1, secondFunction1, firstProvider, secondProvider, composer, 6);
                } else {
                    // When execution is declined, the composer skips to the end of the current
                    // group rather than emitting nothing, so its group structure stays consistent.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The key is forwarded as a plain Object without a cast, because the target
                // accepts any key type.
                ReorderableItems.ReorderableLazyItem((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) value0, (Kkkkkkkkkkk_2) value1, value2, (Modifier) value3, flag, (Modifier) value4, (ComposableLambda) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int0 | 1), int1);
                return Unit.INSTANCE;
            }
            default: {
                // Fallback for any caseIndex not matched above. Here the callback slot is cast to
                // Function0 and slot 3 to Function3.
                TopBarComponentsKt.TopBar((Modifier) value0, (String) value1, (String) value2, (Function3) value3, (Function0) value4, flag, (Function0) callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(int0 | 1), int1);
                return Unit.INSTANCE;
            }
        }
    }
}
