package pinyin

import com.github.promeg.pinyinhelper.Pinyin

/** Pinyin of a text, for sorting by name and for index letters: Chinese characters become their pinyin, others stay. */
object PinyinHelper {

    @JvmStatic
    fun toPinyin(text: String): String = Pinyin.toPinyin(text, "")
}
