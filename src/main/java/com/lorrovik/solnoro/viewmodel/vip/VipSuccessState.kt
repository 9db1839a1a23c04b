package com.lorrovik.solnoro.viewmodel.vip

/** The membership screen's message state after a paid purchase of the plan with [planId]. */
data class VipSuccessState(val planId: Int)
