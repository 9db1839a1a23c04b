/*
 * Enum with one constant holding language codes; isSupported checks a code by exact,
 * case-sensitive list match.
 */
package text.language;

import java.util.Arrays;
import java.util.List;

public enum ScriptLanguage {

    BENGALI("beng", "bng2");

    private final List<String> codes;

    ScriptLanguage(String... languageCodes) {

        this.codes = Arrays.asList(languageCodes);

    }

    public boolean isSupported(String language) {
        return this.codes.contains(language);
    }
}
