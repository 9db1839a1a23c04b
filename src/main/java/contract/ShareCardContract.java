package contract;

/**
 * Contract of the share card screen, implemented by ShareCardPresenter.
 */
public interface ShareCardContract {
}
