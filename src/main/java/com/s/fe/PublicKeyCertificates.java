package com.s.fe;

import com.s.compliance.ComplianceChecker;
import com.s.reporting.ContactlessReporter;

/**
 * Static factory to build public key certificates.
 */
public class PublicKeyCertificates {

    static {
        // Gets a reporter at class load; the simple name passed is that of String, since getClass
        // is called on the name.
        ContactlessReporter.getReporter("ContactlessReaderSdk::core",
                PublicKeyCertificates.class.getName().getClass().getSimpleName(), "3.0.4");
    }

    /**
     * Only static factories are offered, so this class is never instantiated.
     */
    private PublicKeyCertificates() {

    }

    /**
     * Creates an engine using unrecovered certificate implementation, the certificate result for the public key
     * certificate, the body of the certificate, the remainders of the certificate, the checksum of the certificate,
     * the length of the Issuer Public Key, Issuer Public Key static data bytes, the PIN bytes and the checker.
     *
     * @param unrecoveredCertificate the Unrecovered public key certificate bytes
     * @param remainder the  Recovered Remainders bytes
     * @param hash the Hash bytes
     * @param staticData the Static data to be authenticated bytes
     * @param certificateLength the Certificate Length
     * @param pin the PIN bytes
     * @param gateway the Checker
     * @return the public key certificate, or null if it could not be created.
     */
    public static PublicKeyCertificate createIccCertificate(byte[] unrecoveredCertificate, byte[] remainder, byte[] hash, byte[] staticData,
            int certificateLength, final byte[] pin, ComplianceChecker gateway) {
        // Swallows every construction failure, including InvalidCertificateException, so callers
        // must handle a null result.
        try {
            PublicKeyCertificate certificate =
                    new IccCertificate(unrecoveredCertificate, remainder, hash, staticData, certificateLength, pin, gateway);
            return certificate;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Creates an instance using  unrecovered certificate implementation, the certificate result for the public key
     * certificate, the body of the certificate, the remainders of the certificate, the checksum of the certificate,
     * the length of the Issuer Public Key, issuer Public Key static data bytes and the checker.
     *
     * @param unrecoveredCertificate the Unrecovered public key certificate bytes
     * @param remainder the  Recovered Remainders bytes
     * @param hash the Hash bytes
     * @param staticData the Static data to be authenticated bytes
     * @param certificateLength the Certificate Length
     * @param gateway the Checker
     * @return the public key certificate, or null if it could not be created.
     */
    public static PublicKeyCertificate createIssuerCertificate(byte[] unrecoveredCertificate, byte[] remainder, byte[] hash,
            byte[] staticData, int certificateLength, ComplianceChecker gateway) {
        // Same contract as the ICC factory: a null return means validation or parsing failed.
        try {
            PublicKeyCertificate certificate =
                    new IssuerCertificate(unrecoveredCertificate, remainder, hash, staticData, certificateLength, gateway);
            return certificate;
        } catch (Exception e) {
            return null;
        }
    }
}
