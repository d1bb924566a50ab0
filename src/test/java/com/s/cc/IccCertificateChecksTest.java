package com.s.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.state.StaticDataHolder;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

/**
 * ICC public key certificate checks of the ODA pipeline (EMV Book 2, 6.4) on a certificate the
 * issuer key signed: length, recovery, PAN, expiry, key algorithm and the hash over the static data.
 */
public class IccCertificateChecksTest {

    private static final KeyPair ISSUER = issuerKey();
    private final byte[] modulus = unsigned(((RSAPublicKey) ISSUER.getPublic()).getModulus(), 128);
    private final byte[] exponent = ((RSAPublicKey) ISSUER.getPublic()).getPublicExponent().toByteArray();
    private final byte[] pan = hex("5413330089010434FFFF");
    private final LocalDate today = LocalDate.of(2026, 12, 13);

    private static KeyPair issuerKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static byte[] unsigned(BigInteger v, int size) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[size];
        int n = Math.min(b.length, size);
        System.arraycopy(b, b.length - n, out, size - n, n);
        return out;
    }

    /** Signs table-14 recovered data: header, format, PAN, expiry MMYY, serial, algorithms, key, hash, trailer. */
    private IccCertificate certificate(String recoveredPan, String expiry, String algorithm) {
        return certificate(recoveredPan, expiry, algorithm, null);
    }

    /** With static data, the hash result is SHA-1 of elements 2 to 10, the exponent 03 and the static data. */
    private IccCertificate certificate(String recoveredPan, String expiry, String algorithm, byte[] staticData) {
        byte[] data = new byte[128];
        Arrays.fill(data, (byte) 0x11);
        byte[] head = hex("6A04" + recoveredPan + expiry + "000001" + "01" + algorithm + "8003");
        System.arraycopy(head, 0, data, 0, head.length);
        Arrays.fill(data, 107, 127, (byte) 0x22);
        if (staticData != null) {
            MessageDigest sha1 = sha1();
            sha1.update(data, 1, 106);
            sha1.update((byte) 3);
            System.arraycopy(sha1.digest(staticData), 0, data, 107, 20);
        }
        data[127] = (byte) 0xBC;
        BigInteger d = ((RSAPrivateKey) ISSUER.getPrivate()).getPrivateExponent();
        byte[] signed = unsigned(new BigInteger(1, data).modPow(d, new BigInteger(1, modulus)), 128);
        return new IccCertificate(signed, modulus, exponent, pan, today);
    }

    @Test
    public void issuerSignedCertificatePassesEveryCheckOnceRecovered() {
        IccCertificate cert = certificate("5413330089010434FFFF", "1227", "01");
        assertTrue(CertificateLengthCondition.INSTANCE.invoke(cert));

        cert.recover();

        assertEquals(0x6A, cert.recoveredData().getHeader());
        assertEquals(0xBC, cert.recoveredData().getTrailer());
        assertTrue(PanCondition.INSTANCE.invoke(cert));
        assertTrue(ExpiryCondition.INSTANCE.invoke(cert));
        assertTrue(AlgorithmCondition.INSTANCE.invoke(cert));
    }

    private static MessageDigest sha1() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void hashCheckComparesTheRecoveredHashWithTheStaticDataToBeAuthenticated() {
        byte[] records = hex("5A085413330089010434");
        IccCertificate cert = certificate("5413330089010434FFFF", "1227", "01", records);
        cert.recover();
        cert.buildHashInput();
        StaticDataHolder profile = new StaticDataHolder();
        HashCondition check = new HashCondition(new PaymentPipeline(), profile);

        profile.setStaticData(records);
        assertTrue(check.invoke(cert));
        profile.setStaticData(hex("5A085413330089010435"));
        assertFalse(check.invoke(cert));
    }

    @Test
    public void otherPanLapsedExpiryUnknownAlgorithmAndShortCertificateFail() {
        IccCertificate cert = certificate("5413330089010435FFFF", "1126", "02");
        cert.recover();

        assertFalse(PanCondition.INSTANCE.invoke(cert));
        assertFalse(ExpiryCondition.INSTANCE.invoke(cert));
        assertFalse(AlgorithmCondition.INSTANCE.invoke(cert));
        assertFalse(CertificateLengthCondition.INSTANCE.invoke(
                new IccCertificate(new byte[96], modulus, exponent, pan, today)));
    }
}
