/*
 * Forwards each value from a coroutine flow to one of two handlers, chosen by tag. Tag 0 casts the
 * value to GlobalSearchMutationEvent and passes it to the search activity. Any other tag casts it
 * to AgentQuotaDto and passes it to the setting view model. Because the class also implements
 * FunctionAdapter, equality and hashing go through a function-reference description of the target
 * method, not object identity.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.web.model.agent.AgentQuotaDto
import com.lorrovik.solnoro.ui.search.viewmodel.GlobalSearchMutationEvent
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class SearchEventCollector(
    @JvmField val tag: Int,
    @JvmField val target: Any
) : FlowCollector<Any>, FunctionAdapter {
    override suspend fun emit(value: Any) {
        when (tag) {
            // A value of the wrong type throws ClassCastException here, so the tag must match the
            // flow being collected.
            0 -> (target as SearchActivity).`handleMutationEvent`(value as GlobalSearchMutationEvent)
            else -> (target as SettingViewModel).`applyQuotaSnapshot`(value as AgentQuotaDto)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (tag) {
            // Two collectors compare equal when their delegates describe the same receiver and
            // method, so a new instance for the same target counts as equal.
            0 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (tag) {
            0 -> AdaptedFunctionReference(
                2,
                target as SearchActivity,
                SearchActivity::class.java,
                "handleMutationEvent",
                "handleMutationEvent(Lcom/lorrovik/solnoro/ui/search/viewmodel/GlobalSearchMutationEvent;)V",
                4
            )

            else -> AdaptedFunctionReference(
                2,
                target as SettingViewModel,
                SettingViewModel::class.java,
                "applyQuotaSnapshot",
                "applyQuotaSnapshot\$app_betaRelease(Lcom/lorrovik/web/model/agent/AgentQuotaDto;)V",
                4
            )
        }
    }

    /**
     * Hashes the same delegate that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
