/*
 * Shows the data import settings screen with a group picker. Content reads the current group and a
 * loading flag from a lazily created ImportGroupViewModel. It passes the group name, whether a
 * group is set, and click callbacks to DataInputSettingScreen. While the loading flag is true it
 * also draws a modal group picker sheet. Callbacks are remembered in the composition and rebuilt
 * only when the activity, coroutine scope or sheet state change. Hiding the sheet goes through
 * hideGroupSheet, which shares a remembered boolean with the sheet's callbacks to ignore repeat
 * requests and passes the item to a handler once the hiding coroutine ends.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.ui3.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheetKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookGroupPickerSpec.SelectGroup;
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler;
import com.lorrovik.solnoro.ui.note.compose.NoteScreenDefaults;
import com.lorrovik.solnoro.ui.note.view.ComposeActionLambda;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2;
import com.lorrovik.solnoro.viewmodel.setting.ImportGroupViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.util3.ComposeHelpers;

/**
 * 数据导入设置
 */
public final class DataInputSettingActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /** 延迟创建的 ViewModel */
    public final Lazy viewModel = LazyKt.lazy(new DataInputSettingAction(this, 0));

    /**
     * 收起分组选择弹窗，收起完成后再交给回调处理所选项；正在收起时不重复执行。
     */
    public static final void hideGroupSheet(MutableState hidingState, CoroutineScope coroutineScope,
            SheetState bottomSheetState, DataInputSettingActivity activity, Function0 item) {
        // Returns at once while an earlier hide is still running, so a second tap neither starts
        // another hide job nor reaches the completion handler again.
        if ((Boolean) hidingState.getValue()) {
            return;
        }
        // The flag is raised before the coroutine is launched, so a tap that arrives during the
        // hide animation already sees it set.
        hidingState.setValue(Boolean.TRUE);
        // invokeOnCompletion runs its handler whether the job finishes normally or is cancelled,
        // and the handler receives the sheet state, activity, item and the same hiding flag in
        // both cases.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideContinuation(bottomSheetState))
                .invokeOnCompletion((kotlin.jvm.functions.Function1) new DialogActionHandler(bottomSheetState, activity, item, hidingState, 16));
    }

    /**
     * The first call creates the ViewModel through the lazy initializer, and every later call
     * returns that same instance.
     */
    public final ImportGroupViewModel getViewModel() {
        return (ImportGroupViewModel) this.viewModel.getValue();
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(208543277);
        // The bit value is 4 if this activity instance differs from the last composition and 2 if
        // it does not, merged with the caller's flags. For example, the same instance with i = 0
        // gives 2, and since (2 & 3) == 2 the composer may skip the body.
        int changedInstance = (startRestartGroup.changedInstance(this) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            // Passing true skips the partially expanded state, so the sheet is either fully open
            // or hidden. The call remembers the state itself, so it survives recomposition.
            SheetState bottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, startRestartGroup, 6, 2);
            Object next = startRestartGroup.rememberedValue();
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (next == companion) {
                // The scope is created only when the slot is empty, so every recomposition
                // launches hide jobs in the same scope.
                next = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(next);
            }
            CoroutineScope coroutineScope = (CoroutineScope) next;
            Object next2 = startRestartGroup.rememberedValue();
            if (next2 == companion) {
                // The hiding flag starts false and persists across recompositions. Both the hide
                // lambda and the selection handler built below receive this same state object.
                next2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(next2);
            }
            MutableState mutableState = (MutableState) next2;
            // 分组选择底部弹窗
            if ((Boolean) getViewModel().getLoading().getValue()) {
                startRestartGroup.startReplaceGroup(-2104090610);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.common_action_choose_group, startRestartGroup, 0);
                long groupId = ((Group) getViewModel().getGroup().getValue()).getId();
                // An id of 0 means no group and becomes null, so the picker marks nothing as
                // selected. An id of 12 becomes SelectGroup(12L).
                Long valueOf = groupId != 0L ? Long.valueOf(groupId) : null;
                SelectGroup selectGroup = new SelectGroup(valueOf);
                boolean changedInstance2 = startRestartGroup.changedInstance(this);
                Object next3 = startRestartGroup.rememberedValue();
                // The callback is rebuilt when the activity instance changes or the slot is still
                // empty, so it never keeps an earlier activity.
                if (changedInstance2 || next3 == companion) {
                    next3 = new DataInputSettingAction(this, 1);
                    startRestartGroup.updateRememberedValue(next3);
                }
                Function0 dismissAction = (Function0) next3;
                Object next4 = startRestartGroup.rememberedValue();
                // There is no key check because this callback takes nothing from this composition,
                // so one instance is kept.
                if (next4 == companion) {
                    next4 = new NoteScreenDefaults(27);
                    startRestartGroup.updateRememberedValue(next4);
                }
                Function0 secondaryAction = (Function0) next4;
                boolean changedInstance3 = startRestartGroup.changedInstance(this);
                Object next5 = startRestartGroup.rememberedValue();
                if (changedInstance3 || next5 == companion) {
                    next5 = new ReadCalendarLambda2(8, this);
                    startRestartGroup.updateRememberedValue(next5);
                }
                Function1 groupSelectedAction = (Function1) next5;
                // Non-short-circuit | makes every changed call run and record its key in the slot
                // table, keeping the slot layout identical on each pass.
                boolean changedInstance4 = startRestartGroup.changedInstance(coroutineScope)
                        | startRestartGroup.changed(bottomSheetState)
                        | startRestartGroup.changedInstance(this);
                Object next6 = startRestartGroup.rememberedValue();
                if (changedInstance4 || next6 == companion) {
                    next6 = (kotlin.jvm.functions.Function0<Object>) () -> {
                        // Hides the sheet with a null item, guarded by the same flag as the
                        // selection handler.
                        DataInputSettingActivity.hideGroupSheet(mutableState, coroutineScope, bottomSheetState, this, null);
                        return kotlin.Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(next6);
                }
                Function0 hideAction = (Function0) next6;
                boolean changedInstance5 = startRestartGroup.changedInstance(coroutineScope)
                        | startRestartGroup.changed(bottomSheetState)
                        | startRestartGroup.changedInstance(this);
                Object next7 = startRestartGroup.rememberedValue();
                if (changedInstance5 || next7 == companion) {
                    // Receives the same hiding flag, scope and sheet state as hideAction and is
                    // rebuilt under the same three keys.
                    next7 = new DialogActionHandler(this, mutableState, coroutineScope, bottomSheetState, 17);
                    startRestartGroup.updateRememberedValue(next7);
                }
                GroupPickerSheetKt.BookGroupPickerSheet(title, selectGroup, bottomSheetState, dismissAction,
                        secondaryAction, groupSelectedAction, hideAction, (Function1) next7, null,
                        startRestartGroup, 24576, 256);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-2103366667);
                startRestartGroup.endReplaceGroup();
            }
            String name = ((Group) getViewModel().getGroup().getValue()).getName();
            // True once a group with a non-zero id is set. The screen receives this flag together
            // with the group name.
            boolean z = ((Group) getViewModel().getGroup().getValue()).getId() != 0L;
            boolean changedInstance6 = startRestartGroup.changedInstance(this);
            Object next8 = startRestartGroup.rememberedValue();
            if (changedInstance6 || next8 == companion) {
                next8 = new DataInputSettingAction(this, 2);
                startRestartGroup.updateRememberedValue(next8);
            }
            Function0 onGroupClick = (Function0) next8;
            boolean changedInstance7 = startRestartGroup.changedInstance(this);
            Object next9 = startRestartGroup.rememberedValue();
            if (changedInstance7 || next9 == companion) {
                next9 = new DataInputSettingAction(this, 3);
                startRestartGroup.updateRememberedValue(next9);
            }
            Function0 onClearGroup = (Function0) next9;
            boolean changedInstance8 = startRestartGroup.changedInstance(this);
            Object next10 = startRestartGroup.rememberedValue();
            if (changedInstance8 || next10 == companion) {
                next10 = new DataInputSettingAction(this, 4);
                startRestartGroup.updateRememberedValue(next10);
            }
            DataInputSettingScreenKt.DataInputSettingScreen(0, startRestartGroup, name, onGroupClick, onClearGroup,
                    (Function0) next10, z);
        } else {
            // Nothing relevant changed, so the previously composed output is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope y = startRestartGroup.endRestartGroup();
        // A null scope means this call read no observable state, so no restart is registered.
        // Otherwise a lambda built from this activity and i is handed to the composer for reruns.
        if (y != null) {
            y.updateScope((kotlin.jvm.functions.Function2) new ComposeActionLambda(this, i, 9));
        }
    }
}
