// Adapter: providers.ContentEncryption is the app's name for Nimbus JOSE's
// com.nimbusds.jose.crypto.impl.ContentCryptoProvider (content encryption of a JWE).
package providers;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import javax.crypto.SecretKey;

public final class ContentEncryption {
    private ContentEncryption() {
    }

    public static JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad, SecretKey cek,
                                         Base64URL encryptedKey, JWEJCAContext jcaContext) throws JOSEException {
        return ContentCryptoProvider.encrypt(header, clearText, aad, cek, encryptedKey, jcaContext);
    }
}
