package contract;

/**
 * Contract of the payment screen, implemented by PayPresenter; it declares no members, as the
 * presenter overrides none.
 */
public interface PayContract {
}
