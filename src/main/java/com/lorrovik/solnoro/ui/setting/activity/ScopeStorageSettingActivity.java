/*
 * Compose settings screen for the scope storage backup location. The chosen Uri lives in
 * selectedUriState, a picker launcher registered at construction sends its results to
 * ActionDispatcher(8, this), and the view model is built lazily on the first getViewModel call.
 * Content starts a one-time ScopeStorageRootUriLoader effect and passes the current Uri plus three
 * ScopeStorageSettingAction callbacks to BackupPathScreen. Writes to selectedUriState therefore
 * recompose the screen with the new value.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui3.BaseActivity;
import com.lorrovik.common.utils.ExportPathProvider;
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher;
import com.lorrovik.solnoro.ui.note.view.ComposeActionLambda;
import kotlin.Lazy;
import app.internal.ResultCalls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.LazyKt;
import app.picker.PickContract;
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper;

public final class ScopeStorageSettingActivity extends BaseActivity {
    /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ReadingDetailSettingsDispatcher) read them. */
    public static final int INDEX = 0;

    public static final int initialRequestCode;

    /**
     * Starts null, so the screen first receives null. Because Content reads this state, a later
     * write triggers recomposition; under structural equality, writing an equal Uri does not.
     */
    public final androidx.compose.runtime.MutableState<Uri> selectedUriState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Registered in a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED. Registering later, for example inside a click handler,
     * throws IllegalStateException.
     */
    public final ActivityResultLauncher directoryPickerLauncher = registerForActivityResult(new PickContract(2),
            new ActionDispatcher(8, this));

    /**
     * The view model is not created until getViewModel first runs; after that the Lazy returns the
     * same instance on every call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ScopeStorageSettingAction(this, 0));

    static {
        initialRequestCode = 0;
    }

    public final ExportPathProvider getViewModel() {
        return (ExportPathProvider) this.viewModelLazy.getValue();
    }

    // Returns the configured root uri, or null when scope storage is off or the lookup fails.
    public final Uri getScopeStorageRootUri() {
        Object result;
        try {
            Uri defaultUri;
            // Both the enabled check and the settings-store cast run inside the try. Any
            // exception, including a ClassCastException from the cast, becomes a failure result
            // instead of escaping.
            if (getViewModel().isScopeStorageEnabled()) {
                SpSecuritySettingHelper store = (SpSecuritySettingHelper) getViewModel().getSettingsStore().getValue();
                defaultUri = store.getRootDirUri();
                if (defaultUri == null) {
                    // Thrown only to be caught below, so an enabled but unset root yields the same
                    // null that a disabled one does.
                    throw new IllegalStateException("Scope storage root dir uri is not configured");
                }
            } else {
                defaultUri = null;
            }
            result = ResultCalls.constructor_impl(defaultUri);
        } catch (Throwable e) {
            result = ResultCalls.constructor_impl(ResultKt.createFailure(e));
        }
        // A failed Result maps to null, and a successful one unwraps to its Uri, which is itself
        // null when scope storage is off.
        return (Uri) (!ResultCalls.isFailure_impl(result) ? result : null);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-140255591);
        // The value 4 marks this activity as changed and 2 as unchanged, merged with the caller's
        // flags. An unchanged instance with changed = 0 gives dirty = 2, so (dirty & 3) != 2 is
        // false and the body may be skipped. A changed instance gives 4, 4 & 3 = 0, and the body
        // runs.
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Remembered values are recreated whenever this activity instance changes.
            boolean loaderChanged = composerImpl.changedInstance(this);
            // rememberedValue reads composition slots by position, so the four reads here (the
            // loader, then three callbacks) must keep this order. Inserting or reordering one
            // would hand each read its neighbour's stored object.
            Object loader = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (loaderChanged || loader == empty) {
                loader = new ScopeStorageRootUriLoader(this, null);
                composerImpl.updateRememberedValue(loader);
            }
            // Because the effect is keyed on Unit, it starts once when Content enters composition.
            // Recomposition does not restart it, even when a new loader instance was just
            // remembered.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loader, composerImpl, 0);
            Uri selectedUri = (Uri) this.selectedUriState.getValue();
            boolean firstChanged = composerImpl.changedInstance(this);
            Object first = composerImpl.rememberedValue();
            if (firstChanged || first == empty) {
                first = new ScopeStorageSettingAction(this, 1);
                composerImpl.updateRememberedValue(first);
            }
            Function0 firstCallback = (Function0) first;
            boolean secondChanged = composerImpl.changedInstance(this);
            Object second = composerImpl.rememberedValue();
            if (secondChanged || second == empty) {
                second = new ScopeStorageSettingAction(this, 2);
                composerImpl.updateRememberedValue(second);
            }
            Function0 secondCallback = (Function0) second;
            boolean thirdChanged = composerImpl.changedInstance(this);
            Object third = composerImpl.rememberedValue();
            if (thirdChanged || third == empty) {
                third = new ScopeStorageSettingAction(this, 3);
                composerImpl.updateRememberedValue(third);
            }
            BackupPathScreenKt.BackupPathScreen(selectedUri, firstCallback, secondCallback, (Function0) third,
                    composerImpl, 0);
        } else {
            // Nothing changed, so Compose reuses the previously emitted UI without rerunning the
            // body.
            composerImpl.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Null means Compose kept no restart scope. Otherwise the lambda lets Compose rerun
        // Content later with the same changed flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ComposeActionLambda(this, changed, 14));
        }
    }
}
