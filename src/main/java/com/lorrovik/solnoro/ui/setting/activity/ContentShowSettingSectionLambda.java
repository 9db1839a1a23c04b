/*
 * Draws the content display settings screen in Compose, one instance per section, called as a
 * two-argument function of composer and changed flags. Sections 0 to 4 each read one visibility
 * value from the activity's view model. Each passes that value and a remembered hide callback from
 * ContentShowSettingActionLambda to the matching item function of the activity. Any other section
 * calls the activity's Content. Each item section first asks the composer whether it must run and
 * otherwise skips its group, so the view model is read only when the section executes.
 */
package com.lorrovik.solnoro.ui.setting.activity;

/**
 * Composable sections of the content display settings screen; caseIndex selects the section.
 */
public final class ContentShowSettingSectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 4 draw the cover, title, author, rating and date items. Any other value draws Content.
     */
    public final int caseIndex;
    /**
     * Supplies the view model, the item functions and the target of every callback built here.
     */
    public final ContentShowSettingActivity activity;

    /**
     * This constructor always sets caseIndex to 5, so the instance draws Content whatever
     * index is passed.
     */
    public ContentShowSettingSectionLambda(ContentShowSettingActivity contentShowSettingActivity, int index) {
        this.caseIndex = 5;
        this.activity = contentShowSettingActivity;
    }

    /**
     * The byte only tells this overload apart from the two-argument one; here index is stored
     * unchanged.
     */
    public ContentShowSettingSectionLambda(ContentShowSettingActivity contentShowSettingActivity, int index, byte b) {
        this.caseIndex = index;
        this.activity = contentShowSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns when the slot has never been written, used to
        // detect the first run.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContentShowSettingActivity contentShowSettingActivity = this.activity;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Changed flags supplied by Compose; the unboxing below throws NullPointerException if
        // they are null.
        Integer changedFlags = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                int intValue2 = changedFlags;
                int i = ContentShowSettingActivity.$stable;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Passes whether the low two bits differ from 2, and bit 0. With flags 2 the first
                // argument is false and bit 0 is clear, so the composer may decline, and
                // skipToGroupEnd keeps the items drawn last time. With flags 0 or 1 the first
                // argument is true.
                if (!composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Visibility is read from the view model each time this runs, so the current
                    // coverShow value decides what is drawn.
                    boolean booleanValue = ((Boolean) contentShowSettingActivity.getViewModel().coverShow.getValue()).booleanValue();
                    // changedInstance and rememberedValue each read the next slot, so this order
                    // must stay the same on every run. changedInstance compares by reference, so a
                    // new activity object forces a new callback.
                    boolean changedInstance = composerImpl.changedInstance(contentShowSettingActivity);
                    Object remembered = composerImpl.rememberedValue();
                    // The dismiss action is rebuilt only when the activity instance changed or the
                    // slot still holds empty. Otherwise the stored one is reused, so ShowCoverItem
                    // gets the same callback on each draw.
                    if (changedInstance || remembered == empty) {
                        // Action 6 sets coverShow to false. Action numbers do not follow
                        // popup order: the second to fifth popups use actions 5, 2, 4 and 3.
                        remembered = new ContentShowSettingActionLambda(contentShowSettingActivity, 6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Receives the current coverShow value and the cached callback; the value
                    // changes only when that callback is invoked.
                    contentShowSettingActivity.ShowCoverItem(booleanValue, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    break;
                }
            case 1:
                int intValue3 = changedFlags;
                int i2 = ContentShowSettingActivity.$stable;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Cases 1 to 4 repeat case 0 for title, author, rating and date, each pairing
                    // its value with the action that hides it. For example, case 2 reads
                    // authorShow and passes action 2, which sets authorShow false.
                    boolean booleanValue2 = ((Boolean) contentShowSettingActivity.getViewModel().titleShow.getValue()).booleanValue();
                    boolean changedInstance2 = composerImpl2.changedInstance(contentShowSettingActivity);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changedInstance2 || remembered2 == empty) {
                        remembered2 = new ContentShowSettingActionLambda(contentShowSettingActivity, 5);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    contentShowSettingActivity.ShowTitleItem(booleanValue2, (kotlin.jvm.functions.Function0) remembered2, composer, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                int intValue4 = changedFlags;
                int i3 = ContentShowSettingActivity.$stable;
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl3.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    boolean booleanValue3 = ((Boolean) contentShowSettingActivity.getViewModel().authorShow.getValue()).booleanValue();
                    boolean changedInstance3 = composerImpl3.changedInstance(contentShowSettingActivity);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changedInstance3 || remembered3 == empty) {
                        remembered3 = new ContentShowSettingActionLambda(contentShowSettingActivity, 2);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    contentShowSettingActivity.ShowAuthorItem(booleanValue3, (kotlin.jvm.functions.Function0) remembered3, composer, 0);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 3:
                int intValue5 = changedFlags;
                int i4 = ContentShowSettingActivity.$stable;
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl4.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    boolean booleanValue4 = ((Boolean) contentShowSettingActivity.getViewModel().ratingShow.getValue()).booleanValue();
                    boolean changedInstance4 = composerImpl4.changedInstance(contentShowSettingActivity);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changedInstance4 || remembered4 == empty) {
                        remembered4 = new ContentShowSettingActionLambda(contentShowSettingActivity, 4);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    contentShowSettingActivity.ShowRatingItem(booleanValue4, (kotlin.jvm.functions.Function0) remembered4, composer, 0);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            case 4:
                int intValue6 = changedFlags;
                int i5 = ContentShowSettingActivity.$stable;
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl5.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Date uses action 3, which sets dateShow false; the default branch of
                    // ContentShowSettingActionLambda would toggle it instead.
                    boolean booleanValue5 = ((Boolean) contentShowSettingActivity.getViewModel().dateShow.getValue()).booleanValue();
                    boolean changedInstance5 = composerImpl5.changedInstance(contentShowSettingActivity);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (changedInstance5 || remembered5 == empty) {
                        remembered5 = new ContentShowSettingActionLambda(contentShowSettingActivity, 3);
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    contentShowSettingActivity.ShowDateItem(booleanValue5, (kotlin.jvm.functions.Function0) remembered5, composer, 0);
                    break;
                } else {
                    composerImpl5.skipToGroupEnd();
                    break;
                }
            default:
                // Throws NullPointerException if the flags are null. Their value is not read
                // further, since Content always gets flags derived from 1.
                changedFlags.getClass();
                int i6 = ContentShowSettingActivity.$stable;
                // Restarts the screen content on recomposition.
                contentShowSettingActivity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Function2 needs an Object result, so every branch returns Unit.
        return unit;
    }
}
