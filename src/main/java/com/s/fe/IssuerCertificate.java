package com.s.fe;

import com.s.assessment.Assessment;
import com.s.fl.Byte2Assessment;
import com.s.compliance.ComplianceChecker;
import com.s.errors.InvalidCertificateException;

/**
 * Issuer public key certificate implementation based on {@link AbstractPublicKeyCertificate}.
 */
public final class IssuerCertificate extends AbstractPublicKeyCertificate {

    /**
     * Issuer certificates use a 4-byte body and no optional data, so null is passed for pin.
     */
    public IssuerCertificate(byte[] unrecoveredCertificate, byte[] remainder, byte[] hash, byte[] staticData, int certificateLength,
            ComplianceChecker gateway) {
        super(unrecoveredCertificate, remainder, hash, staticData, null, certificateLength, 4, gateway);
    }

    @Override
    public final void recoverModulus() {
        this.recoveredData = new byte[modulusLength];
        // Subtracts 36 overhead bytes; with length 128 this leaves 92 bytes for the modulus.
        int certLengthMinusOverhead = certificateLength - 36;
        int diff = 0;
        if (modulusLength <= certLengthMinusOverhead) {
            diff = certLengthMinusOverhead - modulusLength;
        }

        try {
            // Modulus data starts at offset 15 here, six bytes earlier than in the ICC layout
            // because the body is shorter.
            if (diff == 0 && hash != null) {
                // if Issuer modulus length is equal to number of octets between Certificate Header and Certificate Length
                // copy the leftmost bytes of the modulus
                System.arraycopy(certificate, 15, recoveredData, 0, modulusLength - hash.length);
                // append certificate hash
                System.arraycopy(hash, 0, recoveredData, modulusLength - hash.length, hash.length);
            } else {
                // copy modulus_length bytes from the certificate
                System.arraycopy(certificate, 15, recoveredData, 0, modulusLength);
            }
        } catch (Exception e) {
            // Copy failures from bad lengths are reported as bad issuer modulus information.
            throw new InvalidCertificateException("Incorrect Issuer Public Key Modulus Information");
        }
    }

    @Override
    public final Assessment<Boolean> verifyHash() {
        // The first format byte is checked through Byte2Assessment.
        return new Byte2Assessment(format[0]);
    }

    @Override
    public final byte[] assemble() {
        // Same layout as the ICC version without optional data: the header and the 21 trailing
        // bytes are dropped, then the hash and remainder are appended.
        byte[] buffer = new byte[certificate.length + hash.length + remainder.length - 22];
        /* assemble M1: (Certificate Format + ... + Hash Result + Padding for Issuer Public Key */
        System.arraycopy(certificate, 1, buffer, 0, (certificate.length - 22));
        System.arraycopy(hash, 0, buffer, certificate.length - 22, hash.length);
        /* append remainder */
        System.arraycopy(remainder, 0, buffer, certificate.length + hash.length - 22, remainder.length);
        return buffer;
    }

    @Override
    public final Assessment<Boolean> verifyBody() {
        // The body is judged against the static data by IssuerBodyAssessment.
        return new com.s.checks.IssuerBodyAssessment(body, extra);
    }

}
