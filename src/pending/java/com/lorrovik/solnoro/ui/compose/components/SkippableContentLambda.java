/*
 * Draws one action item's content inside a composable slot and skips that work when Compose
 * reports no change. The variant fixed at construction picks the body: 0 and 1 draw ActionItemRow
 * from the item's text, text color, icon and font weight. Any other value draws ActionItemLabel
 * from its label and label color. Every branch decodes the changed word in the same way and lets
 * the ComposerImpl choose between running the body and skipping to the end of the group.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.util3.ComposeHelpers;

public final class SkippableContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 and 1 behave the same, and so do 2 and every other value.
     */
    public final int variant;
    public final ActionItem action;

    public SkippableContentLambda(ActionItem actionItem, int i) {
        this.variant = i;
        this.action = actionItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer scope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Content may only be skipped when the changed bits report nothing new.
                boolean changed = true;
                // Only the low two bits are checked: 2 (binary 10) clears changed, while 0, 1 and
                // 3 leave it true, and 6 also clears it because its low bits are 10.
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                // Bit 0 becomes the force flag, so 3 gives 1 and 2 gives 0.
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changed, forceFlag)) {
                    ComposeHelpers.ActionItemRow(this.action.text, this.action.textColor, this.action.icon, this.action.fontWeight, scope, 0, 0);
                    break;
                } else {
                    // Moves past the group's recorded content without emitting it again, leaving
                    // the earlier output in place.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer scope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = true;
                // Decodes the word exactly as variant 0 does.
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changed, forceFlag)) {
                    ComposeHelpers.ActionItemRow(this.action.text, this.action.textColor, this.action.icon, this.action.fontWeight, scope, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer scope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changed, forceFlag)) {
                    // Reads only the label and labelColor of the action.
                    ComposeHelpers.ActionItemLabel(this.action.label, this.action.labelColor, scope, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer scope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changed, forceFlag)) {
                    ComposeHelpers.ActionItemLabel(this.action.label, this.action.labelColor, scope, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
