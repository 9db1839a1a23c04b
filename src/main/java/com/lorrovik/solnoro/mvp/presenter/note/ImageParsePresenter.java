package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.ViewModelProviders;

import app.ocr.OcrHelper;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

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

    /** The text the OCR service recognized in the picture being parsed, in the language the fragment asked for. */
    public final String parseResult(GeneralResult result) {
        ImageParseFragment fragment = (ImageParseFragment) (Object) getView();
        return OcrHelper.resultToText(result, fragment.requireContext(), fragment.getSelectedLabel());
    }

    /**
     * Ends the recognition: the text goes to the screen that asked for it (the
     * "text_parse_completed_notify" event, as the parse screens hand it on); an empty result is
     * still handed on, after a message. The language and the high-precision flag are what the
     * request used.
     */
    public final void showResult(String text, boolean remoteOcr, String languageType) {
        ImageParseFragment fragment = (ImageParseFragment) (Object) getView();
        if (fragment != null) {
            fragment.hideLoading();
            if (text.isEmpty()) {
                fragment.showMessage("照片中未检测到文本");
            }
        }
        LiveEventBus.get("text_parse_completed_notify", String.class).post(text);
    }

    /** A failed recognition: the progress ends and the error's message is shown. */
    public final void showRecognizeError(Throwable error) {
        ImageParseFragment fragment = (ImageParseFragment) (Object) getView();
        if (fragment == null) {
            return;
        }
        fragment.hideLoading();
        if (error.getMessage() != null) {
            fragment.showMessage(error.getMessage());
        }
    }
}
