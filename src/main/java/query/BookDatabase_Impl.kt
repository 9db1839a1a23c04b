package query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.AuthorEntity

/**
 * The author reads that BookDatabase runs on its DAO's connection, keyed by a text argument.
 * [caseId] 2 reads the live authors named [value] (a list of AuthorEntity, in row order).
 */
class BookDatabase_Impl(@JvmField val value: String, @JvmField val caseId: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (caseId) {
        2 -> {
            val statement = (o as SQLiteConnection).prepare("select * from author where name = ? and is_deleted = 0")
            try {
                statement.bindText(1, value)
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val doubanPersonageIdIndex = getColumnIndexOrThrow(statement, "douban_personage_id")
                val photoUrlIndex = getColumnIndexOrThrow(statement, "photo_url")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val genderIndex = getColumnIndexOrThrow(statement, "gender")
                val birthdateIndex = getColumnIndexOrThrow(statement, "birthdate")
                val birthPlaceIndex = getColumnIndexOrThrow(statement, "birthPlace")
                val deathdateIndex = getColumnIndexOrThrow(statement, "deathdate")
                val bioIndex = getColumnIndexOrThrow(statement, "bio")
                val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                val list = ArrayList<AuthorEntity>()
                while (statement.step()) {
                    list.add(AuthorEntity().apply {
                        id = statement.getLong(idIndex)
                        doubanPersonageId = statement.getText(doubanPersonageIdIndex)
                        photoUrl = statement.getText(photoUrlIndex)
                        name = statement.getText(nameIndex)
                        gender = statement.getLong(genderIndex)
                        birthdate = statement.getText(birthdateIndex)
                        birthPlace = statement.getText(birthPlaceIndex)
                        deathdate = statement.getText(deathdateIndex)
                        bio = statement.getText(bioIndex)
                        createdDate = statement.getLong(createdDateIndex)
                        updatedDate = statement.getLong(updatedDateIndex)
                        lastSyncDate = statement.getLong(lastSyncDateIndex)
                        isDeleted = statement.getLong(isDeletedIndex).toInt()
                    })
                }
                list
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalArgumentException("No author read for case $caseId")
    }
}
