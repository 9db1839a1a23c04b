/*
 * Captures a List of Long as a runtime type for Gson deserialization.
 */
package app.settings;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LongListSettingTwo extends TypeToken<List<? extends Long>> {
}
