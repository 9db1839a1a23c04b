/*
 * Rewrites punctuation for a language mode given as a string. "CHN_ENG" turns common ASCII marks
 * into full-width forms, then converts each mark that is a key in LookupTables.punctuationMap and
 * whose neighbours are both printable ASCII. "ENG" turns the full-width forms back into ASCII, and
 * any other value returns the text unchanged. The conversion pass first records positions and only
 * then rewrites them.
 */
package com.lorrovik.common.utils

import java.util.HashMap

/**
 * 标点符号转换
 *
 *
 * 适用场景:
 * 在进行中文、英文、混合语言切换时,需要切换标点符号
 */
fun convertPunctuation(str: String, languageType: String): String {
    var content = str
    if ("CHN_ENG" == languageType) {
        //统一将常用的标点转换为中文
        content = content.replace("!", "！")
            .replace(",", "，")
            .replace(".", "。")
            .replace(";", "；")
            .replace("~", "～")
            .replace("<", "《")
            .replace(">", "》")
            .replace("(", "（")
            .replace(")", "）")
            .replace("?", "？")
            .replace('"', '＂')
            .replace('“', '＂')
            .replace('”', '＂')
            .replace("'", "‘")
            .replace(":", "：")
        // Maps position to the character found there; it is filled in a first pass so the scan
        // reads a string that does not change under it.
        val concurrentHashMap = HashMap<Int, Char>()
        for (i in 0 until content.length) {
            if (LookupTables.punctuationMap.containsKey(content[i])) {
                //前一个字符是半角字符,且后一个字符也是半角字符(或已到末尾)时,记录该标点,稍后转换为半角
                if ((i - 1) < 0) {
                    // A mark at index 0 has no preceding character and is always left as it is.
                    continue
                }
                val pre = content[i - 1]
                // Printable ASCII is 32 to 126 inclusive. Example: in "a，b" both 'a' and 'b' are
                // in range, so '，' is recorded if it is a key in the map.
                if (' ' <= pre && pre < 127.toChar()) {
                    // At the end of the text only the preceding character is checked.
                    if ((i + 1) >= content.length) {
                        //说明已经是文本的末尾了
                        concurrentHashMap[i] = content[i]
                    } else {
                        //尝试获取下一个文本
                        val next = content[i + 1]
                        if (' ' <= next && next < 127.toChar()) {
                            //说明当前的标点符号是需要修改的标点符号
                            concurrentHashMap[i] = content[i]
                        }
                    }
                }
            }
        }
        //依次替换之前标记的标点为半角
        for (entry in concurrentHashMap.entries) {
            // Each replacement turns one Char into a one-character string, so the length and the
            // recorded indices stay valid whatever order the map yields.
            content = content.replaceRange(
                entry.key, entry.key + 1, (LookupTables.punctuationMap[entry.value]
                    ?: entry.value).toString()
            )
        }
    } else if ("ENG" == languageType) {
        // Both curly double quotes become the same ASCII '"', so left and right quotes are no
        // longer told apart.
        content = content.replace("！", "!")
            .replace("，", ",")
            .replace("。", ".")
            .replace("；", ";")
            .replace("～", "~")
            .replace("《", "<")
            .replace("》", ">")
            .replace("（", "(")
            .replace("）", ")")
            .replace("？", "?")
            .replace('＂', '"')
            .replace('“', '"')
            .replace('”', '"')
            .replace("‘", "'")
            .replace("：", ":")
    }
    return content
}
