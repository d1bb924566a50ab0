/*
 * Parses an unrecovered public key certificate into fixed-offset fields, recovers the modulus and
 * runs a chain of checks, all inside the constructor. Subclasses supply the body length and four
 * hooks: recoverModulus fills recoveredData, assemble builds the bytes that are checked against
 * the 20-byte trailer, and verifyHash and verifyBody supply the format and body checks.
 * Construction finishes only when the chain does not yield FALSE; every other failure surfaces as
 * InvalidCertificateException.
 */
package com.s.fe;

import com.s.assessment.Assessment;
import com.s.assessment.AssessmentChain;
import com.s.checks.HashAlgorithmAssessment;
import com.s.checks.HashAssessment;
import com.s.checks.LengthFormatAssessment;
import com.s.checks.LengthValueAssessment;
import com.s.fl.Tag6AAssessment;
import com.s.compliance.ComplianceChecker;
import com.s.errors.InvalidCertificateException;
import com.s.reporting.ContactlessReporter;

/**
 * Unrecovered certificate implementation
 */
public abstract class AbstractPublicKeyCertificate implements PublicKeyCertificate {

    private int version = 1;

    private int revision = 1;

    /**
     * One reporter per instance, tagged with the concrete subclass's simple name.
     */
    protected ContactlessReporter reporter = ContactlessReporter.getReporter("ContactlessReaderSdk::core",
            getClass().getSimpleName(), "3.0.4");

    /**
     * Supplied by the caller and independent of certificate.length; subclasses subtract their
     * leading and trailing overhead from it in recoverModulus.
     */
    protected final int certificateLength;

    private final ComplianceChecker compliance;

    /**
     * Holds the caller's array itself, and every offset parsed below indexes into it.
     */
    protected final byte[] certificate;

    protected final byte[] optionalData;

    private byte[] header;

    protected final byte[] format;

    private byte[] lengthBytes;

    protected final int modulusLength;

    protected byte[] remainder;

    private int remainderLength;

    private byte[] exponent;

    protected final byte[] body;

    private byte[] padding;

    protected byte[] recoveredData;

    private byte[] hashAlgorithm;

    private byte[] trailer;

    /**
     * recoverModulus tolerates null, but assemble reads hash.length during construction, so a null
     * hash ends in InvalidCertificateException.
     */
    protected final byte[] hash;

    protected final byte[] extra;
    private byte[] modulusLengthByte;
    private byte[] remainderLengthByte;


    /**
     * Constructor
     *
     * @param unrecoveredCertificate the Unrecovered public key certificate bytes
     * @param remainder the Remainder bytes
     * @param hash the Hash bytes
     * @param staticData the Static data to be authenticated bytes
     * @param pin the PIN bytes
     * @param certificateLength the Certificate Length
     * @param expectedBodyLength the Expected body length
     * @param compliance the Checker used
     */
    public AbstractPublicKeyCertificate(byte[] unrecoveredCertificate, byte[] remainder, byte[] hash, byte[] staticData, byte[] pin,
                         int certificateLength, int expectedBodyLength, ComplianceChecker compliance) {

        // All fields are filled inside this try, so an out-of-range copy from a short certificate
        // or remainder is rethrown as InvalidCertificateException. That exception must be
        // unchecked, because the constructor declares no throws clause.
        try {
            this.hash = hash;
            this.certificateLength = certificateLength;
            this.certificate = unrecoveredCertificate;
            this.extra = staticData;
            this.optionalData = pin;
            this.compliance = compliance;

            // header
            this.header = new byte[1];
            // Layout with L = expectedBodyLength: header at 0, format at 1, body at 2..L+1, two
            // length bytes at L+2, three exponent bytes at L+4, hash algorithm at L+7, padding at
            // L+8, modulus length at L+9 and remainder length at L+10, so with L = 10 the modulus
            // starts at 21.
            System.arraycopy(unrecoveredCertificate, 0, header, 0, 1);
            // format
            this.format = new byte[1];
            System.arraycopy(unrecoveredCertificate, 1, format, 0, 1);
            // body
            this.body = new byte[expectedBodyLength];
            System.arraycopy(unrecoveredCertificate, 2, body, 0, expectedBodyLength);
            // length
            lengthBytes = new byte[2];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 2, lengthBytes, 0, 2);
            // exponent
            exponent = new byte[3];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 4, exponent, 0, 3);
            // hash algorithm
            hashAlgorithm = new byte[1];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 7, hashAlgorithm, 0, 1);
            // padding
            padding = new byte[1];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 8, padding, 0, 1);

            // modulus length
            this.modulusLengthByte = new byte[1];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 9, modulusLengthByte, 0, 1);
            // Masking with 0xFF reads the byte as unsigned, so 0x80 gives 128 rather than -128.
            modulusLength = modulusLengthByte[0] & 0xFF;
            // remainder length
            remainderLengthByte = new byte[1];
            System.arraycopy(unrecoveredCertificate, expectedBodyLength + 10, remainderLengthByte, 0, 1);
            remainderLength = remainderLengthByte[0] & 0xFF;
            // remainder
            this.remainder = new byte[remainderLength];
            // Keeps only the first remainderLength bytes of the remainder argument; a shorter
            // array throws here.
            System.arraycopy(remainder, 0, this.remainder, 0, remainderLength);
            // trailer
            int trailerOffset = certificate.length - 21;
            this.trailer = new byte[20];
            System.arraycopy(unrecoveredCertificate, trailerOffset, trailer, 0, trailer.length);

            // Runs only after every offset field is set, because the implementations read
            // modulusLength, certificate and hash; it executes before any subclass constructor
            // body.
            recoverModulus();

            Boolean passed;
            // Checks are added in a fixed order; the first one receives the assemble() output, the
            // trailer and the compliance checker.
            AssessmentChain verification = new com.s.assessment.BooleanChain();
            verification.add(new HashAssessment(assemble(), trailer, compliance));
            verification.add(verifyHash());
            verification.add(new Tag6AAssessment(header[0]));
            verification.add(new com.s.checks.TrailerAssessment(certificate[certificate.length - 1]));
            verification.add(verifyBody());
            verification.add(new LengthFormatAssessment(lengthBytes));
            verification.add(new LengthValueAssessment(lengthBytes));
            verification.add(new HashAlgorithmAssessment(hashAlgorithm[0]));
            verification.add(new com.s.checks.PaddingAssessment(padding[0]));
            passed = (Boolean) verification.performAssessment();

            // FALSE throws here, and the catch below wraps that exception inside a second
            // InvalidCertificateException.
            if (Boolean.FALSE.equals(passed)) {
                throw new InvalidCertificateException("Assessment on Public Key Certificate failed");
            }
        } catch (Exception e) {
            throw new InvalidCertificateException(e);
        }
    }

    @Override
    public final int getModulusLength() {
        return modulusLength;
    }

    /**
     * These getters return the internal arrays directly, so a caller that modifies them changes
     * this certificate's state.
     */
    @Override
    public final byte[] getRemainder() {
        return remainder;
    }


    @Override
    public final byte[] getExponent() {
        return exponent;
    }


    @Override
    public final byte[] getRecoveredData() {
        return recoveredData;
    }

    /**
     * Must set recoveredData from certificate, modulusLength and hash; it runs inside this
     * constructor, so it can use only the fields assigned above.
     */
    public abstract void recoverModulus();

    /**
     * verify the hash for this certificate.
     * @return the Assessment for hash
     */
    public abstract Assessment<Boolean> verifyHash();

    /**
     * Assemble the certificate in order to calculate its hash.
     * @return the certificate assembled bytes.
     */
    public abstract byte[] assemble();

    /**
     * verify the body for this certificate.
     * @return the Assessment for body
     */
    public abstract Assessment<Boolean> verifyBody();


}
