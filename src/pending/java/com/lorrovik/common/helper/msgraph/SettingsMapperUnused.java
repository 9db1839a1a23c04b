// Members of SettingsMapper that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.common.helper.msgraph;

import lambdas.ConstructorFunction;
import msgraphops.Requests;
import results.MappedResult;

final class SettingsMapperUnused {
    // The body for variant 1; no caller builds SettingsMapper with it.
    static Object apply(int variant, ConstructorFunction source, Object p0) {
        switch (variant) {
            case 1:
                return (MappedResult) Requests.loadSettings(source, "$tmp0", p0, "p0", p0);
            default:
                return null;
        }
    }
}
