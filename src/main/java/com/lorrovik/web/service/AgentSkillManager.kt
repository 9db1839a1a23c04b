/*
 * Reads and writes the skill's on/off flag in its state store, and combines it with the
 * notification permission to decide whether the skill can run. Each saved switch from on to off
 * advances an in-memory epoch and passes it to media and export cleanup. Callers that saved
 * currentGeneration() earlier then see isEnabledForVersion return false.
 */
package com.lorrovik.web.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.settings.PreferenceStore as SettingsStore
import java.util.concurrent.atomic.AtomicLong

object AgentSkillManager {
    // Epoch counter, bumped whenever the skill is switched off.
    private val cache = AtomicLong()

    fun isEnabled(context: Context): Boolean {
        return AgentSkillsStateStore(context.applicationContext).settings.getBoolean("enabled", false)
    }

    fun isAvailable(context: Context): Boolean {
        return isEnabled(context) && areNotificationsAllowed(context)
    }

    /** Local access is on: the skill is enabled and can run (see [isAvailable]). */
    fun isActive(context: Context): Boolean = isAvailable(context)

    /**
     * Before Android 13 this is always true; from 13 on, both the POST_NOTIFICATIONS grant and the
     * app-level notification switch must be on.
     */
    fun areNotificationsAllowed(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * A missing key reads as 100 credits, and a stored negative count reads as 0.
     */
    fun getFreeSkillCreditsRemaining(context: Context): Int {
        return SettingsStore.getInstance(context.applicationContext)
            .prefs
            .getInt("freeSkillCreditsRemaining", 100)
            .coerceAtLeast(0)
    }

    @Synchronized
    fun setEnabled(context: Context, enabled: Boolean): Boolean {
        // Turning the skill on fails with false while notifications are blocked; turning it off is
        // never refused here.
        if (enabled && !areNotificationsAllowed(context)) return false
        val appContext = context.applicationContext
        val stateStore = AgentSkillsStateStore(appContext)
        val wasEnabled = stateStore.settings.getBoolean("enabled", false)
        val saved = stateStore.settings.edit().putBoolean("enabled", enabled).commit()
        // Cleanup runs only after a committed on-to-off change, so disabling a skill that is
        // already off keeps the epoch.
        if (saved && wasEnabled && !enabled) {
            val epoch = cache.incrementAndGet()
            AgentMediaCache.clearCache(appContext, epoch)
            AgentGatewayRequestParser.clearExports(appContext, epoch)
        }
        return saved
    }

    /** The configuration's epoch now; each saved disable moves it on (see isEnabledForVersion). */
    fun currentGeneration(): Long = cache.get()

    fun isEnabledForVersion(context: Context, version: Long): Boolean {
        return cache.get() == version && isAvailable(context)
    }
}
