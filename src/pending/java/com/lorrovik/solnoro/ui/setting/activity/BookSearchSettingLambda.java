/*
 * Supplies the two composable parts of the book search settings item menu as functions of composer
 * and changed flags. Part 0 draws a cascade popup whose visibility comes from visible. Its
 * callback wraps content in an ActionDispatchProvider that is remembered against content, and its
 * body comes from BottomSheetContentLambda4 with the same activity, position and content. Part 1
 * redraws the activity's ItemMenu with the stored position, content and visible.
 */
package com.lorrovik.solnoro.ui.setting.activity;

/**
 * Composable parts of the book search settings screen; caseIndex selects the part.
 */
public final class BookSearchSettingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructor chosen: 0 for the popup part and 1 for the ItemMenu restart.
     */
    public final int caseIndex;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 content;
    public final BookSearchSettingActivity activity;
    public final int position;

    /**
     * Takes position first and activity second, the reverse of the other constructor, and selects
     * part 0.
     */
    public BookSearchSettingLambda(int i, BookSearchSettingActivity bookSearchSettingActivity, kotlin.jvm.functions.Function0 provider, boolean z) {
        this.caseIndex = 0;
        this.visible = z;
        this.content = provider;
        this.activity = bookSearchSettingActivity;
        this.position = i;
    }

    /**
     * Selects part 1. The trailing int is not stored, so ItemMenu later always gets flags derived
     * from 7.
     */
    public BookSearchSettingLambda(BookSearchSettingActivity bookSearchSettingActivity, int i, boolean z, kotlin.jvm.functions.Function0 provider, int changedFlags) {
        this.caseIndex = 1;
        this.activity = bookSearchSettingActivity;
        this.position = i;
        this.visible = z;
        this.content = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                int i = BookSearchSettingActivity.DEFAULT_FLAG;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Uses the same skip test as the settings sections: flags 2 may let the composer
                // skip this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 windowProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    // changed compares content with the value stored on the last run. The wrapper
                    // is rebuilt only when content differs or the slot is empty, so otherwise the
                    // popup keeps one callback.
                    boolean changed = composerImpl.changed(this.content);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ActionDispatchProvider(9, this.content);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.visible, (kotlin.jvm.functions.Function0) remembered, null, 0.0f, 0.0f, windowProperties, null, null, lambdas.ComposableLambdas.create(-1150715635, new com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetContentLambda4(this.activity, this.position, this.content, 5), composer), composer, 806879232, 444);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = BookSearchSettingActivity.DEFAULT_FLAG;
                // Restarts the item menu on recomposition.
                this.activity.ItemMenu(this.position, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer2, this.content, this.visible);
                break;
        }
        return unit;
    }
}
