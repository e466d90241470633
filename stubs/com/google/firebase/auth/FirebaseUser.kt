// Stand-in for Firebase Authentication's user (com.google.firebase:firebase-auth).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser(val uid: String, val isAnonymous: Boolean, val email: String?) {

    private var token: String = UUID.randomUUID().toString()

    /** A token for this user, a fresh one when forceRefresh. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh) token = UUID.randomUUID().toString()
        return Tasks.forResult(GetTokenResult(token))
    }
}

class GetTokenResult(val token: String?)
