package selection

/**
 * What an AI settings holder (ImportSettings' selected option) shows: the default settings state,
 * or a lookup's loading state while a request runs.
 */
interface SelectionState
