package misc

import chaptertree.copyChapters
import com.lorrovik.common.model.vo.Chapter

/** A deep copy of the root chapters with all their sub-chapters. */
fun copyRootChapters(roots: List<Chapter>): List<Chapter> = roots.copyChapters()
