/*
 * Opens the agent skills settings preferences and, during construction, wipes the legacy secure
 * preferences file and the legacy Android Keystore entry. Once the completion flag is set, later
 * constructions skip the cleanup entirely.
 */
package com.lorrovik.web.service

import android.content.Context
import android.content.SharedPreferences
import java.security.KeyStore

/**
 * 管理 Agent Skills 的设置存储。
 *
 * 首次创建时清除旧版授权存储（secure SharedPreferences 与 Android Keystore 中的密钥），
 * 两者都清除成功后才记录已完成，否则下次创建时重试。
 */
internal class AgentSkillsStateStore(context: Context) {

	/**
	 * Keeping only the application context stops the store from holding onto a shorter-lived
	 * caller context.
	 */
	private val applicationContext = context.applicationContext
	val settings: SharedPreferences = applicationContext.getSharedPreferences(AGENT_SKILLS_SETTINGS_NAME, Context.MODE_PRIVATE)

	init {
		if (!settings.getBoolean(LEGACY_AUTHORIZATION_STORES_REMOVED_KEY, false)) {
			val securePreferences = applicationContext.getSharedPreferences(AGENT_SKILLS_SECURE_NAME, Context.MODE_PRIVATE)
			// commit() writes synchronously and returns whether the write succeeded, which the
			// completion check below depends on.
			val legacyPreferencesRemoved = securePreferences.edit().clear().commit()
			// A keystore failure is captured here instead of failing construction.
			val androidKeystoreResult = runCatching {
				KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER)
					.apply {
						// The AndroidKeyStore must be loaded before containsAlias or deleteEntry
						// can be called.
						load(null)
						if (containsAlias(AGENT_SKILLS_KEY_ALIAS)) {
							deleteEntry(AGENT_SKILLS_KEY_ALIAS)
						}
					}
			}
			if (legacyPreferencesRemoved && androidKeystoreResult.isSuccess) {
				settings.edit().putBoolean(LEGACY_AUTHORIZATION_STORES_REMOVED_KEY, true).apply()
			}
		}
	}

	private companion object {
		const val ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore"
		const val AGENT_SKILLS_KEY_ALIAS = "solnoro_agent_skills_v1"
		const val AGENT_SKILLS_SETTINGS_NAME = "agent_skills_settings"
		const val AGENT_SKILLS_SECURE_NAME = "agent_skills_secure"
		const val LEGACY_AUTHORIZATION_STORES_REMOVED_KEY = "legacy_authorization_removed_v1"
	}
}
