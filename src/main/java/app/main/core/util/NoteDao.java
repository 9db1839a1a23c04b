/*
 * Rewrites punctuation according to a language type. ENG turns full-width marks into ASCII,
 * CHN_ENG turns ASCII into full-width, and any other type returns the text unchanged. For CHN_ENG
 * a second pass finds full-width marks sitting between printable ASCII characters and puts them
 * back through PunctuationMapper.FULL_TO_HALF, so marks inside ASCII runs keep their ASCII form.
 */
package app.main.core.util;

import app.clipboard.PunctuationMapper;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NoteDao {

    // Converts punctuation between Chinese full-width and ASCII forms for the given language type
    public static final String convert(String str, String languageType) {
        String result;
        if (!Objects.equals("CHN_ENG", languageType)) {
            // Replacements are case-sensitive and run in order; both curly double quotes become a
            // plain quote, but only the left single curly quote is mapped.
            result = Objects.equals("ENG", languageType) ? StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "！", "!", false), "，", ",", false), "。", ".", false), "；", ";", false), "～", "~", false), "《", "<", false), "》", ">", false), "（", "(", false), "）", ")", false), "？", "?", false), '＂', '"', false), '“', '"', false), '”', '"', false), "‘", "'", false), "：", ":", false) : str;
        } else {
            // Straight and curly double quotes alike all end up as the one full-width quote.
            String converted = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "!", "！", false), ",", "，", false), ".", "。", false), ";", "；", false), "~", "～", false), "<", "《", false), ">", "》", false), "(", "（", false), ")", "）", false), "?", "？", false), '"', '＂', false), '“', '＂', false), '”', '＂', false), "'", "‘", false), ":", "：", false);
            // Full-width marks standing between two printable ASCII characters are turned back
            Map keyMap = (Map)(new HashMap());
            int length = converted.length();
            // Without this guard the loop would read charAt(0) on an empty string before testing
            // the bound.
            if (length > 0) {
                int next = 0;

                while(true) {
                    int index = next++;
                    char it = converted.charAt(index);
                    // A mark qualifies when its left neighbour lies in ' '..126 and its right one
                    // does too or it is last; index 0 never qualifies. Neighbours are read after
                    // conversion, e.g. "3.14" becomes "3。14" and that 。 qualifies.
                    if (PunctuationMapper.FULL_TO_HALF.keySet().contains(it) && index - 1 >= 0 && ' ' <= converted.charAt(index - 1) && converted.charAt(index - 1) <= 126) {
                        if (index + 1 >= converted.length()) {
                            keyMap.put(index, converted.charAt(index));
                        } else if (' ' <= converted.charAt(index + 1) && converted.charAt(index + 1) <= 126) {
                            keyMap.put(index, converted.charAt(index));
                        }
                    }

                    if (next >= length) {
                        break;
                    }
                }
            }

            // Positions can be collected first and replaced in any map order because each swap
            // writes one char for one char, so no index shifts; a mark with no FULL_TO_HALF entry
            // is written back unchanged.
            for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
                int start = ((Number)entry.getKey()).intValue();
                int end = ((Number)entry.getKey()).intValue() + 1;
                Character mapped = (Character)PunctuationMapper.FULL_TO_HALF.get(entry.getValue());
                converted = StringsKt.replaceRange(converted, start, end,
                        mapped != null ? String.valueOf(mapped)
                        : String.valueOf(((Character)entry.getValue()).charValue())).toString();
            }

            result = converted;
        }

        return result;
    }
}
