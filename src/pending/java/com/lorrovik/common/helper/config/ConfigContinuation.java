package com.lorrovik.common.helper.config;

/**
 * Holds the suspended state of ConfigHolder.loadConfig: label, the last resumed value and four
 * saved locals that the re-entered method reads and writes. invokeSuspend stores the resumed value
 * and calls loadConfig again with itself.
 */
public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ConfigHolder holder;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;

    public ConfigContinuation(ConfigHolder holder, kotlin.coroutines.Continuation<? super ConfigContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // With both real arguments null, a resumed loadConfig has to take its inputs from this
        // object's saved fields.
        return holder.loadConfig(null, null, this);
    }
}
