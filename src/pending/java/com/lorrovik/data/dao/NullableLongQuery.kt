/*
 * Packs two unrelated jobs into one function object by reusing its private fields differently per
 * mode. The SQL constructor stores query text, leading count, leading arguments, offset and
 * trailing arguments. The layout constructor stores a node, a placeable, two container sizes and a
 * scope. invoke casts the fields back by mode, so each constructor's field order must match the
 * branch that reads it.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import alignment.AlignmentNode
import androidx.compose.ui.layout.Illllllllllllllll_2
import androidx.compose.ui.layout.Illlllllllllllllll_2
import androidx.compose.ui.layout.Kkkkkk_2
import units.PackedOffset
import units.PackedSize

/**
 * Mode 0 reads a single nullable long, mode 1 reads a list of longs,
 * mode 2 places a child aligned inside its container.
 */
@Suppress("UNCHECKED_CAST")
class NullableLongQuery private constructor(
  private val mode: Int,
  private val source: Any?,
  private val firstValue: Int,
  private val firstItem: Any?,
  private val secondValue: Int,
  private val secondItem: Any?,
) : (Any?) -> Any? {

  /**
   * Fixes mode 2, putting container width and height in the two Int slots.
   */
  constructor(
    node: AlignmentNode,
    containerWidth: Int,
    placeable: Illllllllllllllll_2,
    containerHeight: Int,
    measureScope: Kkkkkk_2,
  ) : this(2, node, containerWidth, placeable, containerHeight, measureScope)

  /**
   * Mode comes from the caller and selects the single-value or list branch.
   */
  constructor(
    sql: String,
    leadingArgs: List<Long>,
    leadingCount: Int,
    offset: Int,
    trailingArgs: List<Long>,
    mode: Int,
  ) : this(mode, sql, leadingCount, leadingArgs, offset, trailingArgs)

  override fun invoke(arg: Any?): Any? {
    when (mode) {
      0 -> {
        val sql = source as String
        val leadingArgs = firstItem as List<Long>
        val leadingCount = firstValue
        val offset = secondValue
        val trailingArgs = secondItem as List<Long>
        val conn = arg as SQLiteConnection
        val stmt = conn.prepare(sql)
        try {
          var idx = 1
          leadingArgs.forEach { stmt.bindLong(idx++, it) }
          // The offset takes the slot right after the leading ones, so with leadingCount 2 it
          // binds at 3 and trailing arguments at 4, 5 and on.
          stmt.bindLong(leadingCount + 1, offset.toLong())
          idx = leadingCount + 2
          trailingArgs.forEach { stmt.bindLong(idx++, it) }
          // Only the first row is read; an empty result and a SQL NULL both give null.
          return if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
        } finally {
          stmt.close()
        }
      }
      1 -> {
        val sql = source as String
        val leadingArgs = firstItem as List<Long>
        val leadingCount = firstValue
        val offset = secondValue
        val trailingArgs = secondItem as List<Long>
        val conn = arg as SQLiteConnection
        val stmt = conn.prepare(sql)
        try {
          var idx = 1
          leadingArgs.forEach { stmt.bindLong(idx++, it) }
          stmt.bindLong(leadingCount + 1, offset.toLong())
          idx = leadingCount + 2
          trailingArgs.forEach { stmt.bindLong(idx++, it) }

          // Binding matches mode 0, but every row's first column is collected.
          val list = ArrayList<Long>()
          while (stmt.step()) list.add(stmt.getLong(0))
          return list
        } finally {
          stmt.close()
        }
      }
      else -> {
        val node = source as AlignmentNode
        val placeable = firstItem as Illllllllllllllll_2
        val measureScope = secondItem as Kkkkkk_2
        val placementScope = arg as Illlllllllllllllll_2
        val alignment = node.alignmentCallback
        val widthDelta = firstValue - placeable.Illlllllllll
        // Either delta may be negative; the mask in the packing below keeps a negative height's
        // sign bits out of the width, so width 10 and height -1 pack to 0x0000000AFFFFFFFF.
        val heightDelta = secondValue - placeable.Illllllllll
        // Width in the high 32 bits, height in the low 32 bits.
        val packedSize = (widthDelta.toLong() shl 32) or (heightDelta.toLong() and 0xffffffffL)
        // The callback's PackedOffset raw value is passed with the scope and placeable to place
        // the child.
        Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
          placementScope,
          placeable,
          (alignment.invoke(PackedSize(packedSize), measureScope.layoutDirection) as PackedOffset).packedValue,
        )
        // Placement has no result, so Unit fills the Any? return.
        return Unit
      }
    }
  }
}
