package contract;

/**
 * View side of the share settings sheet (ShareSettingSheetFragment).
 */
public interface ShareSettingView {
}
