package app.locale

import java.util.Locale

/**
 * Wraps a [Locale]; equality, hashing and text all go by its language tag.
 */
internal class BizErrorAnd(@JvmField val locale: Locale) {

    /**
     * Hashing the tag keeps hashCode consistent with equals, so two Locale objects with tag
     * "en-US" are equal keys.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when{
            other == null -> false
            other !is BizErrorAnd -> false
            this === other -> true
            else ->  {
                locale.toLanguageTag() == (other.locale.toLanguageTag())
            }
        }
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
