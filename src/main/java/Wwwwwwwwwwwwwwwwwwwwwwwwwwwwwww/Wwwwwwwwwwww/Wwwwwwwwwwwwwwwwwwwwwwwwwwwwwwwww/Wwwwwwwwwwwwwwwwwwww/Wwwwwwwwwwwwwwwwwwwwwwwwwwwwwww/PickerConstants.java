/*
 * Keeps two static, publicly writable path strings shared across the whole process; this class
 * itself never reads them.
 */
package Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class PickerConstants {
    public static java.lang.String selectedPath = "";
    public static java.lang.String cachePath = "";
    
    public PickerConstants() {
        super();
    }
}
