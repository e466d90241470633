// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): nobody is signed in
// until the app signs a user in through it.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    /** Signs in the account of this email (the sign-in services are not rebuilt); one uid per email. */
    fun signInWithEmail(email: String): Task<FirebaseUser> {
        val user = FirebaseUser(UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString(), false, email)
        currentUser = user
        return Tasks.forResult(user)
    }

    /** Signs in a new anonymous account, with its own uid. */
    fun signInAnonymously(): Task<FirebaseUser> {
        // The task yields the user itself, not the SDK's AuthResult, and is complete at once.
        val user = FirebaseUser(UUID.randomUUID().toString(), true, null)
        currentUser = user
        return Tasks.forResult(user)
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
