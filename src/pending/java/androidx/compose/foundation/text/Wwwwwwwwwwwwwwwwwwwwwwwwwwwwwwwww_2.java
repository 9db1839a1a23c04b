/*
 * Wraps one of several composable calls as a two-argument function taking a Composer and an
 * Integer, so the call can be run later with values captured now. Each constructor stores an
 * integer tag, a long and two objects in final fields. invoke switches on the tag, casts the two
 * objects to the types that branch expects, and calls the matching composable with the long. Only
 * tag 6 builds its own UI, emitting a column node that holds headers and a clickable title row.
 * Every other tag forwards to one composable, and all branches return Unit.
 */
package androidx.compose.foundation.text;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheetKt;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.BorderedShapeDrawer;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientSettingAction;
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Date;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read by invoke. The first three constructors fix it at 0, 1 or 6, the last
     * two take it from the caller, and any value outside 0 to 6 falls to the default branch.
     */
    public final int Illlllllllll;
    /**
     * The long passed to every branch; its meaning depends on the callee, e.g. the second argument
     * of drawReadingDuration for tag 1 or the fourth argument of TitleRow for tag 6.
     */
    public final long Illlllllll;
    /**
     * Read as obj4 in invoke: a selection, a Date, a String, a color callback or a content value,
     * depending on the tag.
     */
    public final Object Illllllll;
    /**
     * Read as obj3 in invoke: usually a Modifier or a callback, and the activity for tag 6.
     */
    public final Object Illllllllll;

    /**
     * Tag 0 form: holds the selection and modifier for the call to
     * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(androidx.compose.foundation.text.selection.Wwwwwwwwwwwww_2 selection,
            androidx.compose.ui.Modifier modifier, long j, int i) {
        this.Illlllllllll = 0;
        this.Illllllll = selection;
        this.Illllllllll = modifier;
        this.Illlllllll = j;
    }

    /**
     * Tag 1 form; the Date goes into Illllllll and the Modifier into Illllllllll, the reverse of
     * the parameter order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(androidx.compose.ui.Modifier modifier, long j, Date date, int i) {
        this.Illlllllllll = 1;
        this.Illllllllll = modifier;
        this.Illlllllll = j;
        this.Illllllll = date;
    }

    /**
     * Tag 6 form: the string becomes the value shown by TitleRow, and the activity is captured for
     * the click action.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String str, long j, DesktopClientActivity desktopClientActivity) {
        this.Illlllllllll = 6;
        this.Illllllll = str;
        this.Illlllllll = j;
        this.Illllllllll = desktopClientActivity;
    }

    /**
     * Generic form. The caller's tag must match the types of obj and obj2, since invoke casts them
     * unchecked and a mismatch throws ClassCastException; tag 5, for example, needs a String as
     * obj and a Modifier as obj2.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(long j, Object obj, Object obj2, int i, int i3) {
        this.Illlllllllll = i3;
        this.Illlllllll = j;
        this.Illllllll = obj;
        this.Illllllllll = obj2;
    }

    /**
     * Used for tags 2 and 3. The callback must be a Function1 for tag 2 and a Function0 for tag 3,
     * or the cast in invoke fails.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String str, long j,
            kotlin.Function callback, int i, int i3) {
        this.Illlllllllll = i3;
        this.Illllllll = str;
        this.Illlllllll = j;
        this.Illllllllll = callback;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags Integer.
     */
    @Override // xo.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj3 = this.Illllllllll;
        Object obj4 = this.Illllllll;
        // Every branch except 6 unboxes the incoming flags without using them and passes a freshly
        // computed updateChangedFlags value to its callee instead.
        switch (this.Illlllllllll) {
            case 0:
                androidx.compose.foundation.text.selection.Wwwwwwwwwwwww_2 selection = (androidx.compose.foundation.text.selection.Wwwwwwwwwwwww_2) obj4;
                androidx.compose.ui.Modifier uiModifier = (androidx.compose.ui.Modifier) obj3;
                ((Integer) obj2).intValue();
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selection, uiModifier, this.Illlllllll,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                androidx.compose.ui.Modifier uiModifier2 = (androidx.compose.ui.Modifier) obj3;
                Date date = (Date) obj4;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ReadingDetailScreenKt2.drawReadingDuration(uiModifier2, this.Illlllllll, date, composer, changedFlags);
                return unit;
            case 2:
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).intValue();
                ReadingStatusSheetKt.ReadingDateItem((String) obj4, this.Illlllllll, function1,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 3:
                Function0 function0 = (Function0) obj3;
                ((Integer) obj2).intValue();
                ComposeComponentsKt.ClickableLabel((String) obj4, this.Illlllllll, function0,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Function1 colorCallback = (Function1) obj4;
                Function0 function02 = (Function0) obj3;
                ((Integer) obj2).intValue();
                MosaicComponentsKt.ColorPicker(this.Illlllllll, colorCallback, function02,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 5:
                androidx.compose.ui.Modifier uiModifier4 = (androidx.compose.ui.Modifier) obj3;
                ((Integer) obj2).intValue();
                BorderedShapeDrawer.ReadCalendarText(this.Illlllllll, (String) obj4, uiModifier4,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 6:
                String value = (String) obj4;
                DesktopClientActivity desktopClientActivity = (DesktopClientActivity) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                // Only the low two bits decide z. With intValue 2 (binary 10) z is false; with 0,
                // 1 or 3 it is true, asking the composer to run the body.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // The key hash, composition locals and modifier are read before the node
                    // starts, so they describe this call site and can be written onto the new or
                    // reused node below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2,
                            androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node must be started before createNode or useNode and closed by endNode
                    // at the end of the branch; anything emitted in between becomes the column's
                    // content.
                    composerImpl.startReusableNode();
                    // createNode runs only while inserting, as on a first composition; otherwise
                    // the existing node is reused and only updated by the set calls below.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each set call pairs a value with the ComposeUiNode setter that applies it to
                    // the node, here the column measure policy built above.
                    app.compose.internal.UpdaterCalls.set(composer2, measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer2, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer2, hashCode,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer2,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer2, modifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Header and SubHeader are emitted inside the column ahead of the title row,
                    // so with top arrangement they sit above it.
                    ComponentsKt.Header(0, composer2, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887596, composer2, 0));
                    ComponentsKt.SubHeader(null, 0L, composer2, 0, 3);
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887560, composer2, 0);
                    // The click action is cached in the slot table. It is rebuilt only when the
                    // activity instance differs from the last composition or no value is stored
                    // yet; otherwise TitleRow receives the same Function0 as before.
                    boolean changed = composerImpl.changedInstance(desktopClientActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new DesktopClientSettingAction(desktopClientActivity, 4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Passes the resource string as the title and the captured string as the
                    // value, with the captured long and the cached onClick.
                    ComponentsKt.TitleRow(stringResource, value, null, this.Illlllllll, null, onClick, composer2, 0, 116);
                    // Closes the node opened by startReusableNode, so that the node's start and
                    // end stay paired.
                    composerImpl.endNode();
                } else {
                    // When the body is not executed, the composer jumps to the end of this group
                    // and keeps what was emitted there before.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Reached for any tag other than 0 to 6, which only the two generic constructors can
            // supply; obj4 must then be the content type and obj3 a Function0.
            default:
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) obj4;
                Function0 function03 = (Function0) obj3;
                ((Integer) obj2).intValue();
                SettingsActivityHelper.ShowSettingItem(this.Illlllllll, content, function03,
                        (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
