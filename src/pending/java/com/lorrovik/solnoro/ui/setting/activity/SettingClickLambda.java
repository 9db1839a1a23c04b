/*
 * Wraps a no-argument callback so it can serve as a click handler. Invoke runs the callback once
 * and returns a result whose type depends on switchIndex. Indices 12 and 20 allow a null callback
 * and then skip the call. Index 19 returns Boolean.TRUE, and every other index returns Unit. Apart
 * from those cases, the branches differ only in reading a $stable constant of some activity class,
 * which does not change the outcome.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.vip.VipUpgradeHelpActivity;
import com.lorrovik.solnoro.ui.vip.account.AccountInfoActivity;

public final class SettingClickLambda implements function.Provider {
    /**
     * Values outside 0 to 20 reach the default branch, which behaves like the plain Unit cases.
     */
    public final int switchIndex;
    /**
     * May be null only with index 12 or 20; every other case calls it directly and would throw
     * NullPointerException.
     */
    public final function.Provider callback;

    public SettingClickLambda(final int switchIndex, final function.Provider callback) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.switchIndex) {
            case 0: {
                final int stable = PaperSettingActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int stable = PromptEditActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final int stable = PromptEditActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final int stable = ReadTimingSettingActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final int stable = ReadTimingSettingActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // A null callback is allowed here, and the result is still Unit.
            case 12:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 13: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final int stable = VipUpgradeHelpActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final int stable = AccountInfoActivity.$stable;
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // The only branch returning a Boolean; the caller receives true instead of Unit after
            // the callback runs.
            case 19: {
                this.callback.invoke();
                return Boolean.TRUE;
            }
            case 20:
                // Same null tolerance as index 12.
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
