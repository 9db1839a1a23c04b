package labels

/** The count suffix of a purchase bar: 3 with "，" and "本" gives "，3本". */
fun Int.joinCountUnit(separator: String, unit: String): String = "$separator$this$unit"

/** An amount with its unit and a suffix: "12.5" with "元" and "，3本" gives "12.5元，3本". */
fun String.joinAmountUnit(unit: String, suffix: String): String = "$this$unit$suffix"
