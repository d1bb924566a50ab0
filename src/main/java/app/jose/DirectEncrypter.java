/*
 * Encrypts JWE content with a shared symmetric key used directly as the content key. The
 * constructor hands the key to DirectCryptoProvider. encrypt checks the header's alg and then
 * passes the header, clear text, AAD, key and JCA context to ContentEncryption.encrypt.
 */
package app.jose;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;

import javax.crypto.SecretKey;

import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import providers.ContentEncryption;
import providers.CryptoUtils;
import providers.DirectCryptoProvider;

/**
 * Direct Encrypter implementation.
 */
public class DirectEncrypter extends DirectCryptoProvider implements JWEEncrypter {

    /**
     * Creates a new direct encrypter.
     *
     * @param key The symmetric key.
     */
    public DirectEncrypter(SecretKey key) {

        super(key);
    }

    @Override
    public JWECryptoParts encrypt(final JWEHeader header, final byte[] clearText, final byte[] aad)
            throws JOSEException {

        // Validate JWE alg
        final JWEAlgorithm alg = header.getAlgorithm();

        if (alg == null) {

            throw new JOSEException("The algorithm \"alg\" header parameter must not be null");

        } else if (!alg.equals(JWEAlgorithm.DIR)) {

            // Any alg other than DIR, such as RSA-OAEP, is rejected with a message that lists
            // SUPPORTED_ALGORITHMS.
            throw new JOSEException(CryptoUtils.unsupportedJweAlgorithm(alg, SUPPORTED_ALGORITHMS));
        }

        return ContentEncryption.encrypt(header, clearText, aad, getKey(), null, getJCAContext());
    }
}
