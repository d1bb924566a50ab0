/*
 * Fills a TlvPayload from an amount, currency and transaction type, then runs a rule chain over it
 * in build. Setters skip null, and build returns the same payload each time.
 */
package com.s.sdk;

import com.s.api.RequestBuilder;
import com.s.api.TransactionRequest;
import com.s.bytes.HexValue;
import com.s.dq.ByteConversions;
import com.s.mapping.TransactionTypeCodes;
import com.s.types.TransactionType;
import com.s.emv.CardRegistry;
import com.s.validation.DefaultRule;
import com.s.validation.RequiredTagRule;
import com.s.gz.RuleChain;
import com.s.validation.ValueRule;

import java.util.Currency;

public final class TransactionRequestBuilder implements RequestBuilder {
	
	private CardRegistry registry;
	private TlvPayload tlvPayload;

	public TransactionRequestBuilder(final CardRegistry registry) {
		
		this.tlvPayload = new TlvPayload();
		this.registry = registry;
	}
	
	@Override
	public final RequestBuilder withData(final byte[] data) {
		
		if(data != null) {
			// The amount bytes go in unchanged under tag 40706, the tag that build requires.
			tlvPayload.put(40706, data);
		}
		return this;
	}
	
	@Override
	public final RequestBuilder withCurrency(final Currency currency) {
		
		if(currency != null) {
			// The numeric code goes through intToBcd with length 2 and is stored under 24362. The
			// default fraction digits go as one byte under 24374, so a pseudo-currency's -1
			// becomes 0xFF.
			tlvPayload.put(24362, ByteConversions.intToBcd(currency.getNumericCode(), 2));
			tlvPayload.put(24374, HexValue.fromByte((byte) currency.getDefaultFractionDigits()).getBytes());
		}
		return this;
	}

	@Override
	public final RequestBuilder withTransactionType(final TransactionType transactionType) {
		
		if(transactionType != null) {
        	// The mapped type code is stored as a single byte under tag 156, which build also
        	// requires.
        	tlvPayload.put(156, new byte[] { TransactionTypeCodes.codeOf(transactionType) });
		}
		return this;
	}
	
	@Override
	public final TransactionRequest build() {
		
		RuleChain ruleHandler = new RuleChain();
		RuleChain amountHandler = new RuleChain();
		// A missing amount or transaction type fails with the message given to each rule.
		amountHandler.rules.add(new RequiredTagRule(40706, "Mobile POS failed to configure Amount Authorised"));
		amountHandler.rules.add(new RequiredTagRule(156, "Mobile POS failed to configure Transaction Type"));
		ruleHandler.rules.add(amountHandler);
		
		RuleChain currencyHandler = new RuleChain();
		// These values come from the registry passed to the constructor, not from the payload
		// being built.
		currencyHandler.rules.add(new ValueRule(registry.get(24362)));
		currencyHandler.rules.add(new ValueRule(registry.get(24374)));
		currencyHandler.rules.add(new ValueRule(registry.get(40787)));
		ruleHandler.rules.add(currencyHandler);
		
		// DefaultRule is added last, after the required-tag and value groups.
		ruleHandler.rules.add(new DefaultRule());
		ruleHandler.apply(tlvPayload);
		return tlvPayload;
	}
}
