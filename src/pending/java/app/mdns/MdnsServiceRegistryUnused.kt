// Members of MdnsServiceRegistry that nothing calls; they need library internals (Compose's
// velocity tracker) and stay out of the build.
package app.mdns

internal class MdnsServiceRegistryUnused {
    private var first: Any? = null
    private val second: Any?

    constructor() {
        val strategy = VelocityStrategy.Lsq2
        first = AxisVelocityTracker(false, strategy)
        second = AxisVelocityTracker(false, strategy)
    }

    // The position packs the x and y float bits into the high and low 32 bits.
    fun addPosition(timeMillis: Long, position: Long) {
        (first as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), timeMillis)
        (second as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), timeMillis)
    }

}
