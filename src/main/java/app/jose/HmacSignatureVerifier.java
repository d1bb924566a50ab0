/*
 * Verifies HMAC-signed JWS objects against a shared secret key. The constructor gives the key to
 * MacProvider and sets up the critical-header filter with no deferred parameters. verify first
 * checks that the key is long enough for the header's alg, then runs the filter. It then
 * recomputes the HMAC over the signed content with the JCA context's provider and compares it in
 * constant time with the decoded signature.
 */
package app.jose;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.util.Base64URL;

import java.security.Provider;
import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;
import providers.CryptoUtils;
import providers.MacProvider;
import com.nimbusds.jose.crypto.utils.ConstantTimeUtils;

/**
 * HMAC protected JSON Web Signature (JWS) verifier. Expects a secret key.
 *
 * <p>Supports the following algorithms:
 *
 * <ul>
 *     <li>HS256
 *     <li>HS384
 *     <li>HS512
 * </ul>
 */
public final class HmacSignatureVerifier extends MacProvider implements JWSVerifier {

    /**
     * Filter applied to the header before verification.
     */
    public final CriticalHeaderParamsDeferral headerFilter = new CriticalHeaderParamsDeferral();

    /**
     * Creates a new HMAC protected JSON Web Signature (JWS) verifier.
     *
     * @param sharedSecret The shared secret.
     */
    public HmacSignatureVerifier(SecretKey sharedSecret)
            throws KeyLengthException {

        super(sharedSecret);

        // With an empty deferred set, no critical header parameter is deferred when headerPasses
        // checks a header.
        headerFilter.setDeferredCriticalHeaderParams(Collections.emptySet());
    }

    @Override
    public final boolean verify(JWSHeader header, byte[] signedContent, Base64URL signature)
            throws JOSEException {

        // Validate key length before signature verification
        final JWSAlgorithm alg = header.getAlgorithm();
        // A null key is reported as an illegal state, not as a failed verification.
        final SecretKey internalKey = secretKey;
        if (internalKey == null)
            throw new IllegalStateException("Unexpected state");
        final byte[] encodedKey = internalKey.getEncoded();
        final Set supportedAlgorithms = MacProvider.SUPPORTED_ALGORITHMS;

        // When the key has no encoded form, the length check is skipped but the MAC is still
        // computed below.
        if (encodedKey != null) {
            final int minAllowedKeyLength;
            if (JWSAlgorithm.HS256.equals(alg)) {
                minAllowedKeyLength = 256;
            } else if (JWSAlgorithm.HS384.equals(alg)) {
                minAllowedKeyLength = 384;
            } else {
                if (!JWSAlgorithm.HS512.equals(alg)) {
                    throw new JOSEException(CryptoUtils.unsupportedJwsAlgorithm(alg, supportedAlgorithms));
                }
                minAllowedKeyLength = 512;
            }
            // Converts bytes to bits: a 32-byte key gives 256 bits, which is enough for HS256 but
            // below the 384 bits HS384 needs, so HS384 throws KeyLengthException.
            final int keyLength = encodedKey.length * 8;

            if (keyLength < minAllowedKeyLength) {
                final String msg =
                        "The secret length for " + alg + " must be at least " + minAllowedKeyLength + " bits";
                throw new KeyLengthException(msg);
            }
        }

        // A header rejected by the critical-parameter filter yields false rather than an
        // exception.
        if (!headerFilter.headerPasses(header)) {
            return false;
        }

        // Compute expected HMAC
        final JWSAlgorithm macAlg = header.getAlgorithm();
        // The alg is mapped a second time because the length check above is skipped for keys
        // without an encoded form. That leaves this mapping to reject unsupported algs in that
        // case.
        final String jcaAlg;
        if (macAlg.equals(JWSAlgorithm.HS256)) {
            jcaAlg = "HMACSHA256";
        } else if (macAlg.equals(JWSAlgorithm.HS384)) {
            jcaAlg = "HMACSHA384";
        } else {
            if (!macAlg.equals(JWSAlgorithm.HS512)) {
                throw new JOSEException(CryptoUtils.unsupportedJwsAlgorithm(macAlg, supportedAlgorithms));
            }
            jcaAlg = "HMACSHA512";
        }
        final byte[] expectedHmac = CryptoUtils.computeHmac(jcaAlg, internalKey, signedContent,
                getJCAContext().getProvider());

        // A constant-time comparison keeps timing from revealing how many leading bytes matched.
        return ConstantTimeUtils.areEqual(expectedHmac, signature.decode());
    }
}
