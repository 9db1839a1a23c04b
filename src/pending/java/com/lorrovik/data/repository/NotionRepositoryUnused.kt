package com.lorrovik.data.repository

// Members of NotionRepository that nothing calls; they need names that no file declares and stay out of the build.
internal object NotionRepositoryUnused {

    // Makes sure the database has every view the app relies on. When enabled, a lone default
    // table view is renamed into the full archive view instead of adding another one.
    private suspend fun ensureViews(
        authContext: SyncEventMarker,
        target: NotionDatabaseTarget,
        schema: DataSourceSchema,
        isEnabled: Boolean,
    ) {
        val views = fetchViews(authContext, target.databaseId)
        // Keyed by view name, so when two views share a name, `associate` keeps the last one's id.
        val viewIdsByName = views.associate { it.name to it.id }.toMutableMap()
        if (isEnabled && viewIdsByName.containsKey(VIEW_FULL_ARCHIVE).not()) {
            // `singleOrNull` gives null when there are several matches. Two "Default view" tables
            // fall back to the any-table search, and several tables mean nothing is renamed.
            val defaultView = views.singleOrNull {
                it.name == "Default view" && it.type == "table"
            } ?: views.singleOrNull { it.type == "table" }
            if (defaultView != null) {
                val renamedView = callWithTokenRefresh(authContext) {
                    notionApi.updateView(
                        viewId = defaultView.id,
                        request = UpdateNotionViewRequest(
                            name = VIEW_FULL_ARCHIVE,
                            configuration = archiveViewConfiguration(schema),
                        ),
                    )
                }
                // A blank id would otherwise be stored and reported as an existing view, so the
                // call fails instead.
                val renamedViewId = renamedView.id.ifBlank {
                    error("Notion 更新默认视图后未返回视图 ID")
                }
                // Drop the old name so the map reflects the renamed view, not a view that no
                // longer exists under that name.
                viewIdsByName.remove(defaultView.name)
                viewIdsByName[VIEW_FULL_ARCHIVE] = renamedViewId
            }
        }

        // Created first because its id feeds the recent-reading configuration, whose id in turn
        // feeds the board view. Reordering these steps breaks that chain.
        val galleryViewId = viewIdsByName[VIEW_BOOKSHELF] ?: callWithTokenRefresh(authContext) {
            notionApi.createDatabaseView(
                request = CreateNotionDatabaseViewRequest(
                    database = NotionDatabaseParent(id = target.databaseId),
                    name = VIEW_BOOKSHELF,
                    type = "gallery",
                ),
            )
        }.id.ifBlank {
            error("Notion 创建书架视图后未返回视图 ID")
        }.also { viewId ->
            viewIdsByName[VIEW_BOOKSHELF] = viewId
        }

        val recentViewId = viewIdsByName[VIEW_RECENT_READING] ?: callWithTokenRefresh(authContext) {
            notionApi.createDatabaseView(
                request = CreateNotionDatabaseViewRequest(
                    database = NotionDatabaseParent(id = target.databaseId),
                    name = VIEW_RECENT_READING,
                    type = "table",
                    configuration = recentReadingViewConfiguration(schema, target, galleryViewId),
                ),
            )
        }.id.ifBlank {
            error("Notion 创建最近阅读视图后未返回视图 ID")
        }.also { viewId ->
            viewIdsByName[VIEW_RECENT_READING] = viewId
        }
        // Each missing view is created only when its name is absent, so a repeated run adds
        // nothing already present.
        if (viewIdsByName.containsKey(VIEW_READING_STATUS).not()) {
            val boardViewId = callWithTokenRefresh(authContext) {
                notionApi.createDatabaseView(
                    request = CreateNotionDatabaseViewRequest(
                        database = NotionDatabaseParent(id = target.databaseId),
                        name = VIEW_READING_STATUS,
                        type = "board",
                        configuration = boardViewConfiguration(schema, target, recentViewId),
                    ),
                )
            }.id.ifBlank {
                error("Notion 创建阅读状态视图后未返回视图 ID")
            }
            viewIdsByName[VIEW_READING_STATUS] = boardViewId
        }
        // Still reached when renaming was disabled or no single table view was found, so the
        // archive view is created fresh.
        if (viewIdsByName.containsKey(VIEW_FULL_ARCHIVE).not()) {
            val tableViewId = callWithTokenRefresh(authContext) {
                notionApi.createDatabaseView(
                    request = CreateNotionDatabaseViewRequest(
                        database = NotionDatabaseParent(id = target.databaseId),
                        name = VIEW_FULL_ARCHIVE,
                        type = "table",
                        configuration = archiveViewConfiguration(schema, target),
                    ),
                )
            }.id.ifBlank {
                error("Notion 创建完整档案视图后未返回视图 ID")
            }
            viewIdsByName[VIEW_FULL_ARCHIVE] = tableViewId
        }
        if (viewIdsByName.containsKey(VIEW_CONFLICTS).not()) {
            val queryViewId = callWithTokenRefresh(authContext) {
                notionApi.createDatabaseView(
                    request = CreateNotionDatabaseViewRequest(
                        database = NotionDatabaseParent(id = target.databaseId),
                        name = VIEW_CONFLICTS,
                        type = "table",
                        configuration = conflictQueryConfiguration(schema, target),
                    ),
                )
            }.id.ifBlank {
                error("Notion 创建同步问题视图后未返回视图 ID")
            }
            viewIdsByName[VIEW_CONFLICTS] = queryViewId
        }
    }


    suspend fun createDatabaseOnIo(authorization: Authorization, pageName: String) =
        withContext(Dispatchers.IO) {
            callWithTokenRefresh(AuthorizedRequest(authorization)) { notionApi.createDatabase(pageName, it) }
        }


    /**
     * Reads the data source, builds its property update from [snapshot] and sends it.
     * Nothing is sent when the mapper returns null. Runs while holding [excerptSyncLock].
     */
    private suspend fun syncPageProperties(
        context: SyncEventMarker,
        dataSourceId: String,
        snapshot: NotionSnapshotEntity,
        includeChapter: Boolean,
    ) {
        excerptSyncLock.lock()
        try {
            // Read under the lock so no other sync in this process updates the data source in
            // between.
            val dataSource = callWithTokenRefresh(context) { authorized ->
                notionApi.getDataSource(buildBearerToken(authorized), dataSourceId)
            }
            val properties = NotionPropertyMapper.buildOptionsUpdate(
                dataSourcePropertiesJson = dataSource.properties,
                schema = snapshot,
                includeChapter = includeChapter,
            ) ?: return
            callWithTokenRefresh(context) { authorized ->
                notionApi.updateDataSource(
                    buildBearerToken(authorized),
                    dataSourceId,
                    JSONObject().put("properties", properties).toString().toRequestBody(JSON_MEDIA_TYPE),
                )
            }
        } finally {
            // Also runs on the early null return and on exceptions, so the lock is always
            // released.
            excerptSyncLock.unlock()
        }
    }


    @JvmField
    val dataSourceClock = DataSourceDao(null)
}
