package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.solnoro.ui.note.compose.ExpandVisibilityEffect
import com.lorrovik.solnoro.ui.note.compose.ScrollEffect
import com.lorrovik.solnoro.ui.note.compose.ScrollToIndexAndReveal
import com.squareup.contour.YInt
import androidx.compose.animation.core.tween
import com.squareup.contour.XInt

// Members of ActionDispatcher that nothing calls; they need library internals and stay out of the build.
internal object ActionDispatcherUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch2(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            ContentTransform(
            androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                tween(
                    durationMillis = 160,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
            ),
            androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                tween(
                    durationMillis = 160,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun branch3(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val value: Long = it as Long
            ExpandVisibilityEffect.toUnit(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch5(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            (it as androidx.compose.ui.graphics.Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f)
            Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val value: Long = it as Long
            ScrollToIndexAndReveal.ignoreDelay(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch7(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val value: Long = it as Long
            ScrollEffect.reveal(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch19(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            (it as SemanticsPropertyReceiver).set(
                androidx.compose.ui.semantics.Kkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                true
            )
            Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch26(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val container = it as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // A fifth of the parent's extent above its bottom edge
            val bottom: Int = container.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww() -
                (container.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Illlllllll as androidx.compose.foundation.text.IIll_2)
                    .Wwwwwwwwwwwww() / 5
            // Integer division truncates: an extent of 1003 subtracts 200, not 200.6.
            YInt(bottom)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch27(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val container = it as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val top: Int = container.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top
            YInt(top)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch28(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
            val container = it as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val left: Int = container.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left
            XInt(left)
    }

}
