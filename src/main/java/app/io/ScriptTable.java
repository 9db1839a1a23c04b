/*
 * Holds a script's default language system and its language system records; toString reports
 * whether a default exists and how many records there are, and throws NullPointerException if
 * langSysRecords was never set.
 */
package app.io;

import java.util.LinkedHashMap;

public final class ScriptTable {
    public LinkedHashMap langSysRecords;
    public LangSysTable  defaultLangSys;

    @Override
    public final String toString() {
        String format = "ScriptTable[hasDefault=%s,langSysRecordsCount=%d]";
        boolean hasDefault = this.defaultLangSys != null;
        Integer langSysRecordsCount = this.langSysRecords.size();
        return String.format(format, hasDefault, langSysRecordsCount);
    }
}
