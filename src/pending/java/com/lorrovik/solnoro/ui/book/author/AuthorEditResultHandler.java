/*
 * Routes results delivered to the author edit activity by a callback id fixed at construction. Id
 * 0 takes a string: null posts a message through the view model's messageEvent, and a value starts
 * UploadCropImageSuspendLambda. Id 1 launches a text-handling coroutine for a non-null string. Any
 * other id treats the result as a list of path strings and starts the crop launcher.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.lorrovik.common.utils.FileUtils;
import com.lorrovik.solnoro.helper.CropParams;
import com.lorrovik.solnoro.viewmodel.author.AuthorEditViewModel;
import com.lorrovik.solnoro.viewmodel.author.UploadCropImageSuspendLambda;

import java.io.File;
import java.util.List;

import app.network2.StringResources;

public final class AuthorEditResultHandler implements ResultCallbacks.Callback {
    // Selects which result of the activity this handler processes
    public final int callbackId;
    public final AuthorEditActivity activity;

    public AuthorEditResultHandler(AuthorEditActivity authorEditActivity, int i) {
        this.callbackId = i;
        this.activity = authorEditActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0: {
                String text = (String) obj;
                if (text == null) {
                    this.activity.getViewModel().messageEvent
                            .send(StringResources.getString(2131887897));
                } else {
                    AuthorEditViewModel viewModel = this.activity.getViewModel();
                    // The upload runs in the view model scope, so it is tied to the view model's
                    // lifetime rather than the activity's.
                    kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new UploadCropImageSuspendLambda(viewModel, text, this.activity, null), 3, null);
                }
                return;
            }
            case 1: {
                String text = (String) obj;
                if (text != null) {
                    // A null result is ignored; the lifecycle scope cancels this coroutine when
                    // the activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new AuthorEditActivity$HandleTextLambda(this.activity, text, null), 3, null);
                }
                return;
            }
            default: {
                List list = (List) obj;
                if (list != null) {
                    // Only the first path is cropped, and an empty non-null list makes first throw
                    // NoSuchElementException; the output goes to a new png file from
                    // createImageFile.
                    this.activity.cropLauncher.launch(new CropParams(
                            new File((String) kotlin.collections.CollectionsKt.first(list)),
                            FileUtils.createImageFile$default(this.activity, null, "png", 2), 0.0F, 0.0F), null);
                }
                return;
            }
        }
    }
}
