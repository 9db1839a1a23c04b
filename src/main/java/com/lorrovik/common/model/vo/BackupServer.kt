/*
 * Describes one backup server entry with its address, login and connection flags; copy builds a
 * separate instance by serializing and deserializing, and formatServerAddress gives the address
 * with a trailing slash.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * @desc 备份服务器
 */
class BackupServer : BaseModel() {
    var id = 0L
    var title = ""
    var serverAddress = ""
    var account = ""
    var password = ""
    var isCheckedConnection = false
    var isConnectSucceed = false
    var isUsing = false

    /**
     * 复制一个实例对象
     */
    fun copy(): BackupServer {
        // Round-trips this object through an in-memory Java serialization stream, so it throws if
        // any part of the object cannot be serialized.
        val bos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bos)
        oos.writeObject(this)
        oos.close()
        val byteArrayIn = ByteArrayInputStream(bos.toByteArray())
        return ObjectInputStream(byteArrayIn).readObject() as BackupServer
    }

    /**
     * Adds the slash only when missing, e.g. "host/dav" becomes "host/dav/" and an empty address
     * becomes "/".
     */
    fun formatServerAddress(): String {
        return if (!serverAddress.endsWith("/")) {
            serverAddress + "/"
        } else {
            serverAddress
        }
    }

    override fun toString(): String {
        return "BackupServer(id=$id, title='$title', serverAddress='$serverAddress', account='$account', password='$password', isUsing='$isUsing')"
    }


}
