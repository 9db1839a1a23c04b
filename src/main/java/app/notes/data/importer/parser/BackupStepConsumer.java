/*
 * Sorts notes by the integer start of their hyphen-separated range and builds chapter titles,
 * using the chapter uid when a title is blank.
 */
package app.notes.data.importer.parser;

import app.model2.NoteEntity;

import com.lorrovik.common.model.dto.weread.WeReadNoteDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class BackupStepConsumer {

    public static final BackupStepConsumer database2 = new BackupStepConsumer();
    public static final Map<Pair<Long, String>, Integer> database = new LinkedHashMap<>();


    /**
     * Only the part before the hyphen is compared: "120-340" against "95-400" gives 120 > 95, so
     * 1. A range that does not split into exactly two parts, or whose start is not an integer,
     * counts as 0. So such notes tie with each other and with ranges starting at 0.
     */
    public static final int compare(NoteEntity it, NoteEntity other) {

        String[] delimiters = new String[]{"-"};
        List<String> firstRange = StringsKt.split(it.getWereadRange(), delimiters, false, 0);
        List<String> secondRange = StringsKt.split(other.getWereadRange(), new String[]{"-"}, false, 0);

        int firstStart = 0;
        if (firstRange.size() == 2) {
            /* 有可能切分出来不=2，那么取不到 */
            Integer parsedFirst;
            if ((parsedFirst = StringsKt.toIntOrNull(firstRange.get(0))) != null) {
                firstStart = parsedFirst;
            }
        }
        int secondStart = 0;
        if (secondRange.size() == 2) {
            Integer parsedSecond;
            if ((parsedSecond = StringsKt.toIntOrNull(secondRange.get(0))) != null) {
                secondStart = parsedSecond;
            }
        }
        return firstStart > secondStart ? 1 : (firstStart == secondStart ? 0 : -1);
    }


    /**
     * A non-blank title is returned trimmed. Otherwise the chapter uid is placed between two fixed
     * characters.
     */
    public final String getChapterTitle(WeReadNoteDto.ChaptersBean bean) {
        // 提取章节名，没有标题时使用章节序号
        return !StringsKt.isBlank(bean.getTitle()) ? StringsKt.trim(bean.getTitle()).toString()
                : "\u7b2c" + bean.getChapterUid() + "\u7ae0";
    }


}
