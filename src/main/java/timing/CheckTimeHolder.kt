package timing

/** When the batch scan screen last ran its periodic app check, in elapsed-realtime milliseconds. */
object CheckTimeHolder {
    @JvmField
    var lastCheckTime = 0L
}
