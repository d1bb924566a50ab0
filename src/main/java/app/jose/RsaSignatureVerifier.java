/*
 * Verifies RSA JWS signatures (RS256, RS384, RS512, PS256, PS384, PS512) against one RSA public
 * key. The constructor stores the key and sets up the critical-header filter with no deferred
 * parameters. verify runs the filter, picks a JCA Signature for the header's alg from the JCA
 * context's provider, initialises it with the key, feeds it the signed content and checks the
 * decoded signature. Signature errors come back as false, while an unsupported alg or an unusable
 * key throws JOSEException.
 */
package app.jose;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

import java.security.InvalidKeyException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Collections;

import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;
import providers.CryptoUtils;
import com.nimbusds.jose.crypto.impl.RSASSAProvider;

/**
 * RSA digital signature verifier of JSON Web Signature (JWS) objects. Expects an RSA public key.
 *
 * <p>Supports the following algorithms:
 *
 * <ul>
 *     <li>RS256
 *     <li>RS384
 *     <li>RS512
 *     <li>PS256
 *     <li>PS384
 *     <li>PS512
 * </ul>
 */
public final class RsaSignatureVerifier extends RSASSAProvider implements JWSVerifier {

    /**
     * The RSA public key.
     */
    public final RSAPublicKey publicKey;

    /**
     * Filter applied to the header before verification.
     */
    public final CriticalHeaderParamsDeferral headerFilter = new CriticalHeaderParamsDeferral();

    /**
     * Creates a new RSA digital signature verifier.
     *
     * @param publicKey The public RSA key.
     */
    public RsaSignatureVerifier(RSAPublicKey publicKey) {

        super();
        // The key is stored as given and is first used by initVerify inside verify.
        this.publicKey = publicKey;

        // With an empty deferred set, no critical header parameter is deferred when headerPasses
        // checks a header.
        headerFilter.setDeferredCriticalHeaderParams(Collections.emptySet());
    }

    @Override
    public final boolean verify(JWSHeader header, byte[] signedContent, Base64URL signature)
            throws JOSEException {

        // The filter runs before the alg lookup, so a header it rejects returns false even when
        // its alg is unsupported.
        if (!headerFilter.headerPasses(header)) {
            return false;
        }

        final JWSAlgorithm alg = header.getAlgorithm();

        // Select the JCA signature by JWS alg
        final Provider jcaProvider = getJCAContext().getProvider();

        // Each branch both tests alg and assigns sig, and a branch is taken only when
        // CryptoUtils.getSignature returns non-null. A null from one lookup falls through to the
        // next candidate name for the same alg. For PS256 the order is RSASSA-PSS with explicit
        // parameters, then SHA256withRSA/PSS, then SHA256withRSAandMGF1. The explicit PSS specs
        // use MGF1 with the same hash, a salt as long as the hash (32, 48 or 64 bytes) and trailer
        // field 1.
        Signature sig = null;
        if (alg.equals(JWSAlgorithm.RS256) && (sig = CryptoUtils.getSignature("SHA256withRSA", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.RS384) && (sig = CryptoUtils.getSignature("SHA384withRSA", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.RS512) && (sig = CryptoUtils.getSignature("SHA512withRSA", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS256) &&
                (sig = CryptoUtils.getSignature(
                        "RSASSA-PSS",
                        jcaProvider,
                        new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
                )) != null) {
        } else if (alg.equals(JWSAlgorithm.PS256) && (sig = CryptoUtils.getSignature("SHA256withRSA/PSS", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS256) && (sig = CryptoUtils.getSignature("SHA256withRSAandMGF1", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS384) &&
                (sig = CryptoUtils.getSignature(
                        "RSASSA-PSS",
                        jcaProvider,
                        new PSSParameterSpec("SHA-384", "MGF1", MGF1ParameterSpec.SHA384, 48, 1)
                )) != null) {
        } else if (alg.equals(JWSAlgorithm.PS384) && (sig = CryptoUtils.getSignature("SHA384withRSA/PSS", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS384) && (sig = CryptoUtils.getSignature("SHA384withRSAandMGF1", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS512) &&
                (sig = CryptoUtils.getSignature(
                        "RSASSA-PSS",
                        jcaProvider,
                        new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1)
                )) != null) {
        } else if (alg.equals(JWSAlgorithm.PS512) && (sig = CryptoUtils.getSignature("SHA512withRSA/PSS", jcaProvider, null)) != null) {
        } else if (alg.equals(JWSAlgorithm.PS512) && (sig = CryptoUtils.getSignature("SHA512withRSAandMGF1", jcaProvider, null)) != null) {
        } else {
            // Reached when alg is none of the six, or when every lookup for it returned null, for
            // example PS384 on a provider that knows none of its three names.
            throw new JOSEException(CryptoUtils.unsupportedJwsAlgorithm(header.getAlgorithm(), RSASSAProvider.SUPPORTED_ALGORITHMS));
        }


        try {
            // An InvalidKeyException, such as for a key the provider cannot use, is rethrown as
            // JOSEException with its cause kept.
            sig.initVerify(publicKey);

        } catch (InvalidKeyException e) {

            throw new JOSEException("Invalid public RSA key: " + e.getMessage(), e);
        }


        try {
            // In the JCA, update throws SignatureException when the Signature is not properly
            // initialised; that case is mapped to false here.
            sig.update(signedContent);

        } catch (SignatureException e) {
            return false;
        }


        try {
            // verify returns false on a mismatch, while some malformed signatures throw instead
            // and are caught below.
            return sig.verify(signature.decode());

        } catch (SignatureException e) {
            // treat exception as verification failure
            return false;
        }
    }
}
