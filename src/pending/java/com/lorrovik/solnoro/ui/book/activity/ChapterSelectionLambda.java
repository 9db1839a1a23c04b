/*
 * Packs two no-argument callbacks for chapter selection into one class, chosen by lambdaId, which
 * each constructor fixes. Id 0 clears the Boolean flag held in groupIdsState, sends Phase.END to a
 * PhaseListener and hands the current selection to onDone. Id 1 toggles one tree entry's key
 * across three MutableState sets, so groupIdsState holds a Set there instead.
 */
package com.lorrovik.solnoro.ui.book.activity;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterMoveTargetTreeEntry;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel;
import app.phase.Phase;
import app.phase.PhaseListener;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class ChapterSelectionLambda implements kotlin.jvm.functions.Function0 {

    /** 区分合并在本类中的两个 lambda：0 为结束回调，1 为切换章节选中状态。 */
    public final int lambdaId;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final Object viewModel;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final MutableState selectedIdsState;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final MutableState groupIdsState;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final Object onDone;

    /**
     * Sets id 1. viewModel holds the tree entry, and onDone holds a third MutableState of keys,
     * which the default branch casts back.
     */
    public ChapterSelectionLambda(ChapterMoveTargetTreeEntry chapterMoveTargetTreeEntry, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.lambdaId = 1;
        this.viewModel = chapterMoveTargetTreeEntry;
        this.selectedIdsState = mutableState;
        this.groupIdsState = mutableState2;
        this.onDone = mutableState3;
    }

    /**
     * Sets id 0. viewModel holds the PhaseListener, and onDone holds a Function1 that receives the
     * selection.
     */
    public ChapterSelectionLambda(PhaseListener phaseListener, kotlin.jvm.functions.Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.lambdaId = 0;
        this.viewModel = phaseListener;
        this.onDone = function1;
        this.selectedIdsState = mutableState;
        this.groupIdsState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int lambdaId = this.lambdaId;
        kotlin.Unit kotlin_Unit_INSTANCE = kotlin.Unit.INSTANCE;
        Object obj = viewModel;
        MutableState mutableState = selectedIdsState;
        MutableState mutableState2 = groupIdsState;
        Object obj2 = onDone;
        switch (lambdaId) {
            case 0:
                // 读取静态字段，确保 BookSourceActivity 已完成类初始化
                int stable = BookSourceActivity.$stable;
                // The flag is set to false before the listener and callback run, so anything they
                // trigger already reads false.
                mutableState2.setValue(Boolean.FALSE);
                ((PhaseListener) obj).onPhase(Phase.END);
                ((kotlin.jvm.functions.Function1) obj2).invoke(mutableState.getValue());
                break;
            // Any id other than 0 lands here, and these casts hold only for objects built by the
            // first constructor.
            default:
                MutableState mutableState3 = (MutableState) obj2;
                androidx.compose.ui.semantics.Kkkkkkkk_2 semanticsPropertyKey = ChapterComposables.ExpandArrowRotationKey;
                // Example: with selected = {"a"} and entry key "a", the selection and the third
                // set lose "a" and groupIdsState gains it. A second call removes it from
                // groupIdsState and adds it back to the other two.
                if (((Set) mutableState.getValue()).contains(((ChapterMoveTargetTreeEntry) obj).target.key)) {
                    ChapterMoveTargetUiModel target = ((ChapterMoveTargetTreeEntry) obj).target;
                    String key = target.key;
                    // SetsKt.plus and SetsKt.minus return new sets, so each setValue stores a
                    // fresh instance instead of changing the old one.
                    mutableState2.setValue(SetsKt.plus((Set) mutableState2.getValue(), key));
                    mutableState3.setValue(SetsKt.minus((Set) mutableState3.getValue(), key));
                    mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), key));
                } else {
                    ChapterMoveTargetUiModel target2 = ((ChapterMoveTargetTreeEntry) obj).target;
                    String key2 = target2.key;
                    mutableState2.setValue(SetsKt.minus((Set) mutableState2.getValue(), key2));
                    mutableState3.setValue(SetsKt.plus((Set) mutableState3.getValue(), key2));
                    mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), key2));
                }
                break;
        }
        return kotlin_Unit_INSTANCE;
    }
}
