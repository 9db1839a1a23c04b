/*
 * Lets the user pick a local .txt file once storage permissions are granted, passes the file to
 * FileLoadPresenter for parsing and then shows the result. On success, the parsed books are posted
 * on the "books" event channel and ImportActivity is started. On failure, a snackbar appears.
 * Because this activity implements FileChooserDialog.FileCallback, the chosen file comes back to
 * it through onFileSelection. While parsing, the presenter drives the progress dialog through
 * startLoading and finishLoading. The activity closes itself when a
 * "kindle_note_import_success_notify" event arrives.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseActivity;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.utils.SnackbarUtil;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.FileLoadContract;
import com.lorrovik.solnoro.mvp.presenter.data.FileLoadPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

/**
 * @desc 本地文件加载
 */
public class FileLoadActivity extends BaseActivity<FileLoadPresenter> implements FileLoadContract.View, FileChooserDialog.FileCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_choose_from_local)
    LinearLayout mLlChooseFromLocal;
    @BindView(R.id.tv_user_manual)
    TextView mTvUserManual;

    /**
     * Built the first time startLoading runs, then reused for later loads.
     */
    private MaterialDialog mDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FileLoadActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_load;
    }

    @Override
    public void initWidget() {
        setupToolBar(mToolbar, getString(R.string.text_file_load_title));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // 动态申请存储读写权限
        mLlChooseFromLocal.setOnClickListener(v -> {
            // RxPermissions emits a single true only when both storage permissions are granted.
            // Otherwise the code shows a toast.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // 权限已经被开启，进行下一步操作
                            openFileChooserDialog();
                        } else {
                            // 处理权限被拒绝后的事件
                            Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        // The help page's title and address are passed to WebViewActivity in a Bundle.
        mTvUserManual.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "从Kindle中导入书摘教程");
            bundle.putString("url", "https://manual.example/solnoro/1292153");
            WebViewActivity.start(this, bundle);
        });

        // 收到Kindle书摘导入成功通知后结束当前页面
        LiveEventBus
                .get("kindle_note_import_success_notify", Boolean.class)
                .observe(this, aBoolean -> finish());
    }

    /**
     * Lists only .txt files. The selection returns through onFileSelection because this activity
     * implements the dialog's FileCallback.
     */
    private void openFileChooserDialog() {
        new FileChooserDialog.Builder(mContext)
                .extensionsFilter("txt")
                .goUpLabel(getString(R.string.text_up_label))
                .build().show(getSupportFragmentManager());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FileLoadPresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFileSelection(@NonNull FileChooserDialog dialog, @NonNull File file) {
        // The presenter answers through parseSuccess or parseFailed.
        mPresenter.startParse(file);
    }

    @Override
    public void onFileChooserDismissed(@NonNull FileChooserDialog dialog) {

    }

    @Override
    public void parseSuccess(List<Book> bookList) {
        // The book list travels on the untyped "books" channel, not inside the Intent that starts
        // ImportActivity.
        LiveEventBus
                .get("books")
                .post(bookList);
        startActivity(new Intent(this, ImportActivity.class));
    }

    @Override
    public void parseFailed() {
        SnackbarUtil.showLong(findViewById(android.R.id.content), getString(R.string.text_parse_my_clipings_failed));
    }

    @Override
    public void startLoading() {
        // The first call builds and shows the dialog. Later calls show the same instance again.
        if (mDialog == null) {
            mDialog = showProgressDialog(getString(R.string.text_maching_book_info));
        } else {
            mDialog.show();
        }
    }

    @Override
    public void finishLoading() {
        // Guards against finishLoading being called before any startLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Shows an indeterminate progress dialog. Buttons do not dismiss it, and touching outside does
     * not cancel it, so only finishLoading closes it.
     */
    private MaterialDialog showProgressDialog(String msg) {
        return new MaterialDialog.Builder(mContext)
                .content(msg)
                .progress(true, 100)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .show();
    }

}
