/*
 * Builds the body of the desktop connection screen as a Compose content function that is invoked
 * with a composer and change flags. On each run that is not skipped, it emits an outer column
 * holding a title and a divider, then a padded inner column. The inner column can hold an optional
 * local-network address row and always holds an IP address row, both drawn through the activity's
 * renderContent, followed by the version text. Every row's copy action is remembered across
 * recompositions and rebuilt only when the values it captured change.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Context;

import androidx.compose.material.MaterialText;

/**
 * 桌面端配置说明页正文列。
 * 该列负责展示局域网地址等连接说明信息。
 */
public final class DesktopClientContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values captured from the activity when the lambda is built; they stay fixed for this
     * instance, so new values need a new lambda. The clipboard manager and context are handed to
     * each copy action.
     */
    public final androidx.compose.ui.platform.Illl_2 $clipboardManager;
    public final Context $context;
    public final DesktopClientActivity activity;
    public final String ipAddress;
    public final String ipAddressLabel;
    public final String ipAddressValue;
    public final String versionText;
    /**
     * Shared state that is passed only to the info action of the address row.
     */
    public final androidx.compose.runtime.MutableState uiState;
    public final String localNetworkAddress;
    public final String localNetworkAddressIcon;
    public final String localNetworkAddressLabelText;
    public final String localNetworkAddressValueText;
    public final String localIpAddressLabel;
    public final String titleText;

    /**
     * The constructor's argument order differs from the field order, so callers must match
     * parameters by position rather than by field layout.
     */
    public DesktopClientContentLambda(String titleText, String localNetworkAddress, DesktopClientActivity activity, String localNetworkAddressIcon, String localNetworkAddressLabelText, String localNetworkAddressValueText, androidx.compose.ui.platform.Illl_2 clipboardManager, Context context, String localIpAddressLabel, String ipAddress, String ipAddressValue, String ipAddressLabel, String versionText, androidx.compose.runtime.MutableState uiState) {
        this.titleText = titleText;
        this.localNetworkAddress = localNetworkAddress;
        this.activity = activity;
        this.localNetworkAddressIcon = localNetworkAddressIcon;
        this.localNetworkAddressLabelText = localNetworkAddressLabelText;
        this.localNetworkAddressValueText = localNetworkAddressValueText;
        this.$clipboardManager = clipboardManager;
        this.$context = context;
        this.localIpAddressLabel = localIpAddressLabel;
        this.ipAddress = ipAddress;
        this.ipAddressValue = ipAddressValue;
        this.ipAddressLabel = ipAddressLabel;
        this.versionText = versionText;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) flagsArg;
        int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;

        // The low two bits decide whether work may be skipped: flags 2 gives false, so the
        // composer may skip, while 0, 1 or 3 gives true and the body runs.
        boolean changed = (flags & 3) != 2;
        int forceFlag = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        nodes.NodeApplier applier = composerImpl.getApplier();
        // When execution is not needed, the else branch skips to the group end and the output from
        // the last composition is kept.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            layout.VerticalArrangement top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 start = androidx.compose.ui.Alignment.Companion.getStart();
            layout.ColumnLayoutPolicy columnMeasurePolicy = layout.ColumnLayouts.measurePolicy(top, start, composer, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializeModifier = modifiers.ComposedModifiers.materialize(composer, companion);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created on the first composition and reused later; the setters below then
            // push the measure policy, locals, key hash and modifier into that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.internal.UpdaterCalls.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.internal.UpdaterCalls.set(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
            Integer compoundKeyHashValue = compoundKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compose.internal.UpdaterCalls.set(composer, compoundKeyHashValue, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The function from getApplyOnDeactivatedNodeAssertion goes through init rather than
            // set, unlike the other three setters.
            app.compose.internal.UpdaterCalls.init(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.internal.UpdaterCalls.set(composer, materializeModifier, setModifier);
            // Title and divider sit in the outer column above the padded inner column.
            com.lorrovik.solnoro.ui.compose.components.ComponentsKt.Title(0, composer, this.titleText);
            com.lorrovik.solnoro.ui.compose.components.ComponentsKt.Divider(null, 0L, composer, 0, 3);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float startPadding = compat.ComposeCompat.dimensionResource(2131166161, composer, 0);
            float endPadding = compat.ComposeCompat.dimensionResource(2131166161, composer, 0);
            // Start and end padding share one dimension resource, while top and bottom each use
            // their own.
            androidx.compose.ui.Modifier paddedModifier = layout.LayoutHelpers.padding(fillMaxWidth, startPadding, compat.ComposeCompat.dimensionResource(2131165722, composer, 0), endPadding, compat.ComposeCompat.dimensionResource(2131165393, composer, 0));
            layout.ColumnLayoutPolicy columnMeasurePolicy2 = layout.ColumnLayouts.measurePolicy(top, start, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier2 = modifiers.ComposedModifiers.materialize(composer, paddedModifier);
            // Opens the inner column as a second node, which is closed by the first of the two
            // endNode calls at the bottom.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, columnMeasurePolicy2, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
            com.lorrovik.solnoro.helper.ComposeHelper.updateCompositeKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            app.compose.internal.UpdaterCalls.set(composer, materializeModifier2, setModifier);
            // This sentinel marks a remembered slot that has not been written yet, so it is seen
            // only on the first pass through each slot.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // 只有拿到局域网地址时才展示地址行
            if (this.localNetworkAddress != null) {
                // Each branch opens its own replace group with a distinct key, so the slots that
                // follow stay aligned whether the row appears or not.
                composerImpl.startReplaceGroup(-1520507475);
                androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(companion, "desktop_client_local_network_address_row");
                long onSurface = theme.PlatformDpRes.getDarkScheme().onSurface;
                Object rememberedValue = composerImpl.rememberedValue();
                // The info action is built once and kept for the life of this slot, even if
                // uiState is later swapped.
                if (rememberedValue == empty) {
                    rememberedValue = new com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction(this.uiState, 20);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function0 onInfoClick = (kotlin.jvm.functions.Function0) rememberedValue;
                // The non-short-circuit | makes all four changed checks run on every pass, and
                // each one consumes its slot. With ||, an early true would skip the later checks
                // and shift the slot order.
                boolean changed1 = composerImpl.changedInstance(this.$clipboardManager)
                        | composerImpl.changedInstance(this.$context)
                        | composerImpl.changed(this.localIpAddressLabel)
                        | composerImpl.changed(this.localNetworkAddress);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed1 || rememberedValue2 == empty) {
                    // Copies the local network address under the local IP label, with a trailing
                    // argument of 0.
                    rememberedValue2 = new CopyTextAction(this.localNetworkAddress, this.$clipboardManager, this.$context, this.localIpAddressLabel, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function0 onCopyClick = (kotlin.jvm.functions.Function0) rememberedValue2;
                this.activity.renderContent(819683328, 0, onSurface, composer, testTag, this.localNetworkAddressIcon, this.localNetworkAddress, this.localNetworkAddressLabelText,
                        "desktop_client_local_network_address_label_row", "desktop_client_local_network_address_value",
                        "desktop_client_local_network_address_label", "desktop_client_local_network_address_info_icon",
                        this.localNetworkAddressValueText, onInfoClick, onCopyClick);
                // The spacer sits inside the replace group, so it disappears together with the
                // address row.
                com.lorrovik.solnoro.helper.ComposeHelper.dimensionSpacer(2131165461, composer, 0, companion, composer);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1519245682);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.ui.Modifier testTag2 = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(companion, "desktop_client_local_network_ip_address_row");
            long onSurfaceVariant = theme.PlatformDpRes.getDarkScheme().onSurfaceVariant;
            // Same pattern as the first row, but keyed on ipAddressValue, so a new IP value
            // rebuilds the copy action.
            boolean changed2 = composerImpl.changedInstance(this.$clipboardManager)
                    | composerImpl.changedInstance(this.$context)
                    | composerImpl.changed(this.localIpAddressLabel)
                    | composerImpl.changed(this.ipAddressValue);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new CopyTextAction(this.ipAddressValue, this.$clipboardManager, this.$context, this.localIpAddressLabel, 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // This row passes null for the label tag, the info-icon tag, the value text and the
            // info click, so it gets no info action. Only the copy action is passed.
            this.activity.renderContent(221184, 960, onSurfaceVariant, composer, testTag2, this.ipAddress, this.ipAddressValue, this.ipAddressLabel,
                    "desktop_client_local_network_ip_address_label_row",
                    "desktop_client_local_network_ip_address_value", null, null, null, null,
                    (kotlin.jvm.functions.Function0) rememberedValue3);
            layout.LayoutHelpers.spacer(composer,
                    layout.SizeModifiers.height(companion, compat.ComposeCompat.dimensionResource(2131165416, composer, 0)));
            long textColor = theme.PlatformDpRes.getDarkScheme().subtleText;
            long fontSize = theme.FontSizes.SECONDARY;
            compat.ComposeCompat.checkArithmetic(fontSize);
            // 行高取字号的 1.5 倍，并沿用字号的单位
            long lineHeight = text.TextUnits.scale(1.5F, fontSize, 0xff00000000L & fontSize);
            MaterialText.text(this.versionText, null, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 130034);
            // The first endNode closes the inner column and the second closes the outer one, the
            // reverse of the order they were opened. Dropping either would leave the node tree
            // unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit whether or not the body ran, as a Function2 content lambda must.
        return kotlin.Unit.INSTANCE;
    }
}
