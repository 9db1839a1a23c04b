package app.data.source

/**
 * The data source of the legacy import hub (ImportActivity holds one in its dataSource field).
 * No caller reads a member of it, so it has none.
 */
class DataSource
