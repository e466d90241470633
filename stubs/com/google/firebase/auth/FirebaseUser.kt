// Stand-in for Firebase Authentication's user (com.google.firebase:firebase-auth).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser(val uid: String, val isAnonymous: Boolean, val email: String?) {

    /**
     * A random UUID here, not the signed JWT that the SDK's tokens are.
     */
    private var token: String = UUID.randomUUID().toString()

    /** A token for this user, a fresh one when forceRefresh. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh) token = UUID.randomUUID().toString()
        return Tasks.forResult(GetTokenResult(token))
    }

    /** Deletes this account; it is signed out if it was the signed-in one. */
    fun delete(): Task<Void> {
        if (FirebaseAuth.getInstance().currentUser === this) FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }
}

class GetTokenResult(val token: String?)
