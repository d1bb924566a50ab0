// Adapter: providers.DirectCryptoProvider is the app's name for Nimbus JOSE's
// com.nimbusds.jose.crypto.impl.DirectCryptoProvider (direct "dir" JWE with a shared key).
// Kotlin, so a key of the wrong length still throws KeyLengthException without Java callers declaring it.
package providers

import javax.crypto.SecretKey

abstract class DirectCryptoProvider(key: SecretKey) : com.nimbusds.jose.crypto.impl.DirectCryptoProvider(key)
