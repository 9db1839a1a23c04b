package pinyin

import com.github.promeg.pinyinhelper.Pinyin

/** Pinyin of single characters, for index letters. */
object PinyinUtils {

    /** How many pinyin readings the character has here: 1 for a Chinese character, else 0. */
    @JvmStatic
    fun pinyinCount(char: Char): Int = if (Pinyin.isChinese(char)) 1 else 0

    /** The character's pinyin in capitals ("中" gives "ZHONG"); any other character as itself. */
    @JvmStatic
    fun toPinyin(char: Char): String = Pinyin.toPinyin(char)
}
