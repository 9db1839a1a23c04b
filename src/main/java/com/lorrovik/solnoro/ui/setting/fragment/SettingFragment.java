/*
 * Builds the settings screen from an XML preference resource and reacts to taps by matching the
 * tapped preference's key against key strings from resources. On creation it makes a
 * shared-preferences helper and fills in the summaries of the slogan and hide-title entries from
 * stored values. Confirming the slogan dialog saves the trimmed text, refreshes that entry's
 * summary and broadcasts the new value on an event bus. Other keys open email, the about screen or
 * a web page.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.utils.IntentUtil;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.data.activity.WebViewActivity;
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public class SettingFragment extends PreferenceFragmentCompat {
  /**
   * Set in onCreatePreferences before initPreferences runs, because both the slogan summary and
   * the slogan dialog read through it.
   */
  private SharedPrefHelper mSharedPrefHelper;
  private Preference mSloganPref;
  private Preference mHideTitlePref;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.main_setting, rootKey);
    mSharedPrefHelper = new SharedPrefHelper(getContext());
    initPreferences();
  }

  /**
   * 初始化 Preference
   */
  private void initPreferences() {
    // The XML must declare both keys, because the update helpers below call setSummary on whatever
    // these lookups return.
    mHideTitlePref = findPreference(getString(R.string.text_setting_key_hide_title));
    mSloganPref = findPreference(getString(R.string.text_setting_key_slogan));
    updateHideTitlePref(mHideTitlePref);
    updateSloganPref(mSloganPref);
  }

  @Override
  public boolean onPreferenceTreeClick(Preference preference) {
    // The resource string is the receiver of equals, so a preference with a null key falls through
    // every branch.
    if (getString(R.string.text_setting_key_slogan).equals(preference.getKey())) {
      new MaterialDialog.Builder(getContext())
          .title("\u81ea\u5b9a\u4e49 Slogan")
          .input("\u8bf7\u8f93\u5165\u8981\u5728\u62bd\u5c49\u83dc\u5355\u4e2d\u5c55\u793a\u7684Slogan", mSharedPrefHelper.getSlogan(), true, (dialog, input) -> {
          })
          .negativeText(R.string.text_cancel)
          .positiveText(R.string.text_confirm)
          .canceledOnTouchOutside(false)
          .onNegative((dialog, which) -> dialog.dismiss())
          .onPositive((materialDialog, which) -> {
            // Trimming happens before saving, so input of only spaces stores an empty slogan.
            String newSlogan = materialDialog.getInputEditText().getText().toString().trim();
            mSharedPrefHelper.setSlogan(newSlogan);
            updateSloganPref(preference);
            // The post comes after the save, so listeners on "slogan_update_notify" receive the
            // same value the stored slogan now holds.
            LiveEventBus.get("slogan_update_notify", String.class).post(newSlogan);
          }).show();
    } else if (getString(R.string.text_setting_key_hide_title).equals(preference.getKey())) {
      // Only the summary is refreshed here, and updateHideTitlePref reads the flag back from
      // shared preferences.
      updateHideTitlePref(preference);
    } else if (getResources().getString(R.string.text_setting_key_feedback).equals(preference.getKey())) {
      // 反馈和贡献
      IntentUtil.sendEmail(getActivity(), "feedback@mail.example", "", "");
    } else if (getResources().getString(R.string.text_setting_key_about).equals(preference.getKey())) {
      // 关于页面
      AboutActivity.start(getActivity());
    } else if (getString(R.string.text_preference_key_user_manual).equals(preference.getKey())) {
      // 帮助手册
      Bundle bundle = new Bundle();
      bundle.putString("url", "https://manual.example/user-guide");
      bundle.putString("title", getString(R.string.text_preference_title_app_user_manual));
      WebViewActivity.start(getActivity(), bundle);
    }
    // Every branch falls through to the superclass, so its default handling runs for every key,
    // including the ones handled above.
    return super.onPreferenceTreeClick(preference);
  }

  private void updateSloganPref(Preference preference) {
    preference.setSummary(mSharedPrefHelper.getSlogan());
  }

  private void updateHideTitlePref(Preference preference) {
    // Reads the flag through a helper built on the application context rather than the field or
    // getContext.
    if (new SharedPrefHelper(BaseApplication.app()).isHideTitle()) {
      preference.setSummary(R.string.text_preference_summary_hide_title_summary);
    } else {
      preference.setSummary(R.string.text_preference_summary_show_title_summary);
    }
  }

}
