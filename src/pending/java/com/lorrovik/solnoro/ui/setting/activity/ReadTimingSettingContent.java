/*
 * Provides four composable bodies for ReadTimingSettingActivity through one Function2, chosen by
 * $r8$classId. All four share the activity, a countdownMode flag and a click handler captured at
 * construction. Ids 0 and 2 remember a dismiss callback built from the handler and wrap a
 * SettingMenuContent in a keyed composable lambda. They pass both, together with countdownMode, to
 * Wwwwwwwwwwwwwww_2. Id 1 and the default branch call the activity's ModeMenu or OptionMenu again
 * with the same flag and handler.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import ComposableLambdas.ComposableLambda;
import composition.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReadTimingSettingContent implements Function2 {
    public final int $r8$classId;
    public final ReadTimingSettingActivity $this$ReadTimingSettingPage;
    public final boolean $countdownMode$1;
    public final Function0 $onModeClick$2;

    /**
     * The two constructors differ only in argument order. Both take the branch id from their last
     * int argument.
     */
    public ReadTimingSettingContent(ReadTimingSettingActivity readTimingSettingActivity, boolean z,
            Function0 provider, int i, int i2) {
        this.$r8$classId = i2;
        this.$this$ReadTimingSettingPage = readTimingSettingActivity;
        this.$countdownMode$1 = z;
        this.$onModeClick$2 = provider;
    }

    public ReadTimingSettingContent(boolean z, Function0 function0, ReadTimingSettingActivity $receiver, int i) {
        this.$r8$classId = i;
        this.$countdownMode$1 = z;
        this.$onModeClick$2 = function0;
        this.$this$ReadTimingSettingPage = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // This is looked up once before the switch. Only the two menu branches compare remembered
        // slots against it.
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean countdownMode = this.$countdownMode$1;
        Unit unit = Unit.INSTANCE;
        final Function0 provider = this.$onModeClick$2;
        final ReadTimingSettingActivity readTimingSettingActivity = this.$this$ReadTimingSettingPage;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Flags whose low two bits equal 2, such as 2 or 6 (6&3 is 2), let shouldExecute
                // skip the body unless bit 0 forces a run.
                boolean shouldRun = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 properties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    // The dismiss callback is remembered and only rebuilt when the click handler changes
                    boolean providerChanged = composerImpl.changed(provider);
                    Object remembered = composerImpl.rememberedValue();
                    // composer.changed compares the handler by equality, so an equal handler keeps
                    // the stored SettingClickLambda. This branch builds it with id 4.
                    if (providerChanged || remembered == emptyValue) {
                        remembered = new SettingClickLambda(4, provider);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    // The fixed key -730666661 identifies this lambda across recompositions.
                    // SettingMenuContent gets id 1 here.
                    ComposableLambda menuContent = ComposableLambdas.rememberLambda(-730666661,
                            new SettingMenuContent(readTimingSettingActivity, provider, 1),
                            composer);
                    // Passes countdownMode first, then the remembered dismiss callback, the
                    // properties object and the menu content. The two trailing ints are fixed for
                    // this call.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$countdownMode$1,
                            onDismiss, null, 0.0F, 0.0F, properties, null, null,
                            menuContent, composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Re-enters ModeMenu with the captured flag and handler. The second argument is not
            // read.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                readTimingSettingActivity.ModeMenu(countdownMode, provider, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 properties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    // Same steps as the id-0 branch, but with SettingClickLambda id 3, key
                    // -795675470 and SettingMenuContent id 0. These keep this menu's callbacks and
                    // content apart from the other menu's.
                    boolean providerChanged = composerImpl.changed(provider);
                    Object remembered = composerImpl.rememberedValue();
                    if (providerChanged || remembered == emptyValue) {
                        remembered = new SettingClickLambda(3, provider);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    ComposableLambda menuContent = ComposableLambdas.rememberLambda(-795675470,
                            new SettingMenuContent(readTimingSettingActivity, provider, 0),
                            composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$countdownMode$1,
                            onDismiss, null, 0.0F, 0.0F, properties, null, null,
                            menuContent, composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Id 3 and any other id re-enter OptionMenu with the captured values and flags from
            // updateChangedFlags(1).
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                readTimingSettingActivity.OptionMenu(countdownMode, provider, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

}
