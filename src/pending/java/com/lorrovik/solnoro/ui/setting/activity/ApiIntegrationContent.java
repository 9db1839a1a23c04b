/*
 * Renders the API integration screen's content as Compose code, called through Function2 with a
 * Composer and change flags, with the variant picking the branch. Variant 0 wraps a new instance
 * of this class, built from the same fields with variant 1, in a ThemeSurface, so the themed
 * wrapper and the inner content share title, callbacks and activity. Any other variant emits a box
 * layout node with bottom padding that holds a text field. Its value is title, its label shows
 * description, its edits go to navigateAction, and its trailing icon gets activity and onClick.
 * Both branches skip their work when the composer allows it.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import lambdas.ComposableLambdas;
import com.lorrovik.solnoro.ui.compose.components.RestartableComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetCallbacks;
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentLambdas;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.BoxLayouts;
import layout.PaddingModifiers;
import androidx.compose.ui.ComposedModifierKt;
import text.TextAppearance;
import app.theme4.DarkColorScheme;
import units.ResourceUnits;

/** Composable content of {@link ApiIntegrationActivity}: the themed wrapper (variant 0) and the text field (other variants). */
public final class ApiIntegrationContent implements Function2 {
    /**
     * 0 selects the themed wrapper; every other value selects the text field content.
     */
    public final int variant;
    public final String title;
    /**
     * Receives the text field's edits, through a callback object that is remembered across
     * recompositions.
     */
    public final Function1 navigateAction;
    public final String description;
    public final ApiIntegrationActivity activity;
    public final Function0 onClick;

    public ApiIntegrationContent(String title, Function1 navigateAction, String description,
            ApiIntegrationActivity activity, Function0 onClick, int variant) {
        this.variant = variant;
        this.title = title;
        this.navigateAction = navigateAction;
        this.description = description;
        this.activity = activity;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // Low two bits equal to 2 mean the caller reports the parameters as unchanged.
                    // That result and the lowest bit go to shouldExecute, which decides whether
                    // the body must run; otherwise skipToGroupEnd jumps past this group.
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int flags = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Variant 1 is passed so that the nested instance renders the text field
                        // instead of wrapping itself again, which would recurse.
                        DarkColorScheme.ThemeSurface(false,
                                ComposableLambdas.composableLambda(930459961,
                                        new ApiIntegrationContent(title, navigateAction, description, activity, onClick, 1),
                                        composer), composer, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int flags = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // The padding resource is applied only to the bottom edge; the other three
                        // edges are zero.
                        float bottomPadding = ResourceUnits.dimensionResource(R.dimen.padding_medium, composer, 0);
                        Modifier paddedModifier = PaddingModifiers.padding(
                                androidx.compose.ui.Modifier.Companion,
                                0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(
                                androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // The key hash, composition locals and materialized modifier are gathered
                        // first and then written into the node once it is created or reused.
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materialize(composer, paddedModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A new node is created only while the composer is inserting new content;
                        // on recomposition the existing node is reused, and the set calls below
                        // update its measure policy, locals, key hash and modifier. This
                        // startReusableNode must be balanced by the endNode at the end of the
                        // branch.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Default colours for the text field, passed near the end of the text
                        // field call.
                        androidx.compose.material.OO00000000_2 textFieldColors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                                0L, composer, 3);
                        // Copies the default text style with only its font size replaced by a text
                        // unit of 14.
                        TextAppearance textStyle = TextAppearance.copy(TextAppearance.DEFAULT,
                                0L, ResourceUnits.textUnit(14.0F, 4294967296L), null, null, null, 0L, 0L,
                                null, null, 16777213);
                        Function1 onValueChange = navigateAction;
                        // The callback object is rebuilt only when navigateAction differs from the
                        // one seen in the last composition or nothing has been stored yet. The
                        // text field therefore sees the same callback object across recompositions
                        // in which navigateAction is unchanged.
                        boolean changed = composerImpl.changed(onValueChange);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered
                                == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new BottomSheetCallbacks(9, onValueChange);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function1 rememberedOnValueChange = (Function1) remembered;
                        // The label lambda captures description, and the trailing icon lambda
                        // below captures the current title together with activity and onClick.
                        RestartableComposableLambda label = ComposableLambdas.composableLambda(-666985575,
                                new ReadCalendarLambdas(description, 4),
                                composer);
                        String value = title;
                        RestartableComposableLambda trailingIcon = ComposableLambdas.composableLambda(-611705316,
                                new NoteFragmentLambdas(value, activity, onClick, 7),
                                composer);
                        // The text field receives title as its value, the remembered change
                        // callback, the text style, the label, the trailing icon and the colours.
                        androidx.compose.material.Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value,
                                rememberedOnValueChange, null, false, false, textStyle,
                                label, null, null, trailingIcon, false, null, null,
                                null, true, 2, 0, null, null, textFieldColors, composer, 806879232, 221184,
                                474524);
                        // Closes the node opened by startReusableNode; the start and end calls
                        // must pair up for the composer to stay in step.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
