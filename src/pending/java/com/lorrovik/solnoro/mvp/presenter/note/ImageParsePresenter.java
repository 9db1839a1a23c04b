package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import fragment.ListeningFragmentPresenter;
import contract.NoteEditContractPresenter;
import viewmodel.ImageParseViewModel;

/**
 * Holds only a fragment-scoped view model. It outlives configuration changes of ImageParseFragment
 * but is not shared with its activity.
 */
public final class ImageParsePresenter extends ListeningFragmentPresenter implements NoteEditContractPresenter {

    public final ImageParseViewModel viewModel;

    public ImageParsePresenter(ImageParseFragment fragment) {
        viewModel = ViewModelProviders.of(fragment).get(ImageParseViewModel.class);
    }
}
