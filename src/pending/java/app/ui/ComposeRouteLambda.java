/*
 * Wraps one composable call in a two-argument function so it can run later with the Composer it is
 * handed. Each constructor fills the same generic slots, and the mode field decides how invoke
 * reads them. Mode 0 renders a bottom sheet menu, mode 1 an author row and mode 2 a press list
 * item. Mode 3, like any other value, renders a chapter move target row. The fields are typed as
 * Object or Function, so invoke casts them back, and those casts succeed only when the mode
 * matches the values stored beside it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.BaseActivity;
import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.widget.SheetMenuKt;
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMoveTargetTreeEntry;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteLambda implements Function2 {
    /**
     * Picks the branch in invoke; only 0, 1 and 2 have their own case, and every other value takes
     * the chapter row branch.
     */
    public final int mode;
    /**
     * Holds the item list in mode 0, an Author or BookCollection in modes 1 and 2, and a
     * ChapterMoveTargetTreeEntry otherwise.
     */
    public final Object target;
    /**
     * Holds the menu title String in modes 0 and 3, and in modes 1 and 2 the activity whose member
     * composable is called.
     */
    public final Object label;
    public final boolean isEditable;
    public final boolean isVisible;
    public final Function onPrimary;
    public final Function onSecondary;
    /**
     * In modes 1 to 3 this is ORed with 1 before updateChangedFlags, so 4 becomes 5 and 5 stays 5;
     * in mode 0 it is passed to BottomSheetMenu as a plain argument instead.
     */
    public final int code;

    /**
     * Fixes mode 0, so invoke passes label as the String title and target as the ArrayList of
     * entries.
     */
    public ComposeRouteLambda(String label, boolean isEditable, ArrayList target, int code, boolean isVisible, Function2 onSecondary, Function0 onPrimary, int index) {
        this.mode = 0;
        this.label = label;
        this.isEditable = isEditable;
        this.target = target;
        this.code = code;
        this.isVisible = isVisible;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
    }

    /**
     * The caller chooses the mode, and it must be 1 for an AuthorManagementActivity with an Author
     * or 2 for a PressManagementActivity with a BookCollection. Any other value sends invoke to
     * the chapter row branch, whose casts these values cannot satisfy.
     */
    public ComposeRouteLambda(BaseActivity label, BaseModel target, boolean isEditable, boolean isVisible, Function1 onSecondary, Function1 onPrimary, int code,
        int mode) {
        this.mode = mode;
        this.label = label;
        this.target = target;
        this.isEditable = isEditable;
        this.isVisible = isVisible;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.code = code;
    }

    /**
     * Fixes mode 3, which reaches the default branch of invoke.
     */
    public ComposeRouteLambda(ChapterMoveTargetTreeEntry entry, String label, boolean isEditable, boolean isVisible, Function0 onPrimary, Function0 onSecondary, int code) {
        this.mode = 3;
        this.target = entry;
        this.label = label;
        this.isEditable = isEditable;
        this.isVisible = isVisible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.code = code;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        int code = this.code;
        Unit unit = Unit.INSTANCE;
        Function onSecondaryFn = this.onSecondary;
        Function onPrimaryFn = this.onPrimary;
        Object labelValue = this.label;
        Object targetValue = this.target;
        switch (mode) {
            case 0:
                // Unlike the other branches, the changed-flags argument here is the constant
                // updateChangedFlags(1) and does not include code.
                SheetMenuKt.BottomSheetMenu((String) labelValue, this.isEditable, (ArrayList) targetValue, this.code, this.isVisible, (Function2) onSecondaryFn, (Function0) onPrimaryFn, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                int initialState = AuthorManagementActivity.INITIAL_STATE;
                ((AuthorManagementActivity) labelValue).AuthorRow((Author) targetValue, this.isEditable, this.isVisible, (Function1) onSecondaryFn, (Function1) onPrimaryFn, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(code | 1));
                return unit;
            case 2:
                int defaultValue = PressManagementActivity.DEFAULT_VALUE;
                ((PressManagementActivity) labelValue).PressListItem((BookCollection) targetValue, this.isEditable, this.isVisible, (Function1) onSecondaryFn, (Function1) onPrimaryFn, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(code | 1));
                return unit;
            default:
                // Serves mode 3 and any mode value without its own case.
                ChapterComposables.ChapterMoveTargetRow((ChapterMoveTargetTreeEntry) targetValue, (String) labelValue, this.isEditable, this.isVisible, (Function0) onPrimaryFn, (Function0) onSecondaryFn, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return unit;
        }
    }
}
