package price

import java.math.BigDecimal
import java.math.RoundingMode

/** Shows a stored price in the form the book editor's price field parses back (two decimals). */
object PriceFormatter {

    /** The price rounded half-up to two decimals, e.g. 12.5f gives "12.50". */
    fun format(price: Float): String {
        return BigDecimal(price.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
