/*
 * Stores and reads backup server records through the DAO of the note database, converting between
 * database rows and BackupServer objects. Reads map each row field by field, and an in-use column
 * of 0 or non-zero becomes a boolean. Before a server is inserted or updated, its address is
 * replaced with formatServerAddress() and the object is then mapped with toAccountEntity. The Rx
 * methods subscribe on the io scheduler and deliver results on the Android main thread. saveServer
 * chooses insert or update by id, and saveBackupServers writes every in-use flag of a list inside
 * one transaction.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.data.db.NoteDatabase
import app.model2.BackupServerEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import io.reactivex.android.schedulers.AndroidSchedulers
import mapper.toAccountEntity
import io.reactivex.schedulers.Schedulers

class BackupServerRepository(app: Application = App.instance) : DatabaseHolder(app) {

    /**
     * The cast requires the holder's database to be a NoteDatabase; any other type throws
     * ClassCastException when the repository is built.
     */
    val backupDao = (database as NoteDatabase).noteDao()

    /** The WebDAV server in use, or null when none is set; reads the database on the caller's thread. */
    val webDavBackupServer: BackupServer?
        get() = backupDao.queryBackupServer()?.let { toBackupServers(listOf(it)).first() }


    /**
     * 获取设置备份服务器信息
     */
    fun loadBackupServer(): Maybe<BackupServer> {
        // This Maybe never completes empty: when no row exists it still emits a blank
        // BackupServer(), so callers must check its fields rather than rely on onComplete.
        return Maybe.create<BackupServer> { emitter ->
            val backupServer = runBlocking {
                val accountEntity = backupDao.queryBackupServer()
                if (accountEntity != null) {
                    BackupServer().apply {
                        this.id = accountEntity.id
                        this.title = accountEntity.title
                        this.serverAddress = accountEntity.serverAddress
                        this.account = accountEntity.account
                        this.password = accountEntity.password
                        // A stored 1 gives true and 0 gives false; any other non-zero value also
                        // reads as in use.
                        this.isUsing = accountEntity.isUsing != 0
                        this.createdDateTime = accountEntity.createdDateTime
                        this.updatedDateTime = accountEntity.updatedDateTime
                        this.deleted = accountEntity.deleted
                    }
                } else {
                    BackupServer()
                }
            }
            emitter.onSuccess(backupServer)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 设置备份服务器信息
     */
    fun insertBackupServer(backupServer: BackupServer): Maybe<Long> {
        // This mutates the caller's object, so after the call its address matches the formatted
        // value that is written.
        backupServer.serverAddress = backupServer.formatServerAddress()
        val insert = backupDao.insertAccount(backupServer.toAccountEntity())
        return insert.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 更新备份服务器信息
     */
    fun updateBackupServer(backupServer: BackupServer): Maybe<Int> {
        // The address is formatted the same way as on insert, so an edited address is stored in
        // the same form as a new one.
        backupServer.serverAddress = backupServer.formatServerAddress()
        val insert = backupDao.updateAccount(backupServer.toAccountEntity())
        return insert.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Stores the server of the server page's dialog: added when new (id 0), updated otherwise. */
    fun saveServer(backupServer: BackupServer): Completable =
        if (backupServer.id == 0L) insertBackupServer(backupServer).ignoreElement()
        else updateBackupServer(backupServer).ignoreElement()

    /** The store of the server that the older page's test action (BackupServerTestConnection) found reachable: [saveServer]. */
    fun testConnection(backupServer: BackupServer): Completable = saveServer(backupServer)

    /**
     * 保存各备份服务器的使用状态
     */
    fun saveBackupServers(backupServerList: List<BackupServer>): Single<Boolean> {
        // If updateUsing throws, endTransaction runs without setTransactionSuccessful, so all flag
        // changes roll back and the Single errors instead of emitting true; an empty list commits
        // nothing and still emits true.
        return Single.create<Boolean> { emitter ->
            database.beginTransaction()
            try {
                updateUsing(backupServerList)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            emitter.onSuccess(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** The list's in-use flags saved, under the name the server switch (switchBackupServerCoroutine) calls: [saveBackupServers]. */
    fun updateBackupServer(backupServerList: List<BackupServer>): Maybe<Boolean> = saveBackupServers(backupServerList).toMaybe()

    private fun updateUsing(backupServerList: List<BackupServer>) {
        // Only the id and using flag of each server are written; other fields are ignored.
        for (backupServer in backupServerList) {
            // The 1 or 0 written here is the same encoding that the readers turn back into isUsing
            // with != 0.
            backupDao.updateUsing(backupServer.id, if (backupServer.isUsing) 1 else 0)
        }
    }

    companion object {
        /**
         * Output keeps the input order, one BackupServer per row, mapped field by field as in
         * loadBackupServer.
         */
        @JvmStatic
        fun toBackupServers(itemList: List<BackupServerEntity>): List<BackupServer> {
            // An empty list gives an empty list; each row becomes exactly one new BackupServer,
            // with nothing filtered or merged.
            return itemList.map { item ->
                BackupServer().apply {
                    this.id = item.id
                    this.title = item.title
                    this.serverAddress = item.serverAddress
                    this.account = item.account
                    this.password = item.password
                    this.isUsing = item.isUsing != 0
                    this.createdDateTime = item.createdDate
                    this.updatedDateTime = item.updatedDate
                    this.isDeleted = item.isDeleted
                }
            }
        }
    }
}
