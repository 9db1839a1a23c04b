/*
 * Draws a single label string through one of many small Compose pieces, chosen by switchIndex and
 * fixed at construction. invoke receives the Composer as its first argument and, in some branches,
 * an Integer of changed flags as its second. One group of branches only forwards the label to
 * another composable, passing changed flags they compute themselves. The other branches check the
 * caller's flags first, then either emit text, icons or layout nodes directly or skip the group.
 * Indices 14, 15 and 16 form a chain: 14 and 15 each build a new instance with the same label and
 * the next index and pass it on, so the label ends up in the row that branch 16 builds.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.ui.layout.MeasurePolicy;
import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.material.Ssssss_2;
import androidx.compose.material.Xxx_2;
import androidx.compose.material.MaterialText;
import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Ssssssss_2;

import app.compose.internal.ComposeLayoutHelper;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2;
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds only the label and the branch index, both final. One instance can therefore be invoked on
 * every recomposition, and each invoke reads the same two values again.
 */
public final class BookBottomSheetContent implements Function2 {
    /**
     * The one string that every branch draws, forwards or hands to a nested instance. It is set
     * once in the constructor.
     */
    public final String label;
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case. Any other value,
     * including a negative one, falls to the default branch.
     */
    public final int switchIndex;

    /**
     * Branches 14 and 15 use this constructor to create the instances for indices 15 and 16,
     * keeping the same label.
     */
    public BookBottomSheetContent(String str, int i) {
        this.switchIndex = i;
        this.label = str;
    }

    /**
     * switchIndex comes from the third argument. For example, new BookBottomSheetContent(s, 7, 3)
     * selects branch 3, not branch 7.
     */
    public BookBottomSheetContent(String str, int i, int i2) {
        this.switchIndex = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Start of every modifier chain built below. It is the empty Modifier companion, so each
        // chain begins with no earlier elements.
        Modifier.Companion modifier2 = Modifier.Companion;
        // Stays false. Branches 5, 13 and 14 use it as the else value of shouldRun, which gives
        // the same result as the plain comparison in the other branches.
        boolean z = false;
        // Copied once so the forwarding branches and the nested instances of 14 and 15 all use the
        // same label.
        String str = this.label;
        Unit unit = Unit.INSTANCE;
        // Each index selects the body of one composable lambda sharing this class.
        switch (this.switchIndex) {
            case 0: {
                Composer rawComposer = (Composer) obj;
                // Ignores obj2. The called composable receives flags built by updateChangedFlags
                // from the constant 1, not the caller's flags.
                BookBottomSheetComponents.SheetTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 1: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits are exactly 2. For example,
                // changed 6 gives 6 & 3 = 2, so the body may be skipped; changed 1 gives 1 & 3 =
                // 1, so it must run.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                // shouldExecute combines shouldRun with the lowest flag bit to decide whether to
                // draw. When it returns false, skipToGroupEnd in the else branch moves the
                // composer past this group without emitting anything.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    long color = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww;
                    IIlllll.Kkkkkkkk_2 style = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww();
                    // Draws the label with a colour from the shared theme and the shared style
                    // object, passing no modifier.
                    Material3Text.text(this.label, null, color, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, rawComposer, 0, 0, 65530);
                } else {
                    // Required whenever the body is not run, so that the groups the body would
                    // have opened stay matched in the composer.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer rawComposer = (Composer) obj;
                // Same forwarding as branch 0, except the flags are built from 49 instead of 1.
                BookBottomSheetComponents.SheetSubtitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49),
                        rawComposer, str);
                return unit;
            }
            case 3: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Loads the icon from a drawable resource id through this composer. It is
                    // loaded before the tint is read.
                    androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231106,
                            rawComposer, 6);
                    long tint = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwww;
                    // The label is passed straight through as the second argument, together with
                    // the loaded icon and the theme tint. The modifier is null here.
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(icon, this.label, null, tint, rawComposer, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Wraps modifier2 with two dimension resources that are read through this
                    // composer, so their values come from the current configuration.
                    Modifier paddedModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165393, rawComposer, 0),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165694, rawComposer, 0));
                    long color = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwww;
                    long fontSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    IIlllll.Kkkkkkkk_2 style = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww();
                    // Unlike branch 1, this uses MaterialText and sets an explicit theme font size
                    // along with the shared style.
                    MaterialText.text(this.label, paddedModifier, color, fontSize, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, rawComposer,
                            3072, 3120, 55280);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Passes zero or null for every styling argument, so only the label and the
                    // fixed numeric arguments shape the text.
                    MaterialText.text(this.label, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, null, rawComposer, 0, 3120, 120830);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer rawComposer = (Composer) obj;
                // Branches 6 through 12 differ only in which BottomSheetsKt composable receives
                // the label. None of them reads obj2.
                BottomSheetsKt.SheetHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 7: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 8: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetSubtitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 9: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 10: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetHint(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 11: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 12: {
                Composer rawComposer = (Composer) obj;
                BottomSheetsKt.SheetCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 13: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Uses the label twice: once as the only argument of a formatted string
                    // resource, and again as a separate argument further along the same call.
                    BottomSheetContainer.IconMessage(2131231602,
                            app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(2131887177, new Object[]{str},
                            rawComposer), null, str, null, null, rawComposer, 0, 52);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Passes a new instance with index 15 and the fixed number 1435869139 to the
                    // Wwwwwwwwwwwwwwwwwwwwwwww_2 helper. Invoking branch 14 therefore leads to
                    // branch 15 and then to branch 16, all with one label.
                    k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0F,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1435869139,
                            new BookBottomSheetContent(str, 15), rawComposer),
                            rawComposer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Hands a new index-16 instance, paired with the fixed number -217698289, on
                    // as a lambda argument. The first argument wraps modifier2 with one dimension
                    // resource.
                    androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, rawComposer, 0), 0.0F, 2),
                            null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2,
                            0L, null, 0.0F,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-217698289,
                            new BookBottomSheetContent(str, 16), rawComposer),
                            rawComposer, 1573248, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The row's children are centred vertically, matching the icon, spacer and
                    // text emitted inside it below.
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
                    // Builds the chain from full width, then clip, then a colour taken from a
                    // resource, then two dimension resources. The order matters because each step
                    // wraps the one before it.
                    Modifier rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(fillMaxWidth, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rawComposer))),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131099983),
                            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165891, rawComposer, 0),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165892, rawComposer, 0));
                    // Places the row's children from the start edge. The 48 passed here is the
                    // same value the other rows in this class pass.
                    MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            verticalAlignment, rawComposer, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
                    // For example, a key of 0x1_00000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node is emitted, so composed
                    // modifiers are resolved with this composer.
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(rawComposer,
                            rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, then apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    // When the composer is inserting, a fresh node is created from nodeFactory. On
                    // later passes, the existing node at this position is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(rawComposer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            materializedModifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Modifier for the icon, sized from one dimension resource.
                    Modifier iconModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165686, rawComposer, 0));
                    Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3, 1, 384, 8,
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Illllllllllll,
                            0L, rawComposer, iconModifier);
                    // Puts a spacer between the icon and the text, sized from a dimension
                    // resource.
                    ComposeLayoutHelper.sizedSpacer(2131165552, rawComposer, 0, modifier2, rawComposer);
                    // The text colour comes from a colour resource, not from the theme object the
                    // other branches use.
                    long color = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100211);
                    long fontSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww;
                    MaterialText.text(this.label, null, color, fontSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, rawComposer, 3072, 0, 131058);
                    // Closes the row opened by startReusableNode. Each startReusableNode needs
                    // exactly one endNode, or later nodes would attach under the wrong parent.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Base modifier built from modifier2 by a helper that takes this composer.
                    Modifier baseModifier = x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(modifier2,
                            null, rawComposer, 6, 31);
                    // Zero is passed for three positions of the following modifier call.
                    float f = 0;
                    Modifier paddedModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(baseModifier,
                            f, f, f, 12);
                    // The box aligns to the top start, and false keeps the parent's minimum
                    // constraints from being passed to its children.
                    androidx.compose.ui.layout.Kkkkkkkk_2 boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    // The key hash and locals are read just before this branch's own node, the
                    // same way as in branch 16.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(rawComposer,
                            paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the box node, then apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(rawComposer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            materializedModifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Colour and font size come from the theme and are read before the line height
                    // that depends on the font size.
                    long color = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww;
                    long fontSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(fontSize);
                    // Line height is 1.5 times the font size, keeping its unit type.
                    long lineHeight = Ccccccccccc.CompiledSnippets.scaleTextUnit(1.5F, fontSize, 0xff00000000L & fontSize);
                    // With a font size of 16sp, the line height is 24sp. The text receives both
                    // values.
                    MaterialText.text(this.label, null, color, fontSize, null, null, null, 0L, null,
                            null, lineHeight, 0, false, 0, 0, null, null, rawComposer, 3072, 0, 130034);
                    // Closes the box node. The text above is its only child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer rawComposer = (Composer) obj;
                ComponentsKt.LabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 19: {
                Composer rawComposer = (Composer) obj;
                vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 20: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 composerState = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Full-width row modified by two dimension resources.
                    Modifier rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                            1.0F),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, rawComposer, 0),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, rawComposer, 0));
                    // Unlike branch 16, the row's children are aligned to the top.
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            verticalAlignment, rawComposer, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(rawComposer,
                            rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, then apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setter functions are fetched once and reused for the inner box node
                    // below, so both nodes are updated in the same order by the same functions.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            rowMeasurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            keyHash, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(rawComposer,
                            applyNode);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            materializedModifier, setModifier);
                    // Box modifier built from two dimension resources, the first of which is the
                    // same resource used for the icon size.
                    Modifier boxModifier = O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(O000000000_2.Wwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, rawComposer, 0)),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, rawComposer, 0));
                    // Measure policy for the icon box. false again keeps minimum constraints from
                    // passing to its children.
                    androidx.compose.ui.layout.Kkkkkkkk_2 boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false);
                    // The key hash and locals are read again here rather than reusing the row's
                    // values, because the box is its own node.
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(rawComposer,
                            boxModifier);
                    // Emit the icon box node inside the row.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        // Uses the same nodeFactory as the row, so both nodes come from the same
                        // constructor.
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            boxMeasurePolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            boxLocalMap, setLocalMap);
                    // The key hash and the deactivation assertion go through one helper here. The
                    // row applies the same two updates as separate calls.
                    ComposeLayoutHelper.applyCompositeKeyHash(boxKeyHash,
                            rawComposer, setCompositeKeyHash, rawComposer,
                            applyNode);
                    app.compose.internal.UpdaterCalls.set(rawComposer,
                            boxMaterializedModifier, setModifier);
                    androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231170,
                            rawComposer, 6);
                    long tint = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwww;
                    // Draws the icon inside the box with no content description, a size from a
                    // dimension resource, and the theme tint.
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(icon,
                            null,
                            Ssssssss_2.Wwwwww(O000000000_2.Wwwwwwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, rawComposer, 0)),
                            "kindle_otg_authorization_icon"), tint, rawComposer, 48, 0);
                    // Closes only the box. The spacer and text that follow are siblings of the box
                    // inside the row, which the second endNode closes.
                    composerImpl.endNode();
                    // A spacer sized by a dimension resource separates the icon box from the text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165393, rawComposer, 0)), rawComposer, 0);
                    // Colour, size, line height and style are all read before the text modifier is
                    // built.
                    long textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww;
                    long fontSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    long lineHeight = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(18);
                    IIlllll.Kkkkkkkk_2 style = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww();
                    if (!(1.0F > 0.0)) {
                        Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero");
                    }
                    // Builds the text modifier from true and 1.0F, with a test tag string
                    // attached.
                    Modifier textModifier = Ssssssss_2.Wwwwww(new Kkkkkkkkkkkk.Illllllllllllll_2(true,
                            1.0F), "kindle_otg_authorization_text");
                    Material3Text.text(this.label, textModifier, textColor, fontSize, null, null,
                            null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, rawComposer,
                            3072, 6, 64496);
                    // Closes the outer row that was opened before the box.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer rawComposer = (Composer) obj;
                // Forwards the label with flags built from 1, like the other forwarding branches.
                MosaicComponentsKt2.MosaicText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 22: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                int stable = TagNoteListActivity.$stable;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Passes 0 and the label to the helper only when the flags say the body should
                    // run. Unlike the forwarding branches, this branch checks obj2 first.
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(0, rawComposer, str);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer rawComposer = (Composer) obj;
                // Forwards the label to the bookshelf sheet title with flags built from 1.
                BookShelfSheetsKt.SheetTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 24: {
                Composer rawComposer = (Composer) obj;
                // Forwards the label to the book info text with flags built from 1.
                NoteBookInfoKt.BookInfoText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 25: {
                Composer rawComposer = (Composer) obj;
                ReadCalendarComposables.CalendarTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 26: {
                Composer rawComposer = (Composer) obj;
                // Identical to branch 25. Both indices reach CalendarTitle with the same flags and
                // label.
                ReadCalendarComposables.CalendarTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 27: {
                Composer rawComposer = (Composer) obj;
                // Forwards the label to the calendar subtitle with flags built from 1.
                ReadCalendarComposables.CalendarSubtitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
            case 28: {
                Composer rawComposer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) rawComposer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Icon size comes from the same dimension resource that branch 16 uses for its
                    // spacer.
                    Modifier sizeModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(modifier2,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165552, rawComposer, 0));
                    androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231215,
                            rawComposer, 6);
                    long tint = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwww;
                    // Passes the label as the second argument, like branch 3, but here with a size
                    // modifier and 0 as the final argument.
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(icon, this.label,
                            sizeModifier, tint, rawComposer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer rawComposer = (Composer) obj;
                // Reached by any index not listed above, for example 29 or -1. Such an index still
                // forwards the label, to CalendarLabel.
                ReadCalendarComposables.CalendarLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        rawComposer, str);
                return unit;
            }
        }
    }
}
