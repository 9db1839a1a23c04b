/*
 * Counts free-tier agent calls per day, both in memory and in SharedPreferences, using a
 * reserve-then-settle protocol. A caller reserves before a call; premium users get null and are
 * not counted. Each reservation is then settled once, by commitQuota or releaseQuota. Pending
 * reservations count against the limit along with used calls. Only a commit persists the used
 * count and date. getQuota and commitQuota publish a snapshot to ledger, and every public method
 * runs under lock on one cached AgentQuotaUsage.
 */
package com.lorrovik.web.service

import android.content.Context
import com.lorrovik.web.model.agent.AgentGatewayException
import com.lorrovik.web.model.agent.AgentMembershipInfoDto
import com.lorrovik.web.model.agent.AgentQuotaDto
import java.time.LocalDate
import java.util.UUID

/**
 * Agent 免费额度管理。
 *
 * 按天在本地统计免费调用次数，高级版不计次；调用前先预留额度，
 * 提交后计入当天已用次数，释放则退回预留。
 */
internal object AgentQuotaManager {
    /**
     * Each public method holds this for its whole body, and the usage object's own monitor is
     * taken only inside it.
     */
    private val lock = Any()
    private val ledger = AgentQuotaPublisher()
    /**
     * Ids of reservations not yet settled. Commit and release act only if they can remove the id,
     * so settling the same reservation a second time does nothing.
     */
    private val reservationIds = mutableSetOf<String>()
    /**
     * Filled by the first loadUsage call and returned by every later call, whatever date is
     * passed.
     */
    private var cachedUsage: AgentQuotaUsage? = null

    /**
     * A read-only snapshot. For premium users the used count is still reported, but the limit and
     * remaining are null.
     */
    fun getQuota(context: Context): AgentQuotaDto {
        synchronized(lock) {
            val today = LocalDate.now()
            val isPremium = ReviewUploadHelper.isActivated(context)
            val used = loadUsage(context, today).usedOn(today)
            return buildQuotaDto(today, used, isPremium, AgentSkillManager.getFreeSkillCreditsRemaining(context))
                .also(ledger::publishSnapshot)
        }
    }

    fun reserveQuota(context: Context): AgentQuotaReservation? {
        synchronized(lock) {
            // Premium callers get null and nothing is counted. Commit and release return at once
            // when given null.
            if (!ReviewUploadHelper.isActivated(context)) {
                val today = LocalDate.now()
                val usage = loadUsage(context, today)
                val limit = AgentSkillManager.getFreeSkillCreditsRemaining(context)
                synchronized(usage) {
                    usage.rollOver(today)
                    // Example: with used 2, pending 1 and limit 3, 3 >= 3, so the call is refused
                    // with code 42901 and status 429. A negative limit becomes 0, so every call is
                    // refused.
                    if (usage.used + usage.pending >= limit.coerceAtLeast(0)) {
                        throw AgentGatewayException(
                            42901,
                            "今日免费调用次数已用完，请在纸间书摘的 Skill 页面开通高级版后继续使用",
                            429,
                            AgentMembershipInfoDto(
                                reason = "daily_quota_exceeded",
                                message = "今日免费调用次数已用完，请在纸间书摘的 Skill 页面开通高级版后继续使用"
                            )
                        )
                    }
                    // This slot stays held until commitQuota or releaseQuota settles it.
                    usage.pending += 1
                }
                // The reservation records the day it was taken. Commit and release compare that
                // day with the current date.
                return AgentQuotaReservation(UUID.randomUUID().toString(), today).also {
                    reservationIds += it.id
                }
            }
            return null
        }
    }

    fun releaseQuota(context: Context, reservation: AgentQuotaReservation?) {
        synchronized(lock) {
            if (reservation == null || !reservationIds.remove(reservation.id)) return
            val today = LocalDate.now()
            // A reservation from an earlier day leaves pending unchanged; only
            // loadUsage(...).usedOn(today) runs.
            if (reservation.localDate != today) {
                loadUsage(context, today).usedOn(today)
                return
            }
            val usage = loadUsage(context, today)
            synchronized(usage) {
                usage.rollOver(today)
                // The guard keeps pending from going below zero.
                if (usage.pending > 0) usage.pending -= 1
            }
        }
    }

    fun commitQuota(context: Context, reservation: AgentQuotaReservation?) {
        synchronized(lock) {
            if (reservation == null || !reservationIds.remove(reservation.id)) return
            val today = LocalDate.now()
            if (reservation.localDate != today) {
                loadUsage(context, today).usedOn(today)
                return
            }
            val usage = loadUsage(context, today)
            val used = synchronized(usage) {
                usage.rollOver(today)
                // Throws IllegalStateException when nothing is pending, before any counter
                // changes.
                check(usage.pending > 0)
                usage.pending -= 1
                usage.used += 1
                usage.used
            }
            // Only the used count and date are stored. Pending stays in memory, so loadUsage
            // starts it at zero after a restart.
            context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_DATE, today.toString())
                .putInt(KEY_USED, used)
                .commit()
            val isPremium = ReviewUploadHelper.isActivated(context)
            buildQuotaDto(today, used, isPremium, AgentSkillManager.getFreeSkillCreditsRemaining(context))
                .also(ledger::publishSnapshot)
        }
    }

    private fun buildQuotaDto(
        today: LocalDate,
        used: Int,
        isPremium: Boolean,
        freeCreditsRemaining: Int
    ): AgentQuotaDto {
        // Example: freeCreditsRemaining 5 and used 7 give remaining 0, not -2. For premium,
        // unlimited is true and both limit and remaining are null.
        return AgentQuotaDto(
            membershipStatus = if (isPremium) "premium" else "free",
            usedToday = used,
            dailyLimit = if (isPremium) null else freeCreditsRemaining,
            remaining = if (isPremium) null else (freeCreditsRemaining - used).coerceAtLeast(0),
            unlimited = isPremium,
            localDate = today.toString()
        )
    }

    private fun loadUsage(context: Context, today: LocalDate): AgentQuotaUsage {
        cachedUsage?.let { return it }
        val appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val storedDate = prefs.getString(KEY_DATE, null)
        // A missing or unparsable stored date falls back to today, so the stored count is kept in
        // that case.
        val loadedDate = runCatching { LocalDate.parse(storedDate) }.getOrDefault(today)
        val loadedUsed = prefs.getInt(KEY_USED, 0)
        return AgentQuotaUsage().apply {
            synchronized(this) {
                date = today
                // 已用次数只在存储日期为今天时沿用
                used = if (loadedDate == today) loadedUsed.coerceAtLeast(0) else 0
                // Starts at zero because reservations are never persisted.
                pending = 0
            }
        }.also { cachedUsage = it }
    }

    private const val PREF_NAME = "agent_skills_quota"
    private const val KEY_DATE = "date"
    private const val KEY_USED = "used"
}
