/*
 * Runs one action of the API integration screen, picked by caseIndex. Case 0 returns the
 * activity's ApiSettingViewModel, and the other cases read or change that view model's syncStatus,
 * which holds the sync target being edited (0, 1 or 2) or null for none. Saving checks the draft,
 * stores it, posts API_INTEGRATION_CONFIG_CHANGED on LiveEventBus and sets syncStatus back to
 * null. Cases 7, 10 and 13 select a target, and case 2 needs syncStatus to be non-null when it
 * runs.
 */
package com.lorrovik.solnoro.ui.setting.activity

import analytics.AnalyticsTracker
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.openUrl
import com.lorrovik.solnoro.viewmodel.setting.ApiSettingViewModel
import java.util.regex.Pattern

// Click and setup actions of the API integration screen, chosen by caseIndex.
// Sync status: 0 = Flomo, 1 = Writeathon, 2 = InBox.
class ApiIntegrationAction(private val activity: ApiIntegrationActivity, private val caseIndex: Int) :
  () -> Any {

  /**
   * Every case except 0 ends at the final return of Unit, so only case 0 gives a usable value.
   */
  override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        return ViewModelProviders.of(activity).get(ApiSettingViewModel::class.java)
      }
      1 -> with(activity) {
        viewModel.run {
          // With no target selected there is no draft to clear, so the block leaves every field as
          // it is.
          if (viewModel.syncStatus.value == null) {
            return@run
          }
          // Only the selected target's draft is cleared; the other two keep their values.
          when (viewModel.syncStatus.value!!) {
            0 -> flomoApiKey.value = ""
            1 -> writethonToken.value = ""
            2 -> inBoxUrl.value = ""
          }
        }
      }
      2 -> with(activity) {
        when (viewModel.syncStatus.value!!) {
          0 -> {
            // A blank draft is stored as an empty value without the pattern check, and the editor
            // closes.
            if (viewModel.userApiKey.value.isBlank()) {
              // 如果当前的字段的是空的，就不用走正则规则的判断了
              viewModel.saveFlomoApiKey("")
              LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
              viewModel.syncStatus.value = null
            } else {
              // find() looks for the pattern anywhere in the draft, so text around a match still
              // passes. Both lazy segments may be empty, so the fixed part followed by two more
              // slashes is enough.
              val pattern = Pattern.compile("https://flomoapp.com/iwh/.*?/.*?/")
              val matcher = pattern.matcher(viewModel.userApiKey.value)
              if (matcher.find()) {
                viewModel.saveFlomoApiKey(viewModel.userApiKey.value)
                LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
                viewModel.syncStatus.value = null
                AnalyticsTracker.logEvent("Flomo")
              } else {
                // On a failed match nothing is saved and syncStatus stays set, so the editor stays
                // open. The toast shows only if the resolved message is non-empty.
                val errorMsg = getString(2131887777)
                if (StringUtils.isNotEmpty(errorMsg)) {
                  Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                }
              }
            }
          }
          1 -> {
            if (viewModel.userToken.value.isBlank()) {
              // 如果当前的字段的是空的，就不用走正则规则的判断了
              viewModel.saveWritethonToken("")
              LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
              viewModel.syncStatus.value = null
              AnalyticsTracker.logEvent("Writeathon")
            } else {
              // This target's token is saved exactly as entered, with no pattern check.
              viewModel.saveWritethonToken(viewModel.userToken.value)
              LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
              viewModel.syncStatus.value = null
            }
          }
          2 -> {
            if (viewModel.userInBoxUrl.value.isBlank()) {
              viewModel.saveInBoxUrl("")
              LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
              viewModel.syncStatus.value = null
              AnalyticsTracker.logEvent("InBox")
            } else {
              // The trailing lazy .*? can match nothing, so with find() the draft passes once it
              // contains the fixed part anywhere.
              val pattern = Pattern.compile("https://api.gudong.site/inbox/.*?")
              val matcher = pattern.matcher(viewModel.userInBoxUrl.value)
              if (matcher.find()) {
                viewModel.saveInBoxUrl(viewModel.userInBoxUrl.value)
                viewModel.syncStatus.value = null
                LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
              } else {
                val errorMsg = getString(2131887972)
                if (StringUtils.isNotEmpty(errorMsg)) {
                  Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                }
              }
            }
          }
        }
      }
      // Closes the editor without saving and without posting the change event.
      3 -> activity.viewModel.syncStatus.value = null
      4 -> openUrl(activity, "https://docs.example/#/integration/")
      5 -> openUrl(activity, "https://flomoapp.com")
      6 -> openCustomApiSendStyle(activity, 0)
      // Selects target 0 for editing; cases 10 and 13 do the same for targets 1 and 2.
      7 -> activity.viewModel.syncStatus.value = 0
      8 -> openUrl(activity, "https://www.writeathon.cn")
      9 -> openCustomApiSendStyle(activity, 1)
      10 -> activity.viewModel.syncStatus.value = 1
      11 -> openUrl(activity, "https://doc.gudong.site/inbox/")
      12 -> openCustomApiSendStyle(activity, 2)
      13 -> activity.viewModel.syncStatus.value = 2
      14 -> activity.startActivity(
        Intent(
          activity,
          PaperSettingActivity::class.java
        )
      )
      15 -> activity.onBackPressedDispatcher.onBackPressed()
      else -> {
        // Any other index, including negative ones, closes the editor and still posts the change
        // event, unlike case 3.
        activity.viewModel.syncStatus.value = null
        LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").post("")
      }
    }
    return Unit
  }
}
