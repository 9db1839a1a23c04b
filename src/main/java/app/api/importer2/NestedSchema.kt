/*
 * Names the numeric and string fields expected in nested collection elements.
 */
package app.api.importer2

internal data class NestedSchema(
  val numberFields: List<String>,
  val stringFields: List<String> = emptyList(),
)
