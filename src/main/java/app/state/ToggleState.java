/*
 * Holds one public mutable boolean flag, false until code sets it.
 */
package app.state;

/**
 * 持有一个可切换的布尔状态
 */
public final class ToggleState {
   public boolean enabled = false;
}
