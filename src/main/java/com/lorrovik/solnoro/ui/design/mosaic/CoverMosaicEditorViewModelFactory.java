/*
 * Hands back the editor activity's default ViewModelProvider factory, read from the activity each
 * time invoke runs rather than at construction.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

public final class CoverMosaicEditorViewModelFactory implements kotlin.jvm.functions.Function0 {
    public final CoverMosaicEditorActivity activity;

    public CoverMosaicEditorViewModelFactory(CoverMosaicEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
