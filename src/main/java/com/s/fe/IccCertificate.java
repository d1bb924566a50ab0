/*
 * Handles the ICC certificate: a 10-byte body places the modulus at offset 21, and recovery
 * reserves 42 bytes of fixed overhead. The hash input is the certificate without its header and
 * trailer, followed by the hash, the remainder and, when given, the PIN bytes.
 */
package com.s.fe;

import com.s.assessment.Assessment;
import com.s.fl.ArrayEqualsAssessment;
import com.s.fl.Byte4Assessment;
import com.s.compliance.ComplianceChecker;
import com.s.encoding.Hex;
import com.s.errors.InvalidCertificateException;

/**
 * Icc certificate implementation based on  {@link AbstractPublicKeyCertificate}
 */
public final class IccCertificate extends AbstractPublicKeyCertificate {

    /**
     * Passing 10 as expectedBodyLength places the two length bytes at 12, the exponent at 14, the
     * hash algorithm at 17, padding at 18 and the two length fields at 19 and 20.
     */
    public IccCertificate(byte[] unrecoveredCertificate, byte[] remainder, byte[] hash, byte[] staticData,
            int certificateLength, final byte[] pin, ComplianceChecker gateway) {
        super(unrecoveredCertificate, remainder, hash, staticData, pin, certificateLength, 10, gateway);
    }

    @Override
    public final void recoverModulus() {
        this.recoveredData = new byte[modulusLength];
        // 42 is the 21 bytes before the modulus plus 21 at the end (the 20-byte trailer and the
        // final byte); with certificateLength 128 the space is 86.
        int certLengthMinusOverhead = certificateLength - 42;
        int diff = 0;
        // diff stays 0 when the modulus fills or exceeds that space. For example, modulusLength 86
        // with a 20-byte hash copies 66 certificate bytes and then the hash, while modulusLength
        // 70 copies all 70 bytes from the certificate.
        if (modulusLength <= certLengthMinusOverhead) {
            diff = certLengthMinusOverhead - modulusLength;
        }

        try {
            if (diff == 0 && hash != null) {
                // if ICC modulus length is equal to number of octets between Certificate Header and Certificate Length
                // copy the leftmost bytes of the modulus
                System.arraycopy(certificate, 21, recoveredData, 0, modulusLength - hash.length);
                // append certificate hash
                System.arraycopy(hash, 0, recoveredData, modulusLength - hash.length, hash.length);
            } else {
                // copy modulus_length bytes from the certificate
                System.arraycopy(certificate, 21, recoveredData, 0, modulusLength);
            }
        } catch (Exception e) {
            // Any copy overrun, such as a modulus longer than the certificate bytes after offset
            // 21, is reported with this message.
            throw new InvalidCertificateException("Incorrect ICC Public Key Modulus Information");
        }
    }

    @Override
    public final Assessment<Boolean> verifyHash() {
        return new Byte4Assessment(format[0]);
    }

    @Override
    public final byte[] assemble() {
        // Drops 22 bytes: the header byte plus the trailer and the final byte. For example, a
        // 128-byte certificate with a 20-byte hash, a 5-byte remainder and no PIN gives 131 bytes.
        int length = certificate.length + hash.length + remainder.length - 22;
        if (optionalData != null) {
            length += optionalData.length;
        }
        byte[] buffer = new byte[length];
        /* assemble M1: (Certificate Format + ... + Hash Result + Padding for ICC Public Key */
        System.arraycopy(certificate, 1, buffer, 0, (certificate.length - 22));
        System.arraycopy(hash, 0, buffer, certificate.length - 22, hash.length);
        Hex.from(hash).encode();

        /* append remainder */
        System.arraycopy(remainder, 0, buffer, certificate.length + hash.length - 22, remainder.length);
        Hex.from(remainder).encode();
        Hex.from(buffer).encode();

        /* append optional data */
        if (optionalData != null) {
            System.arraycopy(optionalData, 0, buffer, certificate.length + hash.length + remainder.length - 22, optionalData.length);
        }
        Hex.from(buffer).encode();

        return buffer;
    }

    @Override
    public final Assessment<Boolean> verifyBody() {
        return new ArrayEqualsAssessment(body, extra);
    }

}
