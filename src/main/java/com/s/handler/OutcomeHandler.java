package com.s.handler;

import com.s.gateway.TransactionContext;
import com.s.modules.ModulesInitResult;
import com.s.notification.ContactlessFlow;

/** Acts on the outcome a contactless flow ended with, for the transaction it belongs to. */
public interface OutcomeHandler {

    void handleOutcome(ContactlessFlow flow, TransactionContext context, ModulesInitResult modulesInitResult);
}
