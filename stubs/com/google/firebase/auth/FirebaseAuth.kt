// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): nobody is signed in
// until the app signs a user in through it.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
