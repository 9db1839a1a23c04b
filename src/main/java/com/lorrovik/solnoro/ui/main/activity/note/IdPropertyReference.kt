/*
 * Exposes Tag's id as a mutable property reference: get reads the id, and set casts the value to
 * Number and stores it as a Long.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.model.vo.Tag
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Tag::id 的可变属性引用
internal object IdPropertyReference : MutablePropertyReference1Impl(Tag::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Tag).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Tag).id = (value as Number).toLong()
    }
}
