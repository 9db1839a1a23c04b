package contract;

/**
 * View side of the share card screen: ShareCardActivity implements it, its presenter casts its view to it.
 */
public interface ShareCardView {
}
