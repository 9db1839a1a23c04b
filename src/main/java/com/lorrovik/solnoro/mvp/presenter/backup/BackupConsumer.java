/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, passing each accepted value to
 * the stored action. The selector picks a switch branch, but every branch, default included, makes
 * the same single call, so any int selector behaves alike.
 */
package com.lorrovik.solnoro.mvp.presenter.backup;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * 按 selector 分支，每个分支都把收到的值交给 action 处理
 */
public final class BackupConsumer implements Consumer {
    /**
     * Only chooses the branch. No branch treats the value differently, so numbers outside 0 to 8
     * simply fall to default.
     */
    public final int selector;
    public final Function1 action;

    public BackupConsumer(int i, Function1 c) {
        this.selector = i;
        this.action = c;
    }

    @Override
    public final void accept(Object value) {
        // Whatever selector holds, action.invoke runs exactly once per accepted value and its
        // return value is discarded.
        switch (this.selector) {
            case 0: {
                this.action.invoke(value);
                return;
            }
            case 1: {
                this.action.invoke(value);
                return;
            }
            case 2: {
                this.action.invoke(value);
                return;
            }
            case 3: {
                this.action.invoke(value);
                return;
            }
            case 4: {
                this.action.invoke(value);
                return;
            }
            case 5: {
                this.action.invoke(value);
                return;
            }
            case 6: {
                this.action.invoke(value);
                return;
            }
            case 7: {
                this.action.invoke(value);
                return;
            }
            case 8: {
                this.action.invoke(value);
                return;
            }
            default: {
                this.action.invoke(value);
                return;
            }
        }
    }
}
