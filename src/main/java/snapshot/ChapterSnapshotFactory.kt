package snapshot

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterStructureSnapshot
import validation.ChapterTreeValidator

/** Takes the structure snapshot of a chapter tree, from which a move can be undone. */
object ChapterSnapshotFactory {
    fun capture(roots: List<Chapter>): Result<ChapterStructureSnapshot> =
        runCatching { ChapterStructureSnapshot(ChapterTreeValidator.validateLive(roots).nodes.toList()) }
}
