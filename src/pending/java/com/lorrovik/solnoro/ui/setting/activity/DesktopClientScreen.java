/*
 * Provides the Compose content bodies of the desktop-client settings screen as one Function2 whose
 * caseIndex picks the branch. Case 0 builds a layout node, measured by a top-arranged,
 * start-aligned column policy, holding a section title and two switch rows. The switches read
 * serviceEnabled and directConnectAllowed from the activity's view model. Their toggle and click
 * callbacks are cached in the composer's remembered slots and rebuilt only when the activity
 * instance changes. Cases 1 to 4 and the default each delegate to one section composable of the
 * activity.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import layout.Arrangements;
import app.compose.internal.ComposeUiState;
import layout.ComposeUiStates;
import modifiers.ModifierResolver;
import app.ui.util3.ComposeHelpers;

public final class DesktopClientScreen implements Function2 {
    /**
     * Branch selector for invoke: 0 is the settings column, 1 to 4 are the header, service,
     * connection and footer sections, and any other value renders ScreenContent.
     */
    public final int caseIndex;
    public final DesktopClientActivity activity;

    public DesktopClientScreen(DesktopClientActivity desktopClientActivity, int i, int i2) {
        this.caseIndex = i2;
        this.activity = desktopClientActivity;
    }

    /**
     * Convenience form that always selects case 0, the settings column.
     */
    public DesktopClientScreen(DesktopClientActivity desktopClientActivity) {
        this.caseIndex = 0;
        this.activity = desktopClientActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        DesktopClientActivity desktopClientActivity = this.activity;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                int i2 = DesktopClientActivity.DEFAULT_INDEX;
                boolean z = true;
                // The low two bits of the incoming flags decide whether skipping is allowed: 2
                // (binary 10) sets z to false, while 0, 1 or 3 leave it true and force execution.
                if ((iIntValue & 3) == 2) {
                    z = false;
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) scope;
                // Passing the flags' lowest bit lets the composer run the body even when z is
                // false; when it declines, the previous output is kept through skipToGroupEnd
                // instead.
                if (composerImpl.shouldExecute(z, 1 & iIntValue)) {
                    // Settings column: section title followed by two switch items.
                    ComposeUiState uiState = ComposeUiStates.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scope, 0);
                    // The composer's long key hash is folded to an int for the node's
                    // composite-key setter.
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ModifierResolver.resolve(scope, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Starts a reusable node that must be closed by the endNode after the second
                    // switch: a new node is created only while inserting, otherwise the existing
                    // one is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node in this order before any child content is emitted.
                    app.compose.internal.UpdaterCalls.set(scope, uiState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(scope, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(scope, iHashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(scope, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(scope, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The title and both switch rows below read their text from string resources,
                    // so the language shown follows the device configuration.
                    ComponentsKt.SectionTitle(0, scope, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887595, scope, 0));
                    ComponentsKt.SettingDivider(null, 0L, scope, 0, 3);
                    String strStringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887567, scope, 0);
                    String strStringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887569, scope, 0);
                    // The first switch's checked state is the current value of serviceEnabled read
                    // at composition time.
                    boolean booleanValue = ((Boolean) desktopClientActivity.getViewModel().settings.serviceEnabled.getValue()).booleanValue();
                    // changedInstance compares the activity with the one seen in the previous
                    // composition; either a new activity or an empty slot triggers a fresh
                    // callback.
                    boolean changed = composerImpl.changedInstance(desktopClientActivity);
                    Object toggleAction = composerImpl.rememberedValue();
                    // The Composer empty marker identifies a slot that has never been written.
                    Object kkkkkkk_2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || toggleAction == kkkkkkk_2) {
                        // Toggle variant 0 is tied to the first switch, and toggle variant 1 to
                        // the second switch below.
                        toggleAction = new DesktopClientToggleAction(desktopClientActivity, 0);
                        composerImpl.updateRememberedValue(toggleAction);
                    }
                    Function1 function1 = (Function1) toggleAction;
                    boolean changed2 = composerImpl.changedInstance(desktopClientActivity);
                    // Each remembered slot is read in a fixed order, so the four rememberedValue
                    // calls must keep this sequence on every composition.
                    Object clickAction = composerImpl.rememberedValue();
                    if (changed2 || clickAction == kkkkkkk_2) {
                        // Click variants 2 and 3 pair with the first and second switch
                        // respectively.
                        clickAction = new DesktopClientClickAction(desktopClientActivity, 2);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    ComponentsKt.SwitchItem(strStringResource, strStringResource2, booleanValue, function1, (Function0) clickAction, scope, 0);
                    ComponentsKt.SettingDivider(null, 0L, scope, 0, 3);
                    String strStringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887556, scope, 0);
                    String strStringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887557, scope, 0);
                    // The second switch mirrors directConnectAllowed in the same way the first
                    // mirrors serviceEnabled.
                    boolean booleanValue2 = ((Boolean) desktopClientActivity.getViewModel().settings.directConnectAllowed.getValue()).booleanValue();
                    boolean changed3 = composerImpl.changedInstance(desktopClientActivity);
                    Object toggleAction2 = composerImpl.rememberedValue();
                    if (changed3 || toggleAction2 == kkkkkkk_2) {
                        toggleAction2 = new DesktopClientToggleAction(desktopClientActivity, 1);
                        composerImpl.updateRememberedValue(toggleAction2);
                    }
                    Function1 function12 = (Function1) toggleAction2;
                    boolean changed4 = composerImpl.changedInstance(desktopClientActivity);
                    Object clickAction2 = composerImpl.rememberedValue();
                    if (changed4 || clickAction2 == kkkkkkk_2) {
                        clickAction2 = new DesktopClientClickAction(desktopClientActivity, 3);
                        composerImpl.updateRememberedValue(clickAction2);
                    }
                    ComponentsKt.SwitchItem(strStringResource3, strStringResource4, booleanValue2, function12, (Function0) clickAction2, scope, 0);
                    // Closes the node opened by startReusableNode; without it the composer's group
                    // structure would be unbalanced.
                    composerImpl.endNode();
                } else {
                    // Reached only when shouldExecute returned false.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer scope2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = DesktopClientActivity.DEFAULT_INDEX;
                // Each delegating case passes flags of 1 through updateChangedFlags instead of the
                // incoming value.
                desktopClientActivity.HeaderSection(scope2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                androidx.compose.runtime.Composer scope3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i5 = DesktopClientActivity.DEFAULT_INDEX;
                desktopClientActivity.ServiceSection(scope3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                androidx.compose.runtime.Composer scope4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i6 = DesktopClientActivity.DEFAULT_INDEX;
                desktopClientActivity.ConnectionSection(scope4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                androidx.compose.runtime.Composer scope5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i7 = DesktopClientActivity.DEFAULT_INDEX;
                desktopClientActivity.FooterSection(scope5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Covers every caseIndex not matched above, such as 5.
            default:
                androidx.compose.runtime.Composer scope6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i8 = DesktopClientActivity.DEFAULT_INDEX;
                desktopClientActivity.ScreenContent(scope6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
