/*
 * Bundles a title, a subtitle and a Function0 so that one Function2 class can render three
 * different composables, chosen by switchIndex. Case 0 lays out a full-width row by hand through
 * the ComposerImpl node API. It builds a modifier and a row measure policy, then creates or reuses
 * the node and writes the measure policy, the locals, the key hash and the modifier into it. It
 * then emits the title text, a spacer and BottomSheetContainer.TrailingActionButton before ending
 * the node. Case 1 hands the same three fields to ReadCalendarComposables.CalendarActionRow, and
 * any other value hands them to CalendarActionItem.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class IconActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 builds the row inline, 1 delegates to CalendarActionRow, and any other value delegates to
     * CalendarActionItem.
     */
    public final int switchIndex;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * The first int is not stored; only switchIndex and the three values are kept.
     */
    public IconActionContent(int ignored, int switchIndex, String title, String subtitle,
            kotlin.jvm.functions.Function0 content) {
        this.switchIndex = switchIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    /**
     * Shorthand for the inline row case, with switchIndex fixed at 0.
     */
    public IconActionContent(String title, String subtitle, kotlin.jvm.functions.Function0 content) {
        this.switchIndex = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        switch (this.switchIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    int changed = (Integer) x1;
                    // shouldRun is false only when the low two bits of changed equal 2; for
                    // example, changed 6 gives 6 & 3 = 2. Bit 0 goes to shouldExecute separately
                    // as forceFlag.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The row modifier starts from fillMaxWidth(1.0F) and is passed, with a
                        // dimension resource value, to a Kkkkkkkkkkkk helper.
                        androidx.compose.ui.Modifier rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165552, composer,
                                0), 0.0F, 2);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                        // Combines the arrangement from Kkkkkkkkkkkk with the vertical alignment
                        // above, passing 54 as the changed flags.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                verticalAlignment, composer, 54);
                        // The key hash, the current locals and the materialized modifier are read
                        // before the node is opened, then written into it below.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                rowModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // While inserting, a new node is built from the ComposeUiNode constructor
                        // factory; on recomposition, useNode reuses the existing node.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These updater calls target the node opened above, so they must stay
                        // between startReusableNode and endNode.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier textModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwww(modifierCompanion,
                                0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165597, composer,
                                0), 1);
                        // Text color comes from a theme accessor; 14 and 20 go through the same
                        // helper to give the values named fontSize and lineHeight.
                        long textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww;
                        long fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(14);
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll;
                        long lineHeight = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(20);
                        IIlllll.Kkkkkkkk_2 textStyle = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww();
                        O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2 textAlign = new O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(3);
                        // Renders the title with the values computed above; 199680, 6 and 63952
                        // are the flag words passed with it.
                        androidx.compose.material3.Material3Text.text(this.title,
                                textModifier, textColor, fontSize, null, fontWeight, null, 0L, null,
                                textAlign, lineHeight, 0, false, 0, 0, null, textStyle, composer,
                                199680, 6, 63952);
                        // A spacer sized by a dimension resource separates the title from the
                        // trailing button, which receives subtitle and content.
                        com.lorrovik.solnoro.helper.ComposeHelper.DimenSpacer(2131165416,
                                composer, 0, modifierCompanion, composer);
                        BottomSheetContainer.TrailingActionButton(0, composer, this.subtitle, this.content);
                        // Closes the node opened by startReusableNode, so every child of the row
                        // must be emitted before this call.
                        composerImpl.endNode();
                    } else {
                        // When execution is not needed, skipToGroupEnd leaves the earlier output
                        // in place and nothing in the row is recomposed.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    // Flags are fixed at updateChangedFlags(1), so x1 is ignored here and in the
                    // default case.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.CalendarActionRow(this.title,
                            this.subtitle, this.content, composer, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) x0;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Any switchIndex other than 0 or 1 ends up here.
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.CalendarActionItem(this.title,
                            this.subtitle, this.content, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
