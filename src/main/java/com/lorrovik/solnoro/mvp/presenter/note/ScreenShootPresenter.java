/*
 * Presenter for the excerpt share screen, doing all of its work in the constructor. It registers a
 * ViewCallback with CallbackRegistry and copies the saved language index from shared preferences
 * into the screenshot OCR language LiveData.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.mvp.ScreenShootView;
import callbacks.CallbackRegistry;
import com.lorrovik.App;
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity;
import com.lorrovik.solnoro.viewmodel.note.NoteHostViewModel;
import fragment.ListeningFragmentPresenter;
import com.lorrovik.common.helper.setting.SpSettingHelper;

/**
 * 摘录分享的Presenter。
 *
 */
public final class ScreenShootPresenter extends ListeningFragmentPresenter implements ScreenShootView {
    public final ScreenShootActivity activity;

    public ScreenShootPresenter(ScreenShootActivity activity) {
        this.activity = activity;
        NoteHostViewModel noteHostViewModel = ViewModelProviders.of(activity).get(NoteHostViewModel.class);
        SpSettingHelper appSettings = (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.Companion.getAppContext());
        CallbackRegistry.register(new ViewCallback(9));
        // 将保存的语言索引同步到 LiveData
        int languageIndex = appSettings.getPreferences().getInt("languageIndex", 0);
        ((MutableLiveData) appSettings.getScreenShootOcrLanguageLiveData()).setValue(languageIndex);
    }
}
