/*
 * Runs the backup settings screen: local backups kept in an external backup folder, and remote
 * backups on a WebDav server. onCreatePreferences loads the preference XML, looks up the four
 * WebDav preferences and subscribes to restart messages; user actions then arrive through
 * onPreferenceTreeClick, which matches the clicked key. Local actions ask for storage permission
 * and then start DataBackupService with an export or import intent, or delete files directly.
 * WebDav actions run WebDavHelper streams that share one progress dialog field, mDialogProgress,
 * opened in doOnSubscribe and dismissed in the result callbacks; their disposables go into
 * mRxHelper and are disposed in onDestroyView. The WebDav preferences are visible only while a
 * configuration is stored.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.helper.StorageFile;
import com.lorrovik.common.helper.WebDavHelper;
import com.lorrovik.common.model.vo.WebDavConfig;
import com.lorrovik.common.service.DataBackupService;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.DialogUtil;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.common.utils.SnackbarUtil;
import com.lorrovik.solnoro.R;
import app.ui.util2.TextViewUtils;
import com.lorrovik.solnoro.ui.data.activity.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * @desc : 备份设置
 */
public class BackupFragment extends PreferenceFragmentCompat {
    /**
     * Captured in onCreatePreferences and used to build every dialog and service intent, so no
     * click handler may run before that callback.
     */
    private Context mContext;
    private SharedPrefHelper mSharedPrefHelper;
    private Preference mWebDavConfPre;
    private Preference mManualBackupToDavPre;
    private Preference mRestoreFromDavPre;
    private Preference mAutoBackupToDavPre;
    /**
     * Collects the disposables of the WebDav streams so that onDestroyView can dispose them all at
     * once; the permission requests are not added to it.
     */
    private DisposableHolder mRxHelper;
    /**
     * Dav 相关操作的进度提示框
     */
    private MaterialDialog mDialogProgress;

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        mContext = getContext();
        // Created before any click can add a stream to it.
        mRxHelper = new DisposableHolder();
        // The XML has to be loaded before initPreferences looks preferences up by key, or
        // findPreference finds nothing.
        setPreferencesFromResource(R.xml.backup_setting, rootKey);
        mSharedPrefHelper = new SharedPrefHelper(BaseApplication.app());
        initPreferences();
        initEvent();
    }

    private void initPreferences() {
        mWebDavConfPre = findPreference(getString(R.string.text_backup_setting_dav_config));
        mManualBackupToDavPre = findPreference(getString(R.string.text_preference_manual_backup_to_dav));
        mRestoreFromDavPre = findPreference(getString(R.string.text_preference_restore_from_dav));
        mAutoBackupToDavPre = findPreference(getString(R.string.text_preference_auto_backup_to_dav));
        // All four findPreference results must be assigned before this call, because it sets
        // summary or visibility on each of them.
        updateWebDavConf();
    }

    private void initEvent() {
        // Observed with the fragment as lifecycle owner, so delivery is tied to its lifecycle;
        // each posted string is shown in a long snackbar whose action restarts the app.
        LiveEventBus
                .get("restart_app", String.class)
                .observe(this, s -> SnackbarUtil.showLong(getActivity().findViewById(android.R.id.content), s,
                        getString(R.string.action_restart), v -> TextViewUtils.Companion.restartApp(requireContext())));
    }

    /**
     * 备份配置点击
     */
    @SuppressLint("CheckResult")
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference.getKey().equals(getString(R.string.text_preference_backup_to_local))) {
            // The default backup name is the current time as yyyyMMddHHmmss, a 14-digit string
            // that is prefilled into the input field.
            String dirName = DateUtil.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
            // The input callback is empty because the name is read from the edit text in
            // onPositive, and only after permission is granted; allowEmptyInput is false, so the
            // field may not be left blank.
            new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.text_backup_setting_export_dialog_title))
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input(getString(R.string.text_backup_setting_export_dialog_input_hint), dirName, false, (dialog, input) -> {
                    })
                    .positiveText(getString(R.string.text_export))
                    .negativeText(getString(R.string.text_cancel))
                    .onPositive((dialog, which) -> new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // RxPermissions emits true only when both storage permissions are
                                // granted; the trimmed name then goes to the service as the
                                // "backupName" extra with action "__action_export". The dialog is
                                // dismissed in both branches.
                                if (granted) {
                                    String backupName = dialog.getInputEditText().getText().toString().trim();
                                    Intent exportIntent = new Intent(mContext, DataBackupService.class);
                                    exportIntent.setAction("__action_export");
                                    exportIntent.putExtra("backupName", backupName);
                                    // The service is started only while the fragment still has an
                                    // activity.
                                    if (getActivity() != null) {
                                        getActivity().startService(exportIntent);
                                    }
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }

                            }))
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .build().show();
        } else if (getString(R.string.text_preference_restore_from_local).equals(preference.getKey())) {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // Names come sorted oldest first, and the chosen index is looked up in
                            // this same list.
                            List<String> items = getLocalBackupList();
                            new MaterialDialog.Builder(mContext)
                                    .title(getString(R.string.text_backup_setting_restore_dialog_title))
                                    .items(items)
                                    .positiveText(getString(R.string.text_restore))
                                    .negativeText(getString(R.string.text_cancel))
                                    .onPositive((dialog, which) -> confirmRestoreDialog((d, which1) -> {
                                        // dialog is the backup list and d is the confirm dialog;
                                        // the selection is read from the list only when the
                                        // confirm button is pressed.
                                        int selectedIndex = dialog.getSelectedIndex();
                                        // 未选择任何备份
                                        if (selectedIndex < 0) {
                                            d.dismiss();
                                            return;
                                        }
                                        // The import uses the same "backupName" extra as the
                                        // export, with action "__action_import".
                                        String restoreName = items.get(selectedIndex);
                                        Intent importIntent = new Intent(mContext, DataBackupService.class);
                                        importIntent.putExtra("backupName", restoreName);
                                        importIntent.setAction("__action_import");
                                        FragmentActivity activity = getActivity();
                                        if (activity != null) {
                                            activity.startService(importIntent);
                                        }
                                        d.dismiss();
                                    }))
                                    .onNegative((dialog, which) -> dialog.dismiss())
                                    .itemsCallbackSingleChoice(-1, (dialog, itemView, position, text) -> true)
                                    .show();
                        } else {
                            Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else if (preference.getKey().equals(getString(R.string.text_preference_remove_backup))) {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // The list is read again on each click, so a removal is reflected the
                            // next time it is opened.
                            List<String> items = getLocalBackupList();
                            new MaterialDialog.Builder(mContext)
                                    .title(getString(R.string.text_backup_setting_remove_dialog_title))
                                    .items(items)
                                    .positiveText(getString(R.string.text_remove))
                                    .negativeText(getString(R.string.text_cancel))
                                    .onPositive((dialog, which) -> {
                                        // The indices point into items; deleteBackups maps them
                                        // back to files by name.
                                        Integer[] selectedItems = dialog.getSelectedIndices();
                                        if (deleteBackups(items, selectedItems)) {
                                            SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_remove_success));
                                        } else {
                                            SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_remove_failed));
                                        }
                                    })
                                    .onNegative((dialog, which) -> dialog.dismiss())
                                    .itemsCallbackMultiChoice(null, (dialog, which, text) -> true)
                                    .show();
                        } else {
                            Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else if (preference.getKey().equals(getString(R.string.text_backup_setting_dav_config))) {
            // Inflated with no parent because the view is hosted by the dialog's customView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_webdav_config, null);
            EditText edtDavUrl = view.findViewById(R.id.edt_dav_url);
            EditText edtDavAccount = view.findViewById(R.id.edt_dav_account);
            EditText edtDavPwd = view.findViewById(R.id.edt_dav_pwd);
            WebDavConfig webDavConfig = mSharedPrefHelper.getWebDavConfig();
            // When a configuration is stored, the fields are prefilled with it; otherwise they
            // start empty.
            if (webDavConfig != null) {
                edtDavUrl.setText(webDavConfig.getWebDavUrl());
                edtDavAccount.setText(webDavConfig.getUserName());
                edtDavPwd.setText(webDavConfig.getPassword());
            }
            // autoDismiss(false) keeps this dialog open after a validation failure or a connection
            // error so the user can correct the fields; only the success path dismisses it.
            new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.text_backup_setting_fill_dav_config_title))
                    .customView(view, true)
                    .positiveText(getString(R.string.text_confirm))
                    .negativeText(getString(R.string.text_cancel))
                    .onPositive((dialog, which) -> {
                        // 验证WebDav配置是否正确
                        WebDavConfig config = new WebDavConfig(
                                edtDavUrl.getText().toString().trim(),
                                edtDavAccount.getText().toString().trim(),
                                edtDavPwd.getText().toString());
                        // 验证不通过
                        if (!config.validate()) {
                            // On a failed validate() nothing is sent to the server and the dialog
                            // stays open.
                            Toast.makeText(BaseApplication.app(), getString(R.string.text_backup_setting_dav_config_validate_error_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 创建备份目录:主要用来判读webdav配置是否会成功
                        WebDavHelper instance = WebDavHelper.getInstance(config);
                        // The URL and account are trimmed but the password is kept as typed. The
                        // config is saved only in the success callback, so a server that cannot be
                        // reached never replaces the stored configuration.
                        mRxHelper.add(instance.createDir(instance.getDavBackupPath())
                                .doOnSubscribe(disposable -> mDialogProgress = new MaterialDialog.Builder(mContext)
                                        .content(getString(R.string.text_backup_setting_connecting_dav_service))
                                        .progress(true, 100)
                                        .autoDismiss(false)
                                        .canceledOnTouchOutside(false)
                                        .show())
                                .subscribe(created -> {
                                    // Guards the case where the progress dialog was never
                                    // assigned.
                                    if (mDialogProgress != null) {
                                        mDialogProgress.dismiss();
                                    }
                                    // 保存Dav配置
                                    mSharedPrefHelper.setWebDavConfig(config);
                                    // Dismissed only after the new configuration is stored.
                                    dialog.dismiss();
                                    // 更新 WebDav 配置简介
                                    updateWebDavConf();
                                    SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_config_success));
                                }, connectError -> {
                                    // 更新 WebDav 配置简介
                                    updateWebDavConf();
                                    // The configuration was not saved, so updateWebDavConf shows
                                    // the state from before the edit, and the config dialog stays
                                    // open.
                                    dismissDialog(mDialogProgress);
                                    SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_setting_connect_dav_failed_msg));
                                }));
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .show();

        } else if (preference.getKey().equals(getString(R.string.text_preference_manual_backup_to_dav))) {
            //手动备份数据到 WebDav
            WebDavHelper davHelper = WebDavHelper.getInstance(mSharedPrefHelper.getWebDavConfig());
            // The configuration is read fresh from preferences on each click. The compose call
            // sets the threads, and the progress dialog opens in doOnSubscribe before the upload
            // starts.
            mRxHelper.add(davHelper.exportToWebDav(BaseApplication.app(), true)
                    .compose(RxUtil.maybeThreadScheduler())
                    .doOnSubscribe(disposable -> mDialogProgress = showProgressDialog(getString(R.string.text_backup_setting_backingup)))
                    .subscribe(backuped -> {
                        // The backup time, formatted yyyy-MM-dd HH:mm:ss, is posted on
                        // "auto_backup_success_notify" so that any observer of that event receives
                        // it.
                        String lastBackupDateTime = DateUtil.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
                        LiveEventBus
                                .get("auto_backup_success_notify", String.class)
                                .post(lastBackupDateTime);
                        mDialogProgress.dismiss();
                        SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_success));
                    }, throwable -> {
                        mDialogProgress.dismiss();
                        // The failure message appends throwable.toString() to the failure text.
                        SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_failed) + throwable.toString());
                    }));

        } else if (preference.getKey().equals(getString(R.string.text_preference_restore_from_dav))) {
            // 从WebDav还原备份
            WebDavConfig webDavConfig = mSharedPrefHelper.getWebDavConfig();
            // Each entry of the history list is a server path; the progress dialog covers only
            // this fetch.
            mRxHelper.add(WebDavHelper.getInstance(webDavConfig)
                    .getHistoryBackupList()
                    .doOnSubscribe(disposable -> mDialogProgress = showProgressDialog(getString(R.string.text_backup_setting_restoring_backup)))
                    .subscribe(backupList -> {
                        mDialogProgress.dismiss();
                        // getBackupNameList keeps the order, so an index chosen among the short
                        // names also picks the matching full path in backupList.
                        List<String> items = getBackupNameList(backupList);
                        new MaterialDialog.Builder(mContext)
                                .title(getString(R.string.text_backup_setting_restore_dialog_title))
                                .items(items)
                                .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> true)
                                .positiveText(getString(R.string.text_restore))
                                .negativeText(getString(R.string.text_cancel))
                                .onPositive((dialog, which) -> confirmRestoreDialog((dialog1, which1) -> {
                                    // The confirm dialog closes first; the list (autoDismiss
                                    // false) stays open until restoreFromDav dismisses it on
                                    // success or the user cancels.
                                    dialog1.dismiss();
                                    // 未选择任何备份时不还原
                                    if (dialog.getSelectedIndex() >= 0) {
                                        restoreFromDav(dialog, backupList.get(dialog.getSelectedIndex()));
                                    }
                                }))
                                .onNegative((dialog, which) -> dialog.dismiss())
                                .autoDismiss(false)
                                .canceledOnTouchOutside(false)
                                .show();
                    }, throwable -> {
                        mDialogProgress.dismiss();
                        SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_setting_restoring_backup_failed));
                    }));

        } else if (preference.getKey().equals(getString(R.string.text_preference_auto_backup_to_dav))) {
            // 自动备份到WebDav
            updateAutoBackupSummary();

        } else if (preference.getKey().equals(getString(R.string.text_preference_webdav_manual))) {
            // WebDav使用手册
            Bundle bundle = new Bundle();
            // Both values go in the bundle passed to WebViewActivity.start.
            bundle.putString("url", "https://docs.example/webdav-manual");
            bundle.putString("title", getString(R.string.text_preference_title_webdav_manual));
            WebViewActivity.start(getActivity(), bundle);
        }
        // Every branch, matched or not, ends by returning the superclass result.
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * 获取本地已经存在的备份
     */
    private List<String> getLocalBackupList() {
        // The backup folder chosen on the storage settings; none listed while there is none.
        StorageFile backupRoot = FileUtil.getExternalBackupRootDir();
        // With no backup root the list is empty, so the dialogs show no rows; listFiles is copied
        // into an ArrayList so it can be sorted.
        List<StorageFile> backupList = backupRoot == null ? new ArrayList<>() : new ArrayList<>(backupRoot.listFiles());
        // 按照最后修改时间从小到大排序
        Collections.sort(backupList, new Comparator<StorageFile>() {
            @Override
            public int compare(StorageFile o1, StorageFile o2) {
                // Ascending by last-modified time, e.g. times 300, 100, 200 sort to 100, 200, 300,
                // so the oldest backup is first; Collections.sort is stable, so equal times keep
                // their listFiles order.
                if (o1.getLastModified() > o2.getLastModified()) {
                    return 1;
                }
                if (o1.getLastModified() < o2.getLastModified()) {
                    return -1;
                }
                return 0;
            }
        });
        // Only names are returned; deleteBackups looks the files up again by these names.
        List<String> items = new ArrayList<>();
        for (StorageFile backup : backupList) {
            items.add(backup.getName());
        }
        return items;
    }

    /**
     * 更新 WebDav 配置摘要
     */
    private void updateWebDavConf() {
        // With no stored configuration, the three WebDav action preferences are hidden, so their
        // click branches can only run once a config exists.
        if (mSharedPrefHelper.getWebDavConfig() == null) {
            mWebDavConfPre.setSummary(R.string.text_preference_summary_un_config_dav);
            mManualBackupToDavPre.setVisible(false);
            mRestoreFromDavPre.setVisible(false);
            mAutoBackupToDavPre.setVisible(false);
        } else {
            mWebDavConfPre.setSummary(R.string.text_preference_summary_config_dav);
            // The auto-backup summary is refreshed before that preference is made visible.
            updateAutoBackupSummary();
            mManualBackupToDavPre.setVisible(true);
            mRestoreFromDavPre.setVisible(true);
            mAutoBackupToDavPre.setVisible(true);
        }

    }

    /**
     * 更新自动备份偏好设置
     */
    private void updateAutoBackupSummary() {
        // Disabled shows the not-selected summary; enabled with no recorded backup time shows the
        // generic one; otherwise the last time is formatted into the template.
        if (mSharedPrefHelper.getIsAutoBackupToDav()) {
            String lastBackupDateTime = mSharedPrefHelper.getLastBackupDateTime();
            if (TextUtils.isEmpty(lastBackupDateTime)) {
                mAutoBackupToDavPre.setSummary(R.string.text_preference_summary_auto_backup_to_dav);
            } else {
                mAutoBackupToDavPre.setSummary(String.format(getString(R.string.text_preference_summary_auto_backup_to_dav_last_backup_datetime_s), lastBackupDateTime));
            }
        } else {
            mAutoBackupToDavPre.setSummary(R.string.text_preference_summary_un_selected_auto_backup_to_dav);
        }
    }

    /**
     * 从WebDav还原
     *
     * @param dialog     材料对话框
     * @param backupName 备份在 WebDav 上的路径
     */
    @SuppressLint("CheckResult")
    private void restoreFromDav(@Nullable MaterialDialog dialog, String backupName) {
        // backupName is the full server path taken from the history list, not the short display
        // name.
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
        WebDavConfig webDavConfig = sharedPrefHelper.getWebDavConfig();
        mRxHelper.add(WebDavHelper.getInstance(webDavConfig)
                .restoreFromWebDav(BaseApplication.app(), backupName)
                .doOnSubscribe(disposable -> mDialogProgress = showProgressDialog(getString(R.string.text_backup_setting_restoring_backup)))
                .subscribe(() -> {
                    // On success both the progress dialog and the backup list are dismissed;
                    // dialog may be null.
                    if (mDialogProgress != null) {
                        mDialogProgress.dismiss();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The restored data takes effect once the app restarts, which the snackbar's action does.
                    SnackbarUtil.showLong(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_setting_restoring_backup_success),
                            getString(R.string.action_restart), v -> TextViewUtils.Companion.restartApp(requireContext()));
                }, throwable -> {
                    // On failure only the progress dialog closes, so the backup list stays open
                    // for another choice.
                    if (mDialogProgress != null) {
                        mDialogProgress.dismiss();
                    }
                    SnackbarUtil.showShort(getActivity().findViewById(android.R.id.content), getString(R.string.text_backup_setting_restoring_backup_failed));
                }));
    }

    private MaterialDialog showProgressDialog(String des) {
        // The returned dialog is stored in mDialogProgress by the callers so their result
        // callbacks can dismiss it.
        return DialogUtil.showLoading(mContext, des);
    }

    /**
     * 还原前的确认对话框
     *
     * @param singleButtonCallback 回调
     */
    private void confirmRestoreDialog(MaterialDialog.SingleButtonCallback singleButtonCallback) {
        // autoDismiss(false) means the positive button does not close this dialog; each callback
        // passed in must dismiss it, as both restore paths do.
        new MaterialDialog.Builder(mContext)
                .title(R.string.text_backup_setting_confirm_dialog_title)
                .content(R.string.text_backup_setting_confirm_dialog_content)
                .positiveText(getString(R.string.text_restore))
                .negativeText(getString(R.string.text_cancel))
                .onPositive(singleButtonCallback)
                .onNegative((dialog, which) -> dialog.dismiss())
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * 获取备份名称列表
     */
    private List<String> getBackupNameList(List<String> list) {
        // Keeps the last path segment, e.g. "a/b/c" gives "c"; "a/b/" gives "b" because split
        // drops trailing empty strings, and a name with no slash is kept whole. Order is
        // preserved.
        List<String> result = new ArrayList<>();
        for (String s : list) {
            String[] split = s.split("/");
            result.add(split[split.length - 1]);
        }
        return result;
    }

    /**
     * 删除备份
     *
     * @param items         备份名称
     * @param selectedItems 选中的下标
     * @return 删除结果
     */
    private boolean deleteBackups(List<String> items, Integer[] selectedItems) {
        StorageFile backupRootDir = FileUtil.getExternalBackupRootDir();
        // Stops at the first failed delete and returns false, and files deleted before it stay
        // deleted; names no longer found are skipped. A null root or an empty selection returns
        // true.
        for (Integer index : selectedItems) {
            StorageFile file = backupRootDir == null ? null : backupRootDir.findFile(items.get(index));
            if (file != null) {
                if (!FileUtil.delete(mContext, file)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 关闭dialog
     */
    private void dismissDialog(MaterialDialog dialog) {
        // Null-safe, since the progress dialog may never have been opened.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void clearAllSubscribe() {
        // mRxHelper is null only if onCreatePreferences has not run.
        if (mRxHelper != null) {
            mRxHelper.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops pending WebDav callbacks from touching the view after it is
        // destroyed.
        clearAllSubscribe();
        super.onDestroyView();
    }
}
