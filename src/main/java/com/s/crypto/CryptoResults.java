/*
 * Builds the transaction results the crypto module sends for each command. Every factory method
 * fills a ResultBuilder with the caller's identifier as target, this module's identifier as
 * source, the command's identifier in the failed slot and a payload that wraps the arguments. The
 * command identifiers come from the CryptoCommands instance shared with CryptoModule, so each
 * result carries the same identifier that CryptoModule registers a handler under.
 */
package com.s.crypto;

import com.s.ids.Identifier;
import com.s.payloads.CertificateCheckPayload;
import com.s.payloads.HashPayload;
import com.s.payloads.KeyReferencePayload;
import com.s.payloads.RandomNumberPayload;
import com.s.message.ThreeBlockMessage;
import com.s.resultapi.CryptoResultFactory;
import com.s.resultfactory.BaseResultFactory;
import com.s.results.ResultBuilder;
import com.s.he.TransactionResult;

public final class CryptoResults extends BaseResultFactory implements CryptoResultFactory {
    private CryptoCommands identifiers;
    /**
     * Holds the module identifier passed to the constructor, which every factory method here uses
     * as the source of its result.
     */
    private Identifier buildId;

    @Override
    public TransactionResult createCheckIssuerRevoked(Identifier state, byte[] signature,
                                       byte[] digest, byte[] sdkAid) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.checkIssuerRevokedId;
        ts.payload = new CertificateCheckPayload(signature, digest, sdkAid);
        return ts.build();
    }

    @Override
    public TransactionResult createGetCaPublicKey(Identifier state, byte[] issuerId,
                                       byte[] index) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.getCaPublicKeyId;
        ts.payload = new KeyReferencePayload(issuerId, index);
        return ts.build();
    }

    @Override
    public TransactionResult createSha1Hash(Identifier state, byte[] digest,
                                       int rid, int index) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.sha1Id;
        // the payload always starts at offset 0
        ts.payload = new HashPayload(digest, 0, index);
        return ts.build();
    }

    /**
     * The module identifier is stored both in the base factory and in buildId, and the methods
     * here read it from buildId.
     */
    public CryptoResults(CryptoCommands identifiers, Identifier state) {
        super(state);
        this.identifiers = identifiers;
        this.buildId = state;
    }

    @Override
    public TransactionResult createRandomNumber(Identifier state, int length) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.randomNumberId;
        // the requested length is not used; the payload is always built with 4
        ts.payload = new RandomNumberPayload(4);
        return ts.build();
    }

    @Override
    public TransactionResult createCaPublicKeyPresent(Identifier state,
                                           byte[] rid,
                                           byte[] index) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.caPublicKeyPresentId;
        // Presence checks and CA key lookups both use KeyReferencePayload, so only the command
        // identifier in the failed slot tells the two results apart.
        ts.payload = new KeyReferencePayload(rid, index);
        return ts.build();
    }

    @Override
    public TransactionResult createDecryptData(Identifier state,
                                           byte[] encryptedData,
                                           byte[] iv,
                                           byte[] signature) {
        ResultBuilder ts = new ResultBuilder();
        ts.target = state;
        ts.source = buildId;
        ts.failed = identifiers.decryptDataId;
        // The encrypted data, the IV and the signature go into one three-block message, in that
        // order.
        ts.payload = new ThreeBlockMessage(encryptedData, iv, signature);
        return ts.build();
    }
}
