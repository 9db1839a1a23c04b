package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** The number with at most one decimal place, without a trailing ".0". */
fun formatNumber(value: Double): String =
    BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
