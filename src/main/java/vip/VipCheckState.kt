package vip

/** When the chapter sort screen last re-checked the premium state (SystemClock.elapsedRealtime). */
object VipCheckState {
    @JvmField
    var lastCheckVipTime = 0L
}
