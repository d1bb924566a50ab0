/*
 * Recovers two public keys in sequence and stores them on the session. completeAuthorization takes
 * card values 0x90, 0x9f32 and an optional 0x92 and recovers the 0x90 value through RsaCipher with
 * the session's CA key. It hands the result and the 0x5a digits to KeyRecovery, which yields
 * sessionContext.issuerPublicKey. recoverIccKey repeats this with 0x9f46, 0x9f47, 0x9f48 and the
 * issuer key, adding terminal value 0xff000015, and sets sessionContext.iccPublicKey. It reads the
 * issuer key the first step stores, so completeAuthorization has to run before it.
 */
package com.s.authorization;

import com.s.bytes.ByteValue;
import com.s.crypto.CryptoProvider;
import com.s.crypto.RsaCipher;
import com.s.gu.WrappedException;
import com.s.host.SdkHost;
import com.s.keys.KeyRecovery;
import com.s.logging.Logger;
import com.s.session.SessionContext;
import com.s.store.DataStores;
import com.s.store.TagStore;
import com.s.tags.ProbeBuilder;

public final class PublicKeyRecovery {
    public SessionContext sessionContext;
    /**
     * This field holds the host's terminal data store and deviceConfig holds the card data store;
     * every tag read except 0xff000015 goes to deviceConfig.
     */
    private TagStore cardConfig;
    public TagStore deviceConfig;
    private CryptoProvider cryptoData;
    public Logger logger = Logger.create("ContactlessReaderSdk::core", "As", "3.0.4");
    public RsaCipher cryptoBuilder;

    public PublicKeyRecovery(SessionContext sessionContext, SdkHost peerGroup,
                             CryptoProvider cryptoData, RsaCipher cryptoBuilder) {
        this.sessionContext = sessionContext;
        this.cardConfig = ((DataStores) peerGroup.stores()).terminalData();
        this.deviceConfig = ((DataStores) peerGroup.stores()).cardData();
        this.cryptoData = cryptoData;
        this.cryptoBuilder = cryptoBuilder;
    }

    public final void completeAuthorization() throws WrappedException {
        // The 0x90 and 0x9f32 values are both required; a missing 0x92 becomes an empty array, so
        // KeyRecovery never receives null for that argument.
        final byte[] cardCap = tagValue(0x90);
        final byte[] cardSignature = tagValue(0x9f32);
        final byte[] cardBrand = tagValue(0x92) != null ? tagValue(0x92) : new byte[0];
        if (cardCap != null && cardSignature != null) {
            // The 0x90 value must be exactly as long as the CA modulus, e.g. 128 bytes for a
            // 128-byte modulus; on any other length the method returns without setting
            // issuerPublicKey.
            if (cardCap.length != this.sessionContext.caPublicKey.modulus().length) {
                final int deviceCapLen = this.sessionContext.caPublicKey.modulus().length;
                return;
            } else {
                final byte[] signResult = this.cryptoBuilder.recover(
                        cardCap,
                        this.sessionContext.caPublicKey.modulus(),
                        this.sessionContext.caPublicKey.exponent()
                );
                // The 0x5a entry is cast to ProbeBuilder and its digits, not its raw bytes, are
                // passed on together with the CA modulus length.
                final byte[] capAnd = ((ProbeBuilder) this.deviceConfig.get(0x5a)).digits();
                this.sessionContext.issuerPublicKey = KeyRecovery.recoverIssuerKey(signResult, cardSignature,
                        cardBrand, capAnd, this.sessionContext.caPublicKey.modulus().length, this.cryptoData);
            }
        }

    }

    /**
     * Returns the raw bytes of the card-data entry with this id, or null when the store has no
     * entry; both public methods use this null to decide whether to proceed.
     */
    public final byte[] tagValue(final int uid) {
        return (this.deviceConfig.get(uid) != null ?
                this.deviceConfig.get(uid).getValue().getBytes() :
                null);
    }

    public final void recoverIccKey() throws WrappedException {

        final byte[] cardCap = tagValue(0x9f46);
        final byte[] cardSignature = tagValue(0x9f47);
        final byte[] cardBrand = tagValue(0x9f48) != null ? tagValue(0x9f48) : new byte[0];
        if (cardCap != null && cardSignature != null) {
            // The length check here uses modulusLength() of the issuer key, which
            // completeAuthorization must already have placed on the session.
            if (cardCap.length != this.sessionContext.issuerPublicKey.modulusLength()) {
                final int deviceCapLen = this.sessionContext.issuerPublicKey.modulus().length;
                return;
            } else {
                final byte[] signResult = this.cryptoBuilder.recover(
                        cardCap,
                        this.sessionContext.issuerPublicKey.modulus(),
                        this.sessionContext.issuerPublicKey.exponent()
                );
                final byte[] capAnd = ((ProbeBuilder) this.deviceConfig.get(0x5a)).digits();
                // The 0xff000015 value comes from the terminal data store held in cardConfig and
                // is passed to KeyRecovery as raw bytes.
                final byte[] acDeviceCapCounter = this.cardConfig.get(0xff000015).getValue().getBytes();
                final ByteValue dfbiCounter = ByteValue.of(acDeviceCapCounter);
                dfbiCounter.toHex();
                this.sessionContext.iccPublicKey = KeyRecovery.recoverIccKey(signResult, cardSignature, cardBrand,
                        capAnd, this.sessionContext.issuerPublicKey.modulusLength(), acDeviceCapCounter,
                        this.cryptoData);
            }
        }

    }


}
