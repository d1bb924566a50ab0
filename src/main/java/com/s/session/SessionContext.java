package com.s.session;

import com.s.keys.RsaPublicKey;

/**
 * The state a card session keeps between its steps: the public keys of offline data
 * authentication, from the CA key to the ICC key recovered through the issuer key.
 */
public class SessionContext {
    public RsaPublicKey caPublicKey;
    public RsaPublicKey issuerPublicKey;
    public RsaPublicKey iccPublicKey;
}
