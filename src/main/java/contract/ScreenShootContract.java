package contract;

/**
 * View side of the screenshot screen (ScreenShootActivity).
 */
public interface ScreenShootContract {
}
