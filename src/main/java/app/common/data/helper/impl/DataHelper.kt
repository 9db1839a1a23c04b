package app.common.data.helper.impl

/**
 * The data helper of the legacy import hub (ImportActivity holds one in its dataHelper field).
 * No caller reads a member of it, so it has none.
 */
class DataHelper
