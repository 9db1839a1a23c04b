/*
 * Holds the lookup tables for parsing names: a regex for name separators, six left/right bracket
 * pairs, maps from compound and single-character surnames to one uppercase letter each, and
 * compoundSurnameList, the compound map's entries ordered longest key first. None of these values
 * change after initialisation. removeSurname is the only function here, and it reads only
 * bracketPairs. It trims its input, then keeps cutting leading bracketed annotations off the front
 * until the text no longer opens with a known left bracket followed by a nearby matching right
 * bracket.
 */
package com.lorrovik.common.utils

/**
 * @desc: 姓氏工具类，包含姓名分隔符、括号对、复姓与单姓映射表，
 * 以及剔除姓名开头括号注解的方法。
 */
object SurnameUtils {
  // 1. 定义正则：匹配 / 、 , 或 ; 或 ； 或 ，
  val separatorRegex = Regex("[/、,;；，]")

  // 1. 预定义所有需要识别的括号对（左 -> 右）
  private val bracketPairs = listOf(
    '[' to ']',
    '【' to '】',
    '〔' to '〕',
    '（' to '）',
    '(' to ')',
    '［' to '］'
  )

  // 常见复姓映射
  private val compoundSurnameMap = mapOf(
    "欧阳" to "O", "歐陽" to "O",
    "司马" to "S", "司馬" to "S",
    "上官" to "S",
    "诸葛" to "Z", "諸葛" to "Z",
    "夏侯" to "X",
    "皇甫" to "H",
    "尉迟" to "Y", "尉遲" to "Y",
    "公孙" to "G", "公孫" to "G",
    "慕容" to "M",
    "长孙" to "Z", "長孫" to "Z",
    "宇文" to "Y",
    "司徒" to "S", "司空" to "S",
    "南宫" to "N", "南宮" to "N",
    "令狐" to "L",
    "鲜于" to "X", "鮮于" to "X",
    "钟离" to "Z", "鍾離" to "Z", "鐘離" to "Z",
    "东方" to "D", "東方" to "D",
    "独孤" to "D", "獨孤" to "D",
    "端木" to "D",
    "拓跋" to "T",
    "呼延" to "H",
    "赫连" to "H", "赫連" to "H",
    "万俟" to "M", "萬俟" to "M",
    "闻人" to "W", "聞人" to "W",
    "公羊" to "G",
    "澹台" to "T", "澹臺" to "T",
    "公冶" to "G",
    "宗政" to "Z",
    "濮阳" to "P", "濮陽" to "P",
    "淳于" to "C", "单于" to "C", "單于" to "C",
    "太叔" to "T", "太史" to "T",
    "申屠" to "S",
    "仲孙" to "Z", "仲孫" to "Z",
    "轩辕" to "X", "軒轅" to "X",
    "闾丘" to "L", "閭丘" to "L",
    "亓官" to "Q",
    "司寇" to "S",
    "仉督" to "Z",
    "子车" to "Z", "子車" to "Z",
    "颛孙" to "Z", "顓孫" to "Z",
    "巫马" to "W", "巫馬" to "W",
    "公西" to "G",
    "漆雕" to "Q",
    "乐正" to "Y", "樂正" to "Y",
    "壤驷" to "R", "壤駟" to "R",
    "公良" to "G",
    "夹谷" to "J", "夾谷" to "J",
    "宰父" to "Z",
    "谷梁" to "G", "穀梁" to "G",
    "段干" to "D",
    "百里" to "B",
    "东郭" to "D", "東郭" to "D",
    "南门" to "N", "南門" to "N",
    "归海" to "G", "歸海" to "G",
    "羊舌" to "Y",
    "微生" to "W",
    "第五" to "D",
    "梁丘" to "L",
    "左丘" to "Z",
    "东门" to "D", "東門" to "D",
    "西门" to "X", "西門" to "X",
    "即墨" to "J",
    "达奚" to "D", "達奚" to "D",
    "褚师" to "C", "褚師" to "C"
  )

  // 2. 预计算：按长度降序排列。
  // 这样匹配时，会优先尝试把“闾丘”切出来，而不是“闾”
  val compoundSurnameList = compoundSurnameMap.entries
    .sortedByDescending { it.key.length } // 长的在前

  // 2. 单姓映射表
  val surnameCharMap = mapOf(
    "查" to "Z", "曾" to "Z",
    "单" to "S", "單" to "S",
    "仇" to "Q",
    "解" to "X",
    "区" to "O", "區" to "O",
    "朴" to "P",
    "种" to "C", "種" to "C",
    "折" to "S",
    "句" to "G",
    "乜" to "N",
    "逄" to "P",
    "术" to "Z", "術" to "Z",
    "宿" to "S",
    "华" to "H", "華" to "H",
    "任" to "R",

    "过" to "G", "過" to "G",
    "应" to "Y", "應" to "Y",
    "曲" to "Q",
    "缪" to "M", "繆" to "M",
    "繁" to "P",
    "瞿" to "Q", "员" to "Y", "員" to "Y", "貟" to "Y",
    "能" to "N",
    "阚" to "K", "闞" to "K",
    "都" to "D",
    "卜" to "B",
    "要" to "Y",
    "訾" to "Z", "舍" to "S", "冼" to "X", "葛" to "G",
    "贾" to "J", "賈" to "J",
    "薄" to "B",
    "郗" to "X", "郤" to "X",
    "郄" to "Q", "麴" to "Q", "麹" to "Q",
    "沈" to "S",
    "丁" to "D",
    "费" to "F", "費" to "F",
    "干" to "G",
    "强" to "Q", "強" to "Q",
    "燕" to "Y",
    "宁" to "N", "寧" to "N",
    "褚" to "C",
    "矫" to "J", "矯" to "J",
    "莘" to "S",
    "艾" to "A",
    "於" to "Y",
    "阙" to "Q", "闕" to "Q",
    "祭" to "Z",
    "重" to "C",
    "藏" to "Z",
    "鲜" to "X", "鮮" to "X",
    "适" to "K", "適" to "K",
    "车" to "C", "車" to "C",
    "校" to "J",
    "乐" to "Y", "樂" to "Y",
    "覃" to "Q",
    "翟" to "Z",
    "谌" to "C", "諶" to "C",
    "宓" to "F",
    "秘" to "B", "祕" to "B",
    "隗" to "K",
    "郇" to "X",
    "召" to "S",
    "贲" to "B", "賁" to "B",
    "虎" to "H",
    "那" to "N",
    "黑" to "H", "哈" to "H",
    "纪" to "J", "紀" to "J",
    "柏" to "B",
    "肖" to "X",
    "尉" to "W",
    "长" to "Z", "長" to "Z",
    "行" to "X",
    "粘" to "N",
    "牟" to "M",
    "殷" to "Y",
    "盖" to "G", "蓋" to "G",
    "佴" to "N"
  )

  /**
   * 剔除姓名开头由括号包裹的注解内容（如“[译]王某”），返回去空格后的剩余部分
   */
  fun removeSurname(nameStr: String): String {
    // 初始预处理：去空格
    var name = nameStr.trim()

    // 剔除所有开头包裹的括号内容
    // 只要开头是左括号，就去掉从开头到右括号的内容
    var loop = true
    // The emptiness check must come first because name.first() throws on an empty string; for
    // example, "[译]" becomes "" after one pass, and the loop then stops.
    while (loop && name.isNotEmpty()) {
      // Reset on every pass, so the loop ends unless this pass actually removes an annotation.
      loop = false

      // 检查开头
      val headPair = bracketPairs.find { it.first == name.first() }
      // headPair is null when the first character is none of the six left brackets, so "王某" comes
      // back unchanged; each pass checks all pairs again, so "【注】(译)王" loses both annotations.
      if (headPair != null) {
        // 找右括号的位置
        val endIndex = name.indexOf(headPair.second)
        // 如果找到了且位置不离谱（下标 1 到 12 之内），就视为注解切掉
        // 这样只切掉 [译] 这种短注解
        if (endIndex in 1..12) {
          // For "[译] 王某", endIndex is 2, substring(3) gives " 王某", and trim leaves "王某"; if the
          // right bracket is missing (-1) or sits past index 12, nothing is cut.
          name = name.substring(endIndex + 1).trim()
          // Trace for "[A][B]王": the first pass leaves "[B]王" and the second leaves "王".
          loop = true // 继续循环，防止 [A][B] 这种情况
        }
      }
    }

    // The result is always trimmed and may be empty when the whole input was an annotation.
    return name
  }
}
