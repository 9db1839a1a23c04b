/*
 * Holds a device's name, an optional file and an activation flag; only the name is checked for
 * null, and all fields stay publicly writable.
 */
package common.model.vo;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ActivatedDeviceModel {
    public String name;
    public File file;

    public boolean activated;

    public ActivatedDeviceModel(String name, File file, boolean activated) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.file = file;
        this.activated = activated;
    }
}
