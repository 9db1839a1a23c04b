/*
 * Bundles seven composable calls behind one Function2 that takes a Composer and an int of changed
 * flags, chosen by classId. Most constructors fix classId at 0, 1, 3, 4 or 6. The generic
 * constructor takes classId as its last argument and serves cases such as 2 and 5. invoke casts
 * target and state back to the types that constructor stored and forwards enabled and offset to
 * the matching composable. Most cases ignore the incoming flags and build new ones, while case 4
 * uses them to decide whether to skip.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.ComposeStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.card.Card;
import com.lorrovik.data.repository.ChapterDeleteAction;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterCapsuleKt;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentHelpersKt;
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.util3.ComposeHelpers;
import textlayout.TextLayoutHolder;
import whitenoise.WhiteNoiseItems;

import java.util.List;

public final class SelectionContentLambda implements Function2 {
    // Selects which composable call invoke() performs.
    public final int classId;
    /**
     * In cases 0, 2, 5 and 6 this seeds the changed flags passed on. In cases 1, 3 and 4 it is
     * passed as a plain argument instead.
     */
    public final int offset;
    /**
     * The main subject, whose type depends on classId: a TextLayoutHolder, ChapterDeleteAction,
     * String, Card, List, FloatingBallSettingActivity or Modifier.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * The second object, whose type also depends on classId: a SelectionState, Function1,
     * Function0 or WhiteNoiseItemUiState.
     */
    public final Object state;

    public SelectionContentLambda(boolean z, TextLayoutHolder textLayoutHolder, SelectionState selectionState, int i) {
        this.classId = 0;
        enabled = z;
        target = textLayoutHolder;
        state = selectionState;
        offset = i;
    }

    public SelectionContentLambda(int i, ChapterDeleteAction chapterDeleteAction, boolean z, Function1 function1, int i2) {
        this.classId = 1;
        offset = i;
        target = chapterDeleteAction;
        enabled = z;
        state = function1;
    }

    /**
     * The caller picks classId through i2, and target and state must then match the casts in
     * invoke. For example, 2 needs a String and 5 needs a FloatingBallSettingActivity; any other
     * type throws ClassCastException there.
     */
    public SelectionContentLambda(Object obj, boolean z, Function0 function0, int i, int i2) {
        this.classId = i2;
        target = obj;
        enabled = z;
        state = function0;
        offset = i;
    }

    public SelectionContentLambda(Card card, boolean z, int i, Function0 function0, int i2) {
        this.classId = 3;
        target = card;
        enabled = z;
        offset = i;
        state = function0;
    }

    public SelectionContentLambda(boolean z, int i, List list, Function0 function0) {
        this.classId = 4;
        enabled = z;
        offset = i;
        target = list;
        state = function0;
    }

    public SelectionContentLambda(Modifier modifier, WhiteNoiseItemUiState whiteNoiseItemUiState, boolean z, int i) {
        this.classId = 6;
        target = modifier;
        state = whiteNoiseItemUiState;
        enabled = z;
        offset = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                TextLayoutHolder textLayoutHolder = (TextLayoutHolder) this.target;
                SelectionState selectionState = (SelectionState) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // offset | 1 forces bit 0 on before updateChangedFlags, so offset 4 becomes 5.
                TagNoteOperationMode.applyOperation(this.enabled, textLayoutHolder, selectionState, composer, ComposeStateKt.updateChangedFlags(this.offset | 1));
                return Unit.INSTANCE;
            case 1:
                ChapterDeleteAction chapterDeleteAction = (ChapterDeleteAction) this.target;
                Function1 function1 = (Function1) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // offset is the dialog's first argument here, so the flags come from the constant
                // 1, and Modifier.Companion is passed as the modifier.
                ChapterCapsuleKt.ChapterDeleteDialog(this.offset, chapterDeleteAction, this.enabled, function1, Modifier.Companion, composer2, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.target;
                Function0 function12 = (Function0) this.state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChapterComposables.ChapterNameText(str, this.enabled, function12, composer3, ComposeStateKt.updateChangedFlags(this.offset | 1));
                return Unit.INSTANCE;
            case 3:
                Card card = (Card) this.target;
                Function0 function13 = (Function0) this.state;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // offset is passed as an ordinary argument, and the flags are built from the
                // constant 9 instead.
                NoteFragmentHelpersKt.ShareCardItem(card, this.enabled, this.offset, function13, composer4, ComposeStateKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                List list = (List) this.target;
                Function0 function14 = (Function0) this.state;
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits equal 2 only when the flags report no change. For example, 6 &
                // 3 = 2 gives false, while 3 & 3 = 3 gives true.
                boolean changed = (intValue & 3) != 2;
                // Bit 0 of the incoming flags is handed to shouldExecute as its first argument.
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                // Skips the content when nothing changed since the last composition.
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    ComposeHelpers.showListSheet(this.enabled, this.offset, list, function14, composer5, 0);
                } else {
                    // When the content is skipped, the composer must still move to the end of the
                    // group so its group structure stays balanced.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                FloatingBallSettingActivity activity = (FloatingBallSettingActivity) this.target;
                Function0 function15 = (Function0) this.state;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int defaultFlags = FloatingBallSettingActivity.defaultFlags;
                activity.BooleanSwitchRow(this.enabled, function15, composer8, ComposeStateKt.updateChangedFlags(this.offset | 1));
                return Unit.INSTANCE;
            // Covers classId 6 and any id without its own case, so target must be a Modifier and
            // state a WhiteNoiseItemUiState.
            default:
                Modifier modifier = (Modifier) this.target;
                WhiteNoiseItemUiState whiteNoiseItemUiState = (WhiteNoiseItemUiState) this.state;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                WhiteNoiseItems.WhiteNoiseItemRow(modifier, whiteNoiseItemUiState, this.enabled, composer9, ComposeStateKt.updateChangedFlags(this.offset | 1));
                return Unit.INSTANCE;
        }
    }
}
