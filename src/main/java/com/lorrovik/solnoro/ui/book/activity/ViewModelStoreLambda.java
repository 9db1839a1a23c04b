/*
 * Function0 that hands out either the activity's ViewModelStore or its default CreationExtras,
 * chosen by an id fixed at construction.
 */
package com.lorrovik.solnoro.ui.book.activity;

public final class ViewModelStoreLambda implements kotlin.jvm.functions.Function0 {

    /** 0：返回 ViewModelStore；其他：返回默认的 CreationExtras。 */
    public final int lambdaId;
    public final BookSourceActivity activity;

    public ViewModelStoreLambda(BookSourceActivity activity, int i) {
        this.lambdaId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0: {
                // getViewModelStore throws IllegalStateException if the activity is not yet
                // attached to its Application, so invoke this only after that.
                androidx.lifecycle.ViewModelStore it = activity.getViewModelStore();
                return it;
            }
            default: {
                androidx.lifecycle.viewmodel.CreationExtras it = activity.getDefaultViewModelCreationExtras();
                return it;
            }
        }
    }
}
