/*
 * Captures plain Object as the target type for Gson deserialization.
 */
package app.settings;

import com.google.gson.reflect.TypeToken;

public final class ObjectSetting extends TypeToken<Object> {
}
