/*
 * Presenter for the image preview screen: it gets the activity-scoped ImagePreviewViewModel when
 * built and passes preview parameters back to the view, which stores them in that view model.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.core.presenter.BasePresenter;
import com.lorrovik.solnoro.mvp.contract.data.ImagePreviewView;
import com.lorrovik.solnoro.presentation.viewmodel.data.ImagePreviewViewModel;
import com.lorrovik.solnoro.ui.data.activity.ImagePreviewActivity.PreviewParams;

public class ImagePreviewPresenter extends RxPresenter<ImagePreviewView> implements BasePresenter {

    /**
     * Shared with ImagePreviewActivity, which copies this reference in initPresenter so both use
     * one instance.
     */
    public ImagePreviewViewModel viewModel;

    public ImagePreviewPresenter(FragmentActivity activity) {
        // ViewModelProviders.of(activity) scopes the view model to the activity, so the image list
        // and position outlive a configuration change.
        viewModel = ViewModelProviders.of(activity).get(ImagePreviewViewModel.class);
    }

    public void showPreviewImages(PreviewParams previewParams) {
        // The activity subscribes this method to the sticky preview_images event.
        mView.showPreviewImages(previewParams);
    }

}
