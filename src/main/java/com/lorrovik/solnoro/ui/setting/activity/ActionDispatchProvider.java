/*
 * Wraps another no-argument callback under a numeric id so that click handlers from many settings
 * screens share one class. invoke switches on the id. Most branches first read a static field of
 * one screen class: ids 0 to 5 read ApiIntegrationActivity, 6 to 8 AppearanceSettingActivity, 9
 * and 10 BookSearchSettingActivity, 11 to 15 ContentShowSettingActivity, 17 and 18
 * CustomApiSendStyleActivity, 20 to 24 FloatingBallSettingActivity, and 28 and the default
 * PaperSettingActivity. Each branch then calls the wrapped action once and returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class ActionDispatchProvider implements kotlin.jvm.functions.Function0 {
    public final int switchId;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The id only selects a branch. No branch changes what is done with the action, so any int,
     * including negative or out-of-range values, gives the same visible result.
     */
    public ActionDispatchProvider(int i, kotlin.jvm.functions.Function0 provider) {
        this.switchId = i;
        // The action is not checked for null here; a null action only fails, with a
        // NullPointerException, on the first invoke.
        this.action = provider;
    }

    // Every case runs the wrapped action; the cases only differ in the owning screen class.
    @Override
    public final Object invoke() {
        int i = this.switchId;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 provider = this.action;
        // Example: new ActionDispatchProvider(12, save).invoke() takes case 12, reads
        // ContentShowSettingActivity.$stable, calls save once and returns Unit.
        switch (i) {
            case 0: {
                int stable = ApiIntegrationActivity.$stable;
                // The wrapped action's return value is discarded and Unit is returned instead, so
                // an action that returns some other value is still accepted.
                provider.invoke();
                return result;
            }
            case 1: {
                int stable = ApiIntegrationActivity.$stable;
                provider.invoke();
                return result;
            }
            case 2: {
                int stable = ApiIntegrationActivity.$stable;
                provider.invoke();
                return result;
            }
            case 3: {
                int stable = ApiIntegrationActivity.$stable;
                provider.invoke();
                return result;
            }
            case 4: {
                int stable = ApiIntegrationActivity.$stable;
                provider.invoke();
                return result;
            }
            case 5: {
                int stable = ApiIntegrationActivity.$stable;
                provider.invoke();
                return result;
            }
            case 6: {
                int stable = AppearanceSettingActivity.DEFAULT_POSITION;
                provider.invoke();
                return result;
            }
            case 7: {
                int stable = AppearanceSettingActivity.DEFAULT_POSITION;
                provider.invoke();
                return result;
            }
            case 8: {
                int stable = AppearanceSettingActivity.DEFAULT_POSITION;
                provider.invoke();
                return result;
            }
            case 9: {
                int stable = BookSearchSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 10: {
                int stable = BookSearchSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 11: {
                int stable = ContentShowSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 12: {
                int stable = ContentShowSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 13: {
                int stable = ContentShowSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 14: {
                int stable = ContentShowSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 15: {
                int stable = ContentShowSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            // Ids 16, 19 and 25 to 27 call the action without reading any screen class field.
            case 16:
                provider.invoke();
                return result;
            case 17: {
                int stable = CustomApiSendStyleActivity.$stable;
                provider.invoke();
                return result;
            }
            case 18: {
                int stable = CustomApiSendStyleActivity.$stable;
                provider.invoke();
                return result;
            }
            case 19:
                provider.invoke();
                return result;
            case 20: {
                int stable = FloatingBallSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 21: {
                int stable = FloatingBallSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 22: {
                int stable = FloatingBallSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 23: {
                int stable = FloatingBallSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 24: {
                int stable = FloatingBallSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            case 25:
                provider.invoke();
                return result;
            case 26:
                provider.invoke();
                return result;
            case 27:
                provider.invoke();
                return result;
            case 28: {
                int stable = PaperSettingActivity.$stable;
                provider.invoke();
                return result;
            }
            // Reached for ids above 28, for negative ids and for any id not listed; it behaves
            // exactly like case 28.
            default: {
                int stable = PaperSettingActivity.$stable;
                provider.invoke();
                return result;
            }
        }
    }
}
