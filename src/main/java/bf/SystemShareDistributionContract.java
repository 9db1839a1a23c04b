package bf;

/**
 * Contract of the system share distribution screen, implemented by its
 * SystemShareDistributionPresenter; it declares no members, as the presenter overrides none.
 */
public interface SystemShareDistributionContract {
}
