package com.s.keys;

import com.s.compliance.ComplianceChecker;
import com.s.crypto.CryptoProvider;
import com.s.fe.PublicKeyCertificate;
import com.s.fe.PublicKeyCertificates;
import com.s.gu.WrappedException;

import java.security.SignatureException;
import java.util.Arrays;

/**
 * Retrieves the issuer and ICC public keys from their certificates once RsaCipher has recovered
 * them (EMV Book 2, 6.3 and 6.4). The checks (header, format, hash, PAN, expiry, trailer) are those
 * of the certificate classes of com.s.fe; a certificate failing any of them gives no key.
 */
public final class KeyRecovery {

    private KeyRecovery() {
    }

    /** The issuer public key from the recovered issuer certificate (90), its exponent (9F32) and remainder (92). */
    public static RsaPublicKey recoverIssuerKey(byte[] recovered, byte[] exponent, byte[] remainder, byte[] pan,
            int caModulusLength, CryptoProvider cryptoProvider) throws WrappedException {
        PublicKeyCertificate certificate = PublicKeyCertificates.createIssuerCertificate(recovered, exponent, remainder,
                pan, caModulusLength, new ComplianceChecker());
        return key(certificate, exponent, "issuer");
    }

    /**
     * The ICC public key from the recovered ICC certificate (9F46), its exponent (9F47) and remainder
     * (9F48); the hash also covers the static data to be authenticated.
     */
    public static RsaPublicKey recoverIccKey(byte[] recovered, byte[] exponent, byte[] remainder, byte[] pan,
            int issuerModulusLength, byte[] staticData, CryptoProvider cryptoProvider) throws WrappedException {
        // The certificate holds the Application PAN padded with 'F' to 10 bytes.
        byte[] paddedPan = Arrays.copyOf(pan, Math.max(10, pan.length));
        Arrays.fill(paddedPan, pan.length, paddedPan.length, (byte) 0xFF);
        PublicKeyCertificate certificate = PublicKeyCertificates.createIccCertificate(recovered, exponent, remainder,
                paddedPan, issuerModulusLength, staticData, new ComplianceChecker());
        return key(certificate, exponent, "ICC");
    }

    private static RsaPublicKey key(PublicKeyCertificate certificate, byte[] exponent, String level) throws WrappedException {
        if (certificate == null) {
            throw new WrappedException(new SignatureException(level + " public key certificate failed its checks"));
        }
        return new RsaPublicKey(certificate.getRecoveredData(), exponent);
    }
}
