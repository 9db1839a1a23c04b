/*
 * Wraps a no-argument function so that calling it runs that function once and then returns a fixed
 * result chosen by an integer code set at construction. The code never changes what runs, only
 * what comes back: Boolean.TRUE for 7, 8 and 9, and Unit.INSTANCE for every other value, including
 * negative codes and codes above 28, which reach the default branch.
 */
package com.lorrovik.solnoro.ui.book.press;

import kotlin.Unit;

/// 调用委托的 Provider，并按 index 决定返回值。
public final class PressManagementInvoker implements kotlin.jvm.functions.Function0 {

    /// 7 到 9 返回 Boolean.TRUE，其余值返回 UnitValue.INSTANCE。
    public final int index;

    /// 被调用的委托。
    public final kotlin.jvm.functions.Function0 delegate;

    /**
     * Both values are stored once and not checked, so a null delegate only fails, with a
     * NullPointerException, when invoke runs.
     */
    public PressManagementInvoker(int index, kotlin.jvm.functions.Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    /// 执行委托。
    @Override
    public Object invoke() {
        // Every branch calls the delegate exactly once before returning, and if the delegate
        // throws, the exception propagates and nothing is returned. Example: index 8 runs the
        // delegate and returns Boolean.TRUE, while index 29 or -1 falls to default and returns
        // Unit.INSTANCE.
        switch (index) {
            case 0: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            // These three codes are the only ones whose result is a Boolean rather than Unit, so
            // code that reads the result must expect either type.
            case 7:
                delegate.invoke();
                return Boolean.TRUE;
            case 8:
                delegate.invoke();
                return Boolean.TRUE;
            case 9:
                delegate.invoke();
                return Boolean.TRUE;
            case 10: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            // Catches every code not listed, such as negatives or 29 and above, and behaves the
            // same as cases 0 to 6 and 10 to 28.
            default: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }

}
