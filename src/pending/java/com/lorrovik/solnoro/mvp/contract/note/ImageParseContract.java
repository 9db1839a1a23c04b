/*
 * Pairs a Presenter that parses text from an image File in a given language and gets the image
 * path from the fragment with a View that is shown the image and the text result.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.solnoro.ui.note.fragment.ImageParseFragment;

import java.io.File;

public interface ImageParseContract {

    interface View extends BaseView {
        void loadParseImage(String originPath);

        void textParseResult(String textResult);
    }

    interface Presenter extends BasePresenter<View> {
        void doTextParse(File inputImageFile, String language);

        void getTextImagePath(ImageParseFragment imageParseFragment);
    }
}
