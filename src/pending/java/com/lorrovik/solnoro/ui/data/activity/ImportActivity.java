package com.lorrovik.solnoro.ui.data.activity;

import app.data.source.DataSource;
import android.view.View;
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.data.helper.impl.DataHelper;
import app.reader.feature.ui.view.reading.ImportView;
import app.common.ui.base.activity.BasePresenterActivity;
import app.common.ui.base.widget.ViewHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImportActivity extends BasePresenterActivity<ImportPresenter> implements ImportView {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final ImportActivity.Companion Companion;
    public DataSource dataSource;
    public DataHelper dataHelper;
    public Map<Integer, View> viewCache;

    static {
        // Built once when the class loads; the constructor ignores its marker, so null is
        // accepted.
        Companion = new ImportActivity.Companion(null);
    }

    public ImportActivity() {
        super();
        // Starts empty and is set per instance, so it is never null once construction finishes.
        viewCache = new LinkedHashMap<>();
    }

    // Static accessor for the activity's view helper.
    public static final ViewHelper getViewHelper(ImportActivity activity) {
        // A null activity throws NullPointerException here.
        return activity.viewHelper;
    }

}
