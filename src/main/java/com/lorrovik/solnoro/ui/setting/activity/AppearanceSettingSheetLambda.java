/*
 * Supplies Compose content for the appearance settings as a function of a Composer and an Integer
 * of changed flags, and picks its work by index. Indexes 0, 2 and 4 build a cascade dropdown menu
 * whose expanded state is the stored checked value. Each of these remembers a MenuCallbackLambda
 * over content as the menu callback and wraps a CascadeMenuItemsContent for the activity as the
 * menu body. Index 1, index 3 and any other value call SettingOption, SettingSwitch or
 * SettingSlider on the activity with the captured checked and content, passing flags rebuilt from
 * 1 instead of the incoming ones.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.PopupProperties;
import app.compose.internal.CascadeCalls;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Cascade menus of the appearance settings and their recomposition entries, selected by index.
public final class AppearanceSettingSheetLambda implements Function2 {
    /**
     * Chooses the branch: even values up to 4 build a menu, and 1, 3 or any other value call a
     * setting composable.
     */
    public final int index;
    public final AppearanceSettingActivity activity;
    /**
     * Used as the dropdown's expanded value in the menu branches and as the first argument of the
     * setting composable in the others.
     */
    public final boolean checked;
    /**
     * Callback captured for the row or menu; the menu branches key their remembered callback on it
     * by equality.
     */
    public final Function0 content;

    public AppearanceSettingSheetLambda(AppearanceSettingActivity activity, boolean checked,
            Function0 content, int extra, int index) {
        this.index = index;
        this.activity = activity;
        this.checked = checked;
        this.content = content;
    }

    /**
     * Sets the same four fields as the constructor above, taking its arguments in another order.
     */
    public AppearanceSettingSheetLambda(boolean checked, Function0 content,
            AppearanceSettingActivity activity, int index) {
        this.index = index;
        this.checked = checked;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean checked = this.checked;
        // Always false, so the "? true : fallback" tests in cases 0 and 4 are the same test as the
        // plain one in case 2.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Function0 content = this.content;
        AppearanceSettingActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Worked values: changed 2 gives false with flags 0, so shouldExecute may
                    // skip; changed 1 or 3 gives true.
                    boolean parametersChanged = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Built from the fixed argument 31 on every execution, not remembered.
                        PopupProperties menuProperties = CascadeCalls.popupProperties(31);
                        // Here changed compares content with the stored value by equality, unlike
                        // the identity check on the activity in AppearanceSettingLambda.
                        boolean invalid = composerImpl.changed(content);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            // Code 8 here; cases 2 and 4 build codes 6 and 7 around the same
                            // content.
                            rememberedValue = new MenuCallbackLambda(8, content);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 menuCallback = (Function0) rememberedValue;
                        // Each menu branch passes its own constant key and its own
                        // CascadeMenuItemsContent code: 2 here, 0 in case 2 and 1 in case 4.
                        ComposableLambda menuContent = ComposableLambdas.rememberLambda(41668490,
                                new CascadeMenuItemsContent(activity, content, 2),
                                composer);
                        // this.checked is the same value as the local checked; the two trailing
                        // integers are fixed and are the same in all three menu branches.
                        CascadeCalls.CascadeDropdownMenu(this.checked,
                                menuCallback, null, 0.0F, 0.0F, menuProperties, null, null,
                                menuContent, composer, 806879232, 444);
                    } else {
                        // Skipping keeps the menu from the last execution, including its
                        // remembered callback.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Passes the captured values straight through; the incoming flags are only
                    // checked for null, and the callee gets flags rebuilt from 1.
                    activity.SettingOption(checked, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        PopupProperties menuProperties = CascadeCalls.popupProperties(31);
                        // The remembered callback is rebuilt only when content no longer equals
                        // the stored one or the slot is empty.
                        boolean invalid = composerImpl.changed(content);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new MenuCallbackLambda(6, content);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 menuCallback = (Function0) rememberedValue;
                        // Menu key and item code 0 differ from cases 0 and 4, while the popup
                        // properties and the trailing arguments are the same.
                        ComposableLambda menuContent = ComposableLambdas.rememberLambda(-1234637312,
                                new CascadeMenuItemsContent(activity, content, 0),
                                composer);
                        CascadeCalls.CascadeDropdownMenu(this.checked,
                                menuCallback, null, 0.0F, 0.0F, menuProperties, null, null,
                                menuContent, composer, 806879232, 444);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Same pass-through as case 1, but it calls SettingSwitch.
                    activity.SettingSwitch(checked, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Same test as case 0; changed 0 gives true with flags 0, so the menu is
                    // built.
                    boolean parametersChanged = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        PopupProperties menuProperties = CascadeCalls.popupProperties(31);
                        boolean invalid = composerImpl.changed(content);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            // Code 7 for this menu's callback, remembered under the same
                            // content-equality rule as the other menus.
                            rememberedValue = new MenuCallbackLambda(7, content);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 menuCallback = (Function0) rememberedValue;
                        ComposableLambda menuContent = ComposableLambdas.rememberLambda(-287231106,
                                new CascadeMenuItemsContent(activity, content, 1),
                                composer);
                        CascadeCalls.CascadeDropdownMenu(this.checked,
                                menuCallback, null, 0.0F, 0.0F, menuProperties, null, null,
                                menuContent, composer, 806879232, 444);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Every index above 4 also lands here, so each one calls SettingSlider with
                    // the captured values.
                    activity.SettingSlider(checked, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
