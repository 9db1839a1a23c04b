/*
 * Groups Room Migration objects by start version, mapping each start version to a TreeMap whose
 * end versions stay in ascending order. addMigration files a migration under its start and end
 * versions and replaces any earlier one for the same pair.
 */
package app.migration

import androidx.room.migration.Migration
import app.request.MigrationSpec
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.collections.Wwww_2

class MigrationContainer {

    val migrations: LinkedHashMap<Int, TreeMap<Int, Migration>>

    /**
     * mode 1 keeps start versions in insertion order. Any other value gives an access-ordered map,
     * in which get and getOrPut move the touched start version to the end of iteration.
     */
    constructor(mode: Int) {
        migrations = if (mode == 1) {
            LinkedHashMap<Int, TreeMap<Int, Migration>>()
        } else {
            // Access-ordered map
            LinkedHashMap<Int, TreeMap<Int, Migration>>(0, .75f, true)
        }
    }

    constructor(source: MigrationSpec) {
        migrations = Wwww_2.IIlllllll(source.entries)
    }

    fun addMigration(migration: Migration) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            val targetsMap = migrations
            // A start version seen for the first time gets a fresh, empty TreeMap.
            val targetsIt = targetsMap.getOrPut(startVersion) { TreeMap<Int, Migration>() }
            if (targetsIt.containsKey(endVersion)) {
                // An existing migration between the same versions gets replaced
                targetsIt[endVersion].toString()
                migration.toString()
            }
            // Assigning to an end version that is already present replaces the existing migration.
            targetsIt[endVersion] = migration

    }
}
