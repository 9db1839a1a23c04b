/*
 * Restart lambda that holds a sheet state, a view model, a repository, a selected set, a string, a
 * batch flag and seven callbacks, and re-invokes BatchTagBottomSheet with them when called with a
 * composer. The callee's signature fixes the argument order, so the fields must be passed in
 * exactly this sequence. The order differs from the constructor's, so moving a field in one place
 * means checking both. A mix-up would pass a callback into the wrong slot without any type error.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.material3.SheetState;

import java.util.Set;

public final class NoteScreenContentLambda implements lambdas.TwoArgLambda {
    public final boolean $batchMode$inlined;
    public final lambdas.ActionLambda $onCancel$inlined;
    public final lambdas.ActionLambda $onClose$inlined;
    public final lambdas.ActionLambda $onConfirm$inlined;
    public final lambdas.CallbackLambda $onDelete$inlined;
    public final lambdas.CallbackLambda $onRefresh$inlined;
    public final lambdas.CallbackLambda $onSelect$inlined;
    public final lambdas.CallbackLambda $onCheck$inlined;
    public final String $smartTag;
    public final Set $selectedItems$inlined;
    /**
     * Filled from the constructor's first parameter, named logger, and passed as
     * BatchTagBottomSheet's first argument.
     */
    public final SheetState $this_BatchTagBottomSheet;
    public final com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel $viewModel$inlined;
    public final com.lorrovik.data.repository.DataRepository $repository$inlined;

    /**
     * Parameters map to fields by position: extras becomes $onConfirm, format becomes $onCancel,
     * stateHolder becomes $smartTag and tag becomes $batchMode.
     */
    public NoteScreenContentLambda(SheetState logger, com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel viewModel, com.lorrovik.data.repository.DataRepository repository, Set set, String stateHolder, boolean tag, lambdas.ActionLambda extras, lambdas.CallbackLambda onSelect, lambdas.CallbackLambda onDelete, lambdas.CallbackLambda onRefresh, lambdas.CallbackLambda onCheck, lambdas.ActionLambda onClose, lambdas.ActionLambda format, int padding) {
        this.$this_BatchTagBottomSheet = logger;
        this.$viewModel$inlined = viewModel;
        this.$repository$inlined = repository;
        this.$selectedItems$inlined = set;
        this.$smartTag = stateHolder;
        this.$batchMode$inlined = tag;
        this.$onConfirm$inlined = extras;
        this.$onSelect$inlined = onSelect;
        this.$onDelete$inlined = onDelete;
        this.$onRefresh$inlined = onRefresh;
        this.$onCheck$inlined = onCheck;
        this.$onClose$inlined = onClose;
        this.$onCancel$inlined = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $this$Layout = (androidx.compose.runtime.Composer) obj;
        // The flags are the constant 1, which sets only the lowest bit, the one read as forceFlag
        // in the other lambdas, whatever was captured at construction.
        NoteBatchTagScreenKt.BatchTagBottomSheet(this.$this_BatchTagBottomSheet, this.$viewModel$inlined, this.$repository$inlined, this.$selectedItems$inlined, this.$smartTag, this.$batchMode$inlined, this.$onConfirm$inlined, this.$onSelect$inlined, this.$onDelete$inlined, this.$onRefresh$inlined, this.$onCheck$inlined, this.$onClose$inlined, this.$onCancel$inlined, $this$Layout, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return results.EmptyResult.INSTANCE;
    }
}
