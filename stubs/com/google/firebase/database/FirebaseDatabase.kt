// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): keeps what is
// written in memory, by path, and completes each write at once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {

    /** Everything written so far, by path ("Suggestion/-k1"). */
    val stored: MutableMap<String, Any?> = LinkedHashMap()

    val reference: DatabaseReference get() = DatabaseReference(this, "")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {

    val key: String? get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString else "$path/$pathString")

    /** A child under a new key that sorts after the earlier ones. */
    fun push(): DatabaseReference = child("-k" + (++pushCount).toString().padStart(8, '0'))

    fun setValue(value: Any?): Task<Void> {
        database.stored[path] = value
        return Tasks.forResult(null)
    }

    private companion object {
        /**
         * One counter for every reference, so the first push anywhere is -k00000001; the SDK's
         * push keys are 20 characters built from the time.
         */
        var pushCount = 0L
    }
}
