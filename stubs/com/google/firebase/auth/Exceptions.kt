// Stand-ins for Firebase Auth's exception types (com.google.firebase.auth, not served), thrown by
// the seed-data sign-in service with Firebase's error codes.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class FirebaseAuthMultiFactorException(errorCode: String, message: String, val resolver: MultiFactorResolver) :
    FirebaseAuthException(errorCode, message)
