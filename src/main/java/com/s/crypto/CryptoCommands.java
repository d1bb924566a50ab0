/*
 * Builds one identifier for each cryptographic command name, all in the default namespace, so the
 * crypto module can key its handlers and its result factory on the same objects. CryptoModule
 * registers a handler under each identifier, and CryptoResults puts the matching identifier into
 * each result it builds.
 */
package com.s.crypto;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

final public class CryptoCommands {
    private final String randomNumberCommand = "GENERATE_RANDOM_NUMBER";
    private final String caPublicKeyPresentCommand = "CHECK_CA_PUBLIC_KEY_PRESENT";
    private final String checkIssuerRevokedCommand = "CHECK_ISSUER_CERTIFICATE_REVOKED";
    private final String getCaPublicKeyCommand = "GET_CA_PUBLIC_KEY";
    private final String sha1Command = "CALCULATE_SHA-1";
    private final String md5Command = "CALCULATE_MD5";
    private final String sha256Command = "CALCULATE_SHA-256";
    private final String decryptDataCommand = "DECRYPT_DATA";

    /**
     * These fields are package-private so CryptoResults and CryptoModule can read them directly.
     * The constructor sets each one once, from the matching command name above.
     */
    Identifier randomNumberId;
    Identifier caPublicKeyPresentId;
    Identifier checkIssuerRevokedId;
    Identifier getCaPublicKeyId;
    Identifier sha1Id;
    Identifier md5Id;
    Identifier sha256Id;
    Identifier decryptDataId;

    public CryptoCommands() {
        randomNumberId = new Identifier(IdNamespace.getDefault(), randomNumberCommand);
        caPublicKeyPresentId = new Identifier(IdNamespace.getDefault(), caPublicKeyPresentCommand);
        checkIssuerRevokedId = new Identifier(IdNamespace.getDefault(), checkIssuerRevokedCommand);
        getCaPublicKeyId = new Identifier(IdNamespace.getDefault(), getCaPublicKeyCommand);
        sha1Id = new Identifier(IdNamespace.getDefault(), sha1Command);
        md5Id = new Identifier(IdNamespace.getDefault(), md5Command);
        sha256Id = new Identifier(IdNamespace.getDefault(), sha256Command);
        decryptDataId = new Identifier(IdNamespace.getDefault(), decryptDataCommand);
    }
}
