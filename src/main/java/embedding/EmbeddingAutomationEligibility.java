package embedding;

/**
 * Base of the eligibility states (EligibleState, LocalNetworkUnavailableState); each state is a
 * shared instance that equals only its own kind.
 */
public abstract class EmbeddingAutomationEligibility {
}
