/*
 * Implements the two-argument function that Compose invokes with a Composer and an int change
 * mask, choosing what to emit from the switchIndex fixed at construction. Cases 1, 3, 5 and 7, and
 * the default, pass the stored enabled flag and provider to one of the activity's Show*Item
 * composables. Cases 0, 2, 4, 6 and 8 remember an ActionDispatchProvider wrapping the provider,
 * build remembered content from DropdownMenuContentLambda, and hand both to the cascade library's
 * Wwwwwwwwwwwwwww_2 call. No field is reassigned after construction, so one instance always takes
 * the same branch.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.Kkkkkkkkk_2;
import androidx.compose.runtime.ComposableContent;
import composition.ComposableContents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentShowSettingComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and every other value,
     * including 9 and negatives, falls to the default ShowCoverItem call.
     */
    public final int switchIndex;
    public final ContentShowSettingActivity activity;
    /**
     * Passed unchanged as the first argument both to the cascade call and to each Show*Item
     * method.
     */
    public final boolean enabled;
    /**
     * Given directly to Show*Item in the odd cases; in the even cases it is wrapped in
     * ActionDispatchProvider and also captured by DropdownMenuContentLambda.
     */
    public final Function0 content;

    /**
     * Takes the activity first and switchIndex last; the other constructor sets the same four
     * fields from a different argument order.
     */
    public ContentShowSettingComposable(ContentShowSettingActivity contentShowSettingActivity, boolean enabled, Function0 provider, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = contentShowSettingActivity;
        this.enabled = enabled;
        this.content = provider;
    }

    public ContentShowSettingComposable(boolean enabled, Function0 provider, ContentShowSettingActivity contentShowSettingActivity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.enabled = enabled;
        this.content = provider;
        this.activity = contentShowSettingActivity;
    }

    // Even cases build a cascade menu, odd cases render a settings item of the activity.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, and in the even cases obj2 must be a non-null Integer, or the
        // casts below throw; every branch returns Unit.INSTANCE.
        int index = this.switchIndex;
        // Sentinel Compose returns from rememberedValue for a slot never written, so comparing
        // against it detects the first composition of this group.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        boolean changed = false;
        final Function0 provider = this.content;
        final ContentShowSettingActivity contentShowSettingActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Even cases pair an ActionDispatchProvider code with a DropdownMenuContentLambda index: 0
        // uses 11 and 0, 2 uses 13 and 2, 4 uses 15 and 4, 6 uses 14 and 3, 8 uses 12 and 1; keep
        // each pair together when editing a case.
        switch (index) {
            case 0:
                Composer ShowArticleItem = (Composer) obj;
                int intValue = (Integer) obj2;
                int firstIndex = ContentShowSettingActivity.FIRST_INDEX;
                // Trace: a mask of 2 (binary 10) leaves changed false and intValue & 1 equal to 0,
                // so shouldExecute may let the composer skip; masks 0, 1 or 3 set changed to true,
                // which makes shouldExecute return true.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer = (ComposerImpl) ShowArticleItem;
                if (!composer.shouldExecute(changed, intValue & 1)) {
                    // Skipping keeps the group emitted on the previous pass, so none of the
                    // remembered slots below are read or rewritten.
                    composer.skipToGroupEnd();
                } else {
                    final Kkkkkkkkk_2 alignment = new Kkkkkkkkk_2(31);
                    // changed, rememberedValue and rememberContent each consume slots in call
                    // order, so this order must stay identical on every recomposition or later
                    // reads land on the wrong slot.
                    boolean changedInstance = composer.changed(provider);
                    Object rememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt only on first composition or when provider differs
                    // from the one recorded last time; otherwise the cached instance is reused and
                    // keeps its identity for the cascade call.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new ActionDispatchProvider(11, provider);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cast holds because only ActionDispatchProvider instances are stored in
                    // this slot.
                    Function0 function2 = (Function0) rememberedValue;
                    // The first argument is a fixed group key, different in each case, that ties
                    // this remembered content to its call site.
                    ComposableContent composableLambdaInstance = ComposableContents.rememberContent(1693317913, new DropdownMenuContentLambda(contentShowSettingActivity, provider, 0), ShowArticleItem);
                    // Receives enabled, the remembered wrapper and the Kkkkkkkkk_2 value; the two
                    // trailing ints are fixed masks passed as given.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, function2, null, 0.0f, 0.0f, alignment, null, null, composableLambdaInstance, ShowArticleItem, 806879232, 444);
                }
                return unit;
            case 1:
                Composer ShowArticleItem2 = (Composer) obj;
                int firstIndex2 = ContentShowSettingActivity.FIRST_INDEX;
                // Odd cases ignore obj2 and pass updateChangedFlags(1), a mask with the low bit
                // set, as the item's changed argument.
                contentShowSettingActivity.ShowRatingItem(enabled, provider, ShowArticleItem2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer ShowArticleItem3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int firstIndex3 = ContentShowSettingActivity.FIRST_INDEX;
                if ((intValue2 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer2 = (ComposerImpl) ShowArticleItem3;
                if (!composer2.shouldExecute(changed, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    final Kkkkkkkkk_2 alignment2 = new Kkkkkkkkk_2(31);
                    boolean changedInstance2 = composer2.changed(provider);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        // Case 2 uses code 13, so codes do not follow the case number in steps.
                        rememberedValue2 = new ActionDispatchProvider(13, provider);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function22 = (Function0) rememberedValue2;
                    // Lambda index 2 matches the case number here, unlike cases 6 and 8.
                    ComposableContent composableLambdaInstance2 = ComposableContents.rememberContent(1012459013, new DropdownMenuContentLambda(contentShowSettingActivity, provider, 2), ShowArticleItem3);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, function22, null, 0.0f, 0.0f, alignment2, null, null, composableLambdaInstance2, ShowArticleItem3, 806879232, 444);
                }
                return unit;
            case 3:
                Composer ShowArticleItem4 = (Composer) obj;
                int firstIndex4 = ContentShowSettingActivity.FIRST_INDEX;
                // Same pattern as case 1, rendering the title item with the same enabled flag and
                // provider.
                contentShowSettingActivity.ShowTitleItem(enabled, provider, ShowArticleItem4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer ShowArticleItem5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int firstIndex5 = ContentShowSettingActivity.FIRST_INDEX;
                if ((intValue3 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer3 = (ComposerImpl) ShowArticleItem5;
                if (!composer3.shouldExecute(changed, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    final Kkkkkkkkk_2 alignment3 = new Kkkkkkkkk_2(31);
                    boolean changedInstance3 = composer3.changed(provider);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        // Case 4 uses the highest code, 15, with lambda index 4.
                        rememberedValue3 = new ActionDispatchProvider(15, provider);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function23 = (Function0) rememberedValue3;
                    ComposableContent composableLambdaInstance3 = ComposableContents.rememberContent(-917556342, new DropdownMenuContentLambda(contentShowSettingActivity, provider, 4), ShowArticleItem5);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, function23, null, 0.0f, 0.0f, alignment3, null, null, composableLambdaInstance3, ShowArticleItem5, 806879232, 444);
                }
                return unit;
            case 5:
                Composer ShowArticleItem6 = (Composer) obj;
                int firstIndex6 = ContentShowSettingActivity.FIRST_INDEX;
                // Renders the author item; the composer is passed through without a skip check in
                // this class.
                contentShowSettingActivity.ShowAuthorItem(enabled, provider, ShowArticleItem6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                Composer ShowArticleItem7 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                int firstIndex7 = ContentShowSettingActivity.FIRST_INDEX;
                if ((intValue4 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer4 = (ComposerImpl) ShowArticleItem7;
                if (!composer4.shouldExecute(changed, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    final Kkkkkkkkk_2 alignment4 = new Kkkkkkkkk_2(31);
                    boolean changedInstance4 = composer4.changed(provider);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        // Case 6 pairs code 14 with lambda index 3, so codes and indexes do not
                        // rise with the case number.
                        rememberedValue4 = new ActionDispatchProvider(14, provider);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function24 = (Function0) rememberedValue4;
                    // Group key must stay distinct from the other cases so each case's remembered
                    // content keeps its own identity.
                    ComposableContent composableLambdaInstance4 = ComposableContents.rememberContent(-2039150123, new DropdownMenuContentLambda(contentShowSettingActivity, provider, 3), ShowArticleItem7);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, function24, null, 0.0f, 0.0f, alignment4, null, null, composableLambdaInstance4, ShowArticleItem7, 806879232, 444);
                }
                return unit;
            case 7:
                Composer ShowArticleItem8 = (Composer) obj;
                int firstIndex8 = ContentShowSettingActivity.FIRST_INDEX;
                // Renders the date item with the forced-change mask, like the other odd cases.
                contentShowSettingActivity.ShowDateItem(enabled, provider, ShowArticleItem8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                Composer ShowArticleItem9 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                int firstIndex9 = ContentShowSettingActivity.FIRST_INDEX;
                if ((intValue5 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer5 = (ComposerImpl) ShowArticleItem9;
                if (!composer5.shouldExecute(changed, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    final Kkkkkkkkk_2 alignment5 = new Kkkkkkkkk_2(31);
                    boolean changedInstance5 = composer5.changed(provider);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == empty) {
                        // Case 8 pairs code 12 with lambda index 1.
                        rememberedValue5 = new ActionDispatchProvider(12, provider);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function25 = (Function0) rememberedValue5;
                    ComposableContent composableLambdaInstance5 = ComposableContents.rememberContent(1154048321, new DropdownMenuContentLambda(contentShowSettingActivity, provider, 1), ShowArticleItem9);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, function25, null, 0.0f, 0.0f, alignment5, null, null, composableLambdaInstance5, ShowArticleItem9, 806879232, 444);
                }
                return unit;
            default:
                // Reached for 9 and for any value outside 0 to 8, so an out-of-range switchIndex
                // still renders ShowCoverItem instead of throwing.
                Composer ShowArticleItem10 = (Composer) obj;
                int firstIndex10 = ContentShowSettingActivity.FIRST_INDEX;
                contentShowSettingActivity.ShowCoverItem(enabled, provider, ShowArticleItem10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
