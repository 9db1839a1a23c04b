package com.lorrovik.solnoro.viewmodel.vip

import androidx.annotation.VisibleForTesting
import com.lorrovik.common.model.dto.pay.PlanDto

/**
 * Stand-in for the payment service (README: billing is not rebuilt): every purchase answers unpaid. Only a test's
 * own call may set [paid].
 */
object VipBilling {
    @VisibleForTesting
    @JvmStatic
    var paid = false

    /** Pays for [plan]; true when the payment went through. */
    @JvmStatic
    fun purchase(plan: PlanDto.Plan): Boolean = paid
}
