package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Members of CategoryMenuDialogKt that nothing reads; the bodies they build (ChapterComposeLambda3 26 to 28) need
// names that no file declares, so they stay out of the build.
internal object CategoryMenuDialogKtUnused {
val chapterLambda26: ComposableLambda = composableLambdaInstance(block =
    ChapterComposeLambda3(26),
    tracked = false,
    key = -30450213
)

val chapterLambda27: ComposableLambda = composableLambdaInstance(block =
    ChapterComposeLambda3(27),
    tracked = false,
    key = -1815853475
)

val chapterLambda28: ComposableLambda = composableLambdaInstance(block =
    ChapterComposeLambda3(28),
    tracked = false,
    key = -915602696
)
}
