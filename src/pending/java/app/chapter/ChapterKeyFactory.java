/*
 * Turns a note into the key that identifies its chapter. The key has an identity from the first
 * usable id, a title path from the first non-empty title source, and a flag saying whether any of
 * that information exists. buildPosition separately extracts the note's trimmed position text,
 * yielding null when it is blank.
 */
package app.chapter;

import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.data.repository.ChapterUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import util3.CommonUtils;

public final class ChapterKeyFactory {
    /**
     * 根据 note 构建 ChapterKey
     */
    public static ChapterKey buildChapterKey(Note note) {
        Chapter chapter = note.getChapter();
        // 获取章节 uid
        long wereadUid = note.getWereadChapterUid();
        // Ids of 0 or below count as absent. The note's own chapter uid wins over the chapter
        // object's uid, and either one gets identity type 1.
        Long uid = wereadUid > 0 ? wereadUid : null;
        if (uid == null) {
            long chapterUid = chapter.getUid();
            uid = chapterUid > 0 ? chapterUid : null;
        }
        ChapterIdentity identity = null;
        if (uid != null) {
            identity = new ChapterIdentity(1, String.valueOf(uid.longValue()));
        } else if (!StringsKt.isBlank(chapter.getSourceUid())) {
            // Without a positive uid, a non-blank source uid is used with the chapter's own source
            // type, trimmed so padded ids compare equal.
            identity = new ChapterIdentity(chapter.getSourceType(), StringsKt.trim(chapter.getSourceUid()).toString());
        }
        boolean present = true;
        // 优先使用 pathTitles 构建路径
        ArrayList<String> titles;
        if (!chapter.getPathTitles().isEmpty()) {
            Iterable<String> pathTitles = chapter.getPathTitles();
            titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathTitles, 10));
            for (String pathTitle : pathTitles) {
                CommonUtils.addToList(pathTitle, titles);
            }
        } else if (!StringsKt.isBlank(chapter.getSourcePath())) {
            // 按 " / " 切分来源路径
            Iterable<String> paths = (Iterable<String>) StringsKt.QQOOOO(chapter.getSourcePath(), new String[]{" / "}, 6);
            titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
            for (String path : paths) {
                CommonUtils.addToList(path, titles);
            }
        } else {
            // 没有就将 chapterTitle 进行切分，构建路径
            titles = ChapterUtils.splitChapterTitle(chapter.getTitle());
        }
        ArrayList<String> validTitles = new ArrayList<>();
        for (String title : titles) {
            // Only zero-length titles are dropped; a title made of spaces is kept.
            if (title.length() > 0) {
                validTitles.add(title);
            }
        }
        boolean identityNone = identity == null;
        boolean titleNone = validTitles.isEmpty();
        boolean emptyInfo = chapter.getId() <= 0 && StringsKt.isBlank(chapter.getSourceAnchor());
        // present becomes false only when all three are missing, e.g. no uid or source uid, no
        // non-empty title, id 0 and blank anchor; any one of them keeps it true.
        if (titleNone && identityNone && emptyInfo) {
            // 没有有用的标识信息
            present = false;
        }

        return new ChapterKey(identity, new TitlePath(validTitles, present));
    }

    public static final Position buildPosition(Note note) {
        String position = StringsKt.trim(note.getPosition()).toString();
        // A position that is empty after trimming yields no Position at all, so callers get null
        // rather than an empty key.
        if (position.length() <= 0) {
            position = null;
        }
        return position != null ? new Position(note.getPositionUnit(), position) : null;
    }
}
