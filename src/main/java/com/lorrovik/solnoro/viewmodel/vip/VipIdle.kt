package com.lorrovik.solnoro.viewmodel.vip

/** The membership screen's message state when there is nothing to show. */
object VipIdle
