package com.sdk.factories;

import com.s.emv.CardRegistry;
import com.s.he.TransactionResult;
import com.sdk.commands.CardCommand;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.naming.SdkName;

/** Builds the card actor's messages: its command type with the card data registry. */
public final class CardMessageFactory extends MessageFactory {
    private final Identifier commandType;

    public CardMessageFactory(Identifier cardId, Identifier commandType) {
        super(cardId);
        this.commandType = commandType;
    }

    public TransactionResult create(SdkName target, CardRegistry registry) {
        return message(commandType, target, new CardCommand(registry));
    }
}
