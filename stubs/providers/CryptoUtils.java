// Adapter: providers.CryptoUtils is the app's name for Nimbus JOSE's crypto helpers
// (com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage, HMAC and the JCA signature lookup of RSASSA).
package providers;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;
import com.nimbusds.jose.crypto.impl.HMAC;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.spec.PSSParameterSpec;
import java.util.Collection;

import javax.crypto.SecretKey;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String unsupportedJwsAlgorithm(JWSAlgorithm alg, Collection<JWSAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWSAlgorithm(alg, supported);
    }

    public static String unsupportedJweAlgorithm(JWEAlgorithm alg, Collection<JWEAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWEAlgorithm(alg, supported);
    }

    public static byte[] computeHmac(String jcaAlg, SecretKey key, byte[] content, Provider provider)
            throws JOSEException {
        return HMAC.compute(jcaAlg, key, content, provider);
    }

    /**
     * The JCA signature of that name (from the provider if given), with the PSS parameters if
     * given; null when the name or the parameters are not supported.
     */
    public static Signature getSignature(String jcaAlg, Provider provider, PSSParameterSpec pssSpec)
            throws JOSEException {
        Signature signature;
        try {
            signature = provider != null ? Signature.getInstance(jcaAlg, provider) : Signature.getInstance(jcaAlg);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        if (pssSpec != null) {
            try {
                signature.setParameter(pssSpec);
            } catch (InvalidAlgorithmParameterException e) {
                throw new JOSEException("Invalid RSASSA-PSS salt length parameter: " + e.getMessage(), e);
            }
        }
        return signature;
    }
}
