package com.s.resultapi;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;

/** Makes the requests the crypto module answers: CA key look-ups, revocation check, hashing, random numbers, decryption. */
public interface CryptoResultFactory {

    TransactionResult createCheckIssuerRevoked(Identifier state, byte[] signature, byte[] digest, byte[] sdkAid);

    TransactionResult createGetCaPublicKey(Identifier state, byte[] issuerId, byte[] index);

    TransactionResult createSha1Hash(Identifier state, byte[] digest, int rid, int index);

    TransactionResult createRandomNumber(Identifier state, int length);

    TransactionResult createCaPublicKeyPresent(Identifier state, byte[] rid, byte[] index);

    TransactionResult createDecryptData(Identifier state, byte[] encryptedData, byte[] iv, byte[] signature);
}
