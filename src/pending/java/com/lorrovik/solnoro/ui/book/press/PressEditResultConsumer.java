/*
 * Handles results delivered to PressEditActivity, with the kind of result set by a fixed index.
 * Index 0 passes a string to a block on the view model's scope, or posts a message when the string
 * is null. Index 1 passes a string to a block on the activity's lifecycle scope. Any other index
 * starts the crop launcher from a list of paths.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.lorrovik.common.utils.FileUtils;
import com.lorrovik.solnoro.helper.CropParams;
import com.lorrovik.solnoro.viewmodel.press.PressEditResultBlock;
import com.lorrovik.solnoro.viewmodel.press.PressEditViewModel;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

import resources.ResourceUtils;

/// 按 index 处理 PressEditActivity 收到的三种结果。
public final class PressEditResultConsumer implements callbacks.Consumer {

    /// 0 和 1 处理 String 结果，其余值处理 List 结果。
    public final int index;

    public final PressEditActivity activity;

    public PressEditResultConsumer(PressEditActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (index) {
            case 0: {
                // The cast requires the index to match the result type; a value that is not a
                // String throws ClassCastException.
                String result = (String) obj;
                if (result == null) {
                    // When the result is null, a resource string is posted to the view model's
                    // message and no block is started.
                    activity.getViewModel().message.post(ResourceUtils.getString(2131887897));
                } else {
                    PressEditViewModel viewModel = activity.getViewModel();
                    BuildersKt.Wwwwwwwwwwww(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new PressEditResultBlock(viewModel, result, activity, null), 3);
                }
                return;
            }
            case 1: {
                String result = (String) obj;
                // A null result is dropped with no message.
                if (result != null) {
                    BuildersKt.Wwwwwwwwwwww(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new PressEditActivity$StringResultBlock(activity, result, null), 3);
                }
                return;
            }
            default: {
                List list = (List) obj;
                // The element returned by CollectionsKt.IIllll must be a String path, and it
                // becomes the crop source. The target is a new png file from FileUtils.createFile,
                // and both float arguments are 0.0F.
                if (list != null) {
                    activity.cropLauncher.launch(new CropParams(new File((String) CollectionsKt.IIllll(list)),
                            FileUtils.createFile(activity, null, "png", 2), 0.0F, 0.0F), null);
                }
                return;
            }
        }
    }

}
