/*
 * Tests a key of the wrapped block by kind: 0 for null values, 1 for false is_toggleable,
 * otherwise an empty array.
 */
package app.export2

import org.json.JSONObject

class BlockPropertyPredicate(
    val kind: Int,
    val block: JSONObject
) : (String) -> Boolean {
    override fun invoke(name: String): Boolean = when (kind) {
        0 -> block.isNull(name)
        1 -> name == "is_toggleable" && !block.optBoolean(name)
        else -> block.optJSONArray(name)?.length() == 0
    }
}
