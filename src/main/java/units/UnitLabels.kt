package units

/** A count with its unit appended, as the statistics charts label their axes and bars: 3 and "本" give "3本". */
fun Int.withUnit(unit: String): String = "$this$unit"
