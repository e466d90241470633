/*
 * Gets a Firebase user and then that user's ID token, both through callbacks. When nobody is
 * signed in, it signs in anonymously first. The token step takes the user step's result, null
 * included, and answers null for it. A user who is already signed in is handed back at once;
 * otherwise the results arrive from Task completion listeners, which run on the main thread.
 */
package com.norvitra.base_features.app_firebase

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.norvitra.base_features.extensions.log

/** The signed-in Firebase user and its ID token (the server list and credentials requests send it). */
object AppFirebaseAuth {

    /** Hands the signed-in user to callback; when nobody is signed in, an anonymous one (null if that fails). */
    fun getFirebaseUser(activity: Activity, callback: (FirebaseUser?) -> Unit) {
        val auth = FirebaseAuth.getInstance()
        // return callback(it) hands back the current user synchronously and skips the sign-in.
        auth.currentUser?.let { return callback(it) }
        auth.signInAnonymously().addOnCompleteListener { task -> callback(if (task.isSuccessful) task.result else null) }
    }

    /** Hands the user's ID token to callback, or null without a user or when the token fails. */
    fun getFirebaseToken(firebaseUser: FirebaseUser?, callback: (String?) -> Unit) {
        if (firebaseUser == null) {
            callback(null)
            return
        }
        // false reuses a cached token until it expires instead of forcing a refresh.
        firebaseUser.getIdToken(false).addOnCompleteListener { task ->
            if (!task.isSuccessful) log("token error: ${task.exception?.message}")
            callback(if (task.isSuccessful) task.result?.token else null)
        }
    }
}
