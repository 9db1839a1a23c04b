package com.lorrovik.solnoro.ui.time.fragment

import com.lorrovik.App

suspend fun ReadTimingFragment.showUsageTips() {
  // A missing preference counts as true, so tips show until the flag is stored as false.
  if (App.setting.preferences.getBoolean("readTimingUsageTips", true)) {
    getTimingRecord().isLoading.value = false
    getTimingRecord().usageTipsVisible.value = true
  }
}
