/*
 * Adapts BookInfoActivity's ChapterListSection to Compose's two-argument content shape, passing
 * the captured list with the Composer it is given. The two-argument constructor builds the
 * skippable variant 1; the three-argument one builds variant 0, which always runs the section.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookInfoListAction implements Function2 {

    // Selects between the recompose callback and the skippable content lambda.
    private final int variant;

    private final BookInfoActivity contextRef;
    private final List tagList;

    public BookInfoListAction(BookInfoActivity bookInfoActivity, List list) {
        this.variant = 1;
        this.contextRef = bookInfoActivity;
        this.tagList = list;
    }

    public BookInfoListAction(BookInfoActivity contextRef, List tags, int i) {
        this.variant = 0;
        this.contextRef = contextRef;
        this.tagList = tags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                // Variant 0 ignores the incoming int and forces execution by passing flags with
                // bit 1 set.
                contextRef.ChapterListSection(tagList, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                // With changed = 2 the low two bits equal 2, so parametersChanged is false; with 0
                // or 3 they differ from 2 and it is true.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer reports the call may be skipped, skipToGroupEnd moves it past
                // this group without running the section.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    contextRef.ChapterListSection(tagList, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
