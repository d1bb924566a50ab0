package com.s.session;

import com.s.flow.FlowState;
import com.s.kernel.KernelContext;
import com.s.keys.RsaPublicKey;

/**
 * The state a card session keeps between its steps: the public keys of offline data
 * authentication, from the CA key to the ICC key recovered through the issuer key, and what the
 * steps that talk to the card need (the card's actor, the message naming, the step after).
 */
public class SessionContext extends FlowState implements com.s.host.SessionHandle {
    public RsaPublicKey caPublicKey;
    public RsaPublicKey issuerPublicKey;
    public RsaPublicKey iccPublicKey;
    public SessionTransaction transaction;
    public CardState cardState;
    public BillingInfo billingInfo;
    /** Where the session's process and result messages go. */
    public SessionRoute route;
    /** The data objects the card returned in its last response. */
    public java.util.List<com.s.emv.BaseProbe> tags;

    public SessionContext() {
        this(new KernelContext());
    }

    public SessionContext(KernelContext context) {
        super(context);
    }
}
