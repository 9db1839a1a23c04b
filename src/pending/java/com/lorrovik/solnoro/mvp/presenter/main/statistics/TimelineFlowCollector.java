/*
 * Receives each value emitted by a flow and hands it to the AI settings view model as its current
 * model.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import ui.listeners.AiSettingViewModel;
import com.lorrovik.openai_sdk.TextModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * 收集到的模型交给 owner；三个 id 的处理相同。
 */
public final class TimelineFlowCollector implements FlowCollector {
    public final int id;
    public final AiSettingViewModel owner;

    public TimelineFlowCollector(AiSettingViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        switch (id) {
            case 0:
                {
                    // A value that is not a TextModel makes this cast throw ClassCastException,
                    // which propagates out of emit to the emitting side.
                    TextModel it = (TextModel) value;
                    owner.setModel(it);
                    // Returns Unit.INSTANCE directly without suspending, so emit finishes its work
                    // before returning and never resumes the continuation.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextModel it = (TextModel) value;
                    owner.setModel(it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextModel it = (TextModel) value;
                    owner.setModel(it);
                    return Unit.INSTANCE;
                }
        }
    }
}
