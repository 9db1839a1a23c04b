/*
 * Captures a List of String as a runtime type for Gson deserialization.
 */
package app.settings;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListSetting extends TypeToken<List<? extends String>> {
}
