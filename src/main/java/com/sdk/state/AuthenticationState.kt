package com.sdk.state

import com.s.keys.RsaPublicKey

/** The offline data authentication state the authentication steps share: the ICC public key certificate to check and the ICC public key it yields. */
class AuthenticationState {
    /** The ICC public key certificate, once a step before the certificate checks has set it. */
    val iccCertificate = Entry()

    var iccPublicKey: RsaPublicKey? = null

    class Entry {
        var value: Any? = null
    }
}
