/*
 * Lets the user pick a background image for note review and saves its location as a setting.
 * selectBackgroundImage builds a deferred Maybe that hands the path to ImageSaver and registers
 * the subscription with the base presenter. When the subscription starts, the view shows loading
 * and the view model's load state becomes TRANSFERRING. A saved image ends in SUCCESS and a
 * preference write. An error ends in FAILED with the message shown. The view model and preferences
 * helper are created lazily from the activity on first access.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProviders;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww.Wwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import com.app.common.media.image.ImageSaver;
import app.model.operation.LoadState;
import com.app.notes.mvp.view.timeline.TimelineView;
import com.app.notes.ui.viewmodel.NoteReviewSettingViewModel;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteReviewSettingPresenter extends RxPresenter<TimelineView> implements NoteManagerContract {
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity;
    /**
     * Filled on the first getViewModel call by ViewModelInitializer; later calls reuse the same
     * instance.
     */
    public final Lazy viewModel;
    public final Lazy dataSource;
    public final Lazy planLazy;
    public final Lazy applyTint;

    // Error consumer of the background image pipeline.
    public static final void onError(NoteReviewSettingPresenter presenter, Throwable e) {
        String message = e.getMessage();
        // A Throwable with a null message falls back to its string form, so showError and the
        // FAILED state are still reached for it.
        if (message == null) {
            message = e.toString();
        }
        // After the toString fallback the message is non-null for an ordinary Throwable, so this
        // check passes.
        Intrinsics.checkNotNull(message);
        presenter.mView.showError(message);
        presenter.getViewModel().setLoadState(LoadState.FAILED);
    }

    // Success consumer: stores the resulting image location as the review background.
    public static final void onImageSaved(NoteReviewSettingPresenter presenter, String url) {
        // The helper is taken from the application object's context, not from the lazy dataSource.
        PreferencesHelper preferencesHelper = (PreferencesHelper) PreferencesHelper.Companion.getInstance(App.singleAccountApp.getApplicationContext());
        SharedPreferences sp = preferencesHelper.sp;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("noteReviewBgImage", url);
        // apply writes in the background, so loading is dismissed and SUCCESS is set without
        // waiting for the disk write.
        editor.apply();
        presenter.mView.dismissLoading();
        presenter.getViewModel().setLoadState(LoadState.SUCCESS);
    }

    /**
     * Runs as the Maybe is subscribed, before ImageSaver.save starts, so TRANSFERRING always comes
     * before SUCCESS or FAILED.
     */
    public static final void onSubscribe(NoteReviewSettingPresenter presenter, Disposable disposable) {
        presenter.mView.showLoading();
        presenter.getViewModel().setLoadState(LoadState.TRANSFERRING);
    }

    /**
     * The first call runs ContextInitializer; later calls return the cached helper.
     */
    public static final PreferencesHelper getPreferences(NoteReviewSettingPresenter presenter) {
        return (PreferencesHelper) presenter.dataSource.getValue();
    }

    public final NoteReviewSettingViewModel getViewModel() {
        return (NoteReviewSettingViewModel) this.viewModel.getValue();
    }

    @Override
    public void selectBackgroundImage(Activity activity, String path) {

        Context context = activity;
        // Nothing is saved until subscription, and ImageSaver reports its result or error through
        // the emitter.
        Maybe<String> maybe = Maybe.create(emitter -> ImageSaver.save(context, path, emitter));
        // Registering through addSubscribe ties the subscription's disposal to the base presenter
        // rather than leaving it unreferenced.
        addSubscribe(maybe.doOnSubscribe(disposable -> onSubscribe(this, disposable))
                .Wwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww_2::Xxxx)
                .subscribe(url -> onImageSaved(this, url), e -> onError(this, e)));
    }


    public NoteReviewSettingPresenter(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super();
        this.activity = activity;
        // Only initializers are stored here. The activity is not read until a lazy value is first
        // requested.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer(this));
        ContextInitializer initializer = new ContextInitializer(this);
        this.dataSource = LazyKt.lazy(initializer);
        this.planLazy = LazyKt.lazy(NoteReviewSettingPresenter$ReviewSettingSingleton.INSTANCE);
        this.applyTint = LazyKt.lazy(NoteReviewSettingPresenter$ApplyTintSingleton.INSTANCE);
    }

    // Creates the preferences helper from the application context.
    public final class ContextInitializer extends Lambda implements Function0 {
        public final NoteReviewSettingPresenter presenter;

        public ContextInitializer(NoteReviewSettingPresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        public final PreferencesHelper createPreferences() {
            // The application context outlives the activity, so the helper does not hold the
            // activity.
            Context context = this.presenter.activity.getApplicationContext();
            return (PreferencesHelper) PreferencesHelper.Companion.getInstance(context);
        }

        @Override
        public Object invoke() {
            return this.createPreferences();
        }
    }


    public final class ViewModelInitializer extends Lambda implements Function0 {
        public final NoteReviewSettingPresenter presenter;

        public ViewModelInitializer(NoteReviewSettingPresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        public final NoteReviewSettingViewModel createViewModel() {
            // ViewModelProviders.of scopes the view model to this activity. Anything asking
            // through the same activity gets the same NoteReviewSettingViewModel, and it survives
            // configuration changes.
            return ViewModelProviders.of(this.presenter.activity).get(NoteReviewSettingViewModel.class);
        }

        @Override
        public Object invoke() {
            return this.createViewModel();
        }
    }
}
