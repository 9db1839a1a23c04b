package fb

/** The names of the built-in note tags TagRepository lists after the user's tags, in the order it reads them from the end. */
object TagConstants {
    @JvmField
    val TAG_NAMES = arrayOf("无标签笔记", "随手记", "带图笔记", "全部笔记")
}
