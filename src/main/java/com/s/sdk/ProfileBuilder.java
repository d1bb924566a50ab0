/*
 * Accumulates tag values into one SdkCommand, which build returns as the transaction profile. Each
 * setter ignores null. The tag values and scheme, transaction type and CVM method can be given in
 * any order before build. build requires the three choices and may let a resolved handler apply
 * further data to the command.
 */
package com.s.sdk;

import com.s.api.TransactionProfile;
import com.s.api.TransactionProfileBuilder;
import com.s.types.CvmMethod;
import com.s.types.CardScheme;
import com.s.types.TransactionType;
import com.s.resolvers.ProfileResolver;
import com.s.validation.TlvDatabase;

public final class ProfileBuilder implements TransactionProfileBuilder {
	
    /**
     * Created once per builder and returned by every build, so later setter calls change a profile
     * already handed out.
     */
    private final SdkCommand sdkCommand;
	private CvmMethod cvmMethod;
	private CardScheme profileType;
	private TransactionType transactionType;
	
	/**
	 * Default constructor
	 */
	public ProfileBuilder() {
		
		sdkCommand = new SdkCommand();
	}
	
	@Override
    public final TransactionProfileBuilder withTransactionType(final TransactionType type) {
		
		if(type != null) {
			transactionType = type;
		}
		return this;
	}
	
	@Override
    public final TransactionProfileBuilder withProfileType(final CardScheme profile) {
		
		if(profile != null) {
			profileType = profile;
		}
		return this;
	}
	
	/**
	 * The three limit setters store raw bytes under fixed tags: 14647590 here, 14647589 for the
	 * on-device limit and 14647588 for the no-on-device limit.
	 */
	@Override
    public final TransactionProfileBuilder withCvmRequiredLimit(final byte[] limit) {
		
		if(limit != null) {
			sdkCommand.put(14647590, limit);
		}
		return this;
	}
	
	@Override
    public final TransactionProfileBuilder withCvmMethod(final CvmMethod method) {
		
		if(method != null) {
			cvmMethod = method;
		}
		return this;
	}
	
	@Override
    public final TransactionProfileBuilder withOnDeviceCvmLimit(final byte[] limit) {
		
		if(limit != null) {
			sdkCommand.put(14647589, limit);
		}
		return this;
	}
	
	/**
	 * Putting the same tag twice goes through SdkCommand.put, so whatever it does with duplicates
	 * applies.
	 */
	@Override
    public final TransactionProfileBuilder withTag(final int tag, final byte[] data) {
		
		if(data != null) {
			sdkCommand.put(tag, data);
		}
		return this;
	}
	
	@Override
    public final TransactionProfile build() {
		
		// If any of the scheme, transaction type or CVM method is unset, the builder throws
		// IllegalArgumentException instead of returning.
		if(profileType != null && transactionType != null && cvmMethod != null) {
			
			// The resolver is created on first use and shared across all builders.
			if(ProfileResolver.instance == null) {
				ProfileResolver.instance = new ProfileResolver();
			}
			TlvDatabase profileHandler = ProfileResolver.instance.resolve(profileType, transactionType, cvmMethod);
			// When no handler matches, the command is returned with only the caller's tags.
			if(profileHandler != null) {
				profileHandler.applyTo(sdkCommand);
			}
			return sdkCommand;
		}
		throw new IllegalArgumentException("Invalid Transaction Profile configuration");
	}
	
	@Override
	public final TransactionProfileBuilder withNoOnDeviceCvmLimit(final byte[] limit) {
		
		if(limit != null) {
			sdkCommand.put(14647588, limit);
		}
		return this;
	}
}
