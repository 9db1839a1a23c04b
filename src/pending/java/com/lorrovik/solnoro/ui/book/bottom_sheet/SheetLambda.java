/*
 * One Function2 class covers three composable bodies, chosen by the kind that each constructor
 * fixes. Kind 0 draws sheetBody from the flag, the enabled flag, a String and the content
 * callback. Kind 1 draws chapterContent with a Modifier. Kind 2 draws a GroupPickerItem inside a
 * BottomSheetContainer, but only when flag is true. The data field holds the String, Modifier or
 * GroupPickerItem, and invoke casts it according to kind.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.data.repository.GroupPickerItem;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import picker.GroupItemContent;

public final class SheetLambda implements Function2 {
    public final boolean $enabled;
    public final int $kind;
    public final boolean flag;
    public final Object data;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * Constructor for kind 0, where data holds the text. The changed argument is not stored.
     */
    public SheetLambda(boolean flag, boolean enabled, String text, kotlin.jvm.functions.Function0 content, int changed) {
        this.$kind = 0;
        this.flag = flag;
        this.$enabled = enabled;
        this.data = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        int kind = this.$kind;
        boolean flag = this.flag;
        kotlin.jvm.functions.Function0 content = this.content;
        boolean enabled = this.$enabled;
        Object data = this.data;
        switch (kind) {
            case 0:
                String text = (String) data;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The result of updateChangedFlags(1) is passed in place of the incoming flags.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.sheetBody(flag, enabled, text, content, composer, changedFlags);
                break;
            case 1:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) data;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments go in as flags, composer, modifier, content, flag and enabled,
                // which differs from the constructor's order.
                ChapterComposables.chapterContent(changedFlags, composer2, modifier, content, flag, enabled);
                break;
            default:
                GroupPickerItem groupPickerItem = (GroupPickerItem) data;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                // The body runs unless bits 3 equal 2 and the composer allows skipping. In that
                // case the group is skipped to its end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (flag) {
                        composerImpl.startReplaceGroup(-798910204);
                        // The GroupItemContent built with 6 renders the item and is passed through
                        // rememberLambda with a fixed key. The container then receives 48 and 1 as
                        // its trailing arguments.
                        BottomSheetContainer.container(null, ComposableLambdas.rememberLambda(-2098510402, new GroupItemContent(groupPickerItem, enabled, content, 6), composer3), composer3, 48, 1);
                        composerImpl.endReplaceGroup();
                        break;
                    } else {
                        // When flag is false, an empty group is opened and closed and nothing is
                        // drawn.
                        composerImpl.startReplaceGroup(-798534453);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for kind 2, where data holds the GroupPickerItem.
     */
    public SheetLambda(boolean flag, GroupPickerItem groupPickerItem, boolean enabled, kotlin.jvm.functions.Function0 content) {
        this.$kind = 2;
        this.flag = flag;
        this.data = groupPickerItem;
        this.$enabled = enabled;
        this.content = content;
    }

    /**
     * Constructor for kind 1, where data holds the Modifier. The changed argument is not stored.
     */
    public SheetLambda(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 content, boolean flag, boolean enabled) {
        this.$kind = 1;
        this.data = modifier;
        this.flag = flag;
        this.$enabled = enabled;
        this.content = content;
    }
}
