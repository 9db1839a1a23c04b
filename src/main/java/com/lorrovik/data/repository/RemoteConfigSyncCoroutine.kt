package com.lorrovik.data.repository

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.prefs.EncryptedEditor
import app.settings.PreferenceStore
import com.lorrovik.App
import app.util3.CommonUtils

/**
 * 动态配置 -> 本地存储。
 */
class RemoteConfigSyncCoroutine(
  private val context: Context,
  private val appDatabase: AppDatabase,
) {

  /**
   * Being a CoroutineScope extension, sync needs a scope receiver. All nine reads start before any
   * await, so the wait is about the slowest read, not the sum of all nine. The result is null when
   * the festival value is neither "ON" nor "OFF", or else what putBooleanPreference returns.
   */
  suspend fun CoroutineScope.sync(): Unit? {
    val ocrConfigDeferred = async { appDatabase.hexBytesLoader16() }
    val cosConfigDeferred = async { appDatabase.hexBytesLoader32() }
    val dailyQuoteConfigDeferred = async { appDatabase.hexDecodeSuspendAction1() }
    val coverMosaicConfigDeferred = async { appDatabase.hexBytesLoader24() }
    val llmConfigDeferred = async { appDatabase.hexDecodeSuspendAction2() }
    val noteImageLimitDeferred = async { appDatabase.hexDecodeSuspendAction3() }
    val wenquConfigDeferred = async { appDatabase.hexDecodeFirst() }
    val freeSkillCreditsDeferred = async { appDatabase.hexDecodeSecond() }
    val festivalHeatmapEnableDeferred = async { appDatabase.hexDecodeThird() }

    // Every await finishes before the first write. If one read fails, its exception surfaces here
    // and nothing is written.
    val ocrConfig = ocrConfigDeferred.await()
    val cosConfig = cosConfigDeferred.await()
    // Null falls back to "OFF" here and to "ON" for llmConfig, so both keys get written on every
    // sync.
    val dailyQuoteConfig = dailyQuoteConfigDeferred.await() ?: "OFF"
    val coverMosaicConfig = coverMosaicConfigDeferred.await()
    val llmConfig = llmConfigDeferred.await() ?: "ON"
    val noteImageLimitConfig = noteImageLimitDeferred.await()
    val wenquConfig = wenquConfigDeferred.await()
    // 配置归一化：空串/负数/非数字 -> null，本地保持原值不覆盖；n >= 0 视为有效值，直接持久化（含显式 0）。
    val freeSkillCreditsRemaining = freeSkillCreditsDeferred.await()?.trim()?.toIntOrNull()?.takeIf { it >= 0 }
    // festivalHeatmapEasterEgg 取值 "ON"/"OFF"；其他值 -> null。
    val festivalHeatmapEasterEgg = when (festivalHeatmapEnableDeferred.await()?.trim()) {
      "ON" -> true
      "OFF" -> false
      else -> null
    }

    val applicationContext = context.applicationContext
    val encryptedPreferences = App.instance.encryptedPreferences
    val sharedPreferences = encryptedPreferences.sharedPreferences
    // 键和值都经过加密后写入。
    sharedPreferences.edit().apply {
      // Each value gets its own editor and blocking commit, so earlier keys stay written even if a
      // later write throws. A null value leaves its stored entry untouched.
      ocrConfig?.let { putString(encryptedPreferences.encrypt("ocrConfig"), encryptedPreferences.encrypt(it)) }
    }.commit()
    sharedPreferences.edit().apply {
      cosConfig?.let { putString(encryptedPreferences.encrypt("cosConfig"), encryptedPreferences.encrypt(it)) }
    }.commit()
    sharedPreferences.edit().apply {
      coverMosaicConfig?.let { putString(encryptedPreferences.encrypt("coverMosaicConfig"), encryptedPreferences.encrypt(it)) }
    }.commit()
    sharedPreferences.edit().apply {
      // llmConfig is stored under the key "upgradeFromAppMarketIsEnable".
      putString(encryptedPreferences.encrypt("upgradeFromAppMarketIsEnable"), encryptedPreferences.encrypt(llmConfig))
    }.commit()
    sharedPreferences.edit().apply {
      noteImageLimitConfig?.let { putString(encryptedPreferences.encrypt("noteImageUploadLimit"), encryptedPreferences.encrypt(it)) }
    }.commit()

    // 不判空，为 null 时同样写入。
    val wenquEditor = encryptedPreferences.edit() as EncryptedEditor
    // The cast throws ClassCastException if edit() returns any other editor type.
    wenquEditor.putString("wenquConfig", wenquConfig)
    wenquEditor.commit()
    // For example, " 7" becomes 7 and is stored. "-2" or "abc" becomes null and skips this block.
    // The coerceAtLeast(0) never changes a value, since takeIf already kept only n >= 0.
    freeSkillCreditsRemaining?.let {
      val creditsEditor = encryptedPreferences.edit() as EncryptedEditor
      creditsEditor.putInt("freeSkillCreditsRemaining", it.coerceAtLeast(0))
      creditsEditor.commit()
    }

    // These writes go to the PreferenceStore file, not the encrypted one. dailyQuoteConfig lands
    // under "LLMIsEnable".
    val preferences = PreferenceStore.getInstance(applicationContext).preferences
    val llmEditor = preferences.edit()
    llmEditor.putString("LLMIsEnable", dailyQuoteConfig)
    llmEditor.commit()

    // 仅当取值为 "ON"/"OFF" 时覆盖本地开关；null 保留旧值。
    return festivalHeatmapEasterEgg?.let {
      // Whatever this call returns becomes the return value of sync.
      CommonUtils.putBooleanPreference(
        preferences,
        "sp",
        "festivalHeatmapEasterEggEnabled",
        it
      )
    }
  }

}
