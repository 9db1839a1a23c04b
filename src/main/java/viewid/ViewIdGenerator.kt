package viewid

/** The next view id handed out on the main thread; ids count down from 16777215. */
object ViewIdGenerator {
    @JvmField
    var nextId: Int = 16777215
}
