package com.s.resolvers;

import com.s.mapping.TransactionTypeCodes;
import com.s.types.CardScheme;
import com.s.types.CvmMethod;
import com.s.types.TransactionType;
import com.s.validation.TlvDatabase;

/**
 * The kernel defaults of a transaction profile (the Mastercard contactless kernel, kernel 2): the
 * transaction type, the CVM capabilities the CVM method allows and the kernel configuration of the
 * card scheme. A custom scheme has no defaults.
 */
public final class ProfileResolver {

    /** Shared by all profile builders, made on first use. */
    public static ProfileResolver instance;

    private static final int TRANSACTION_TYPE = 0x9C;
    private static final int KERNEL_ID = 0xDF810C;
    private static final int CVM_CAPABILITY_CVM_REQUIRED = 0xDF8118;
    private static final int CVM_CAPABILITY_NO_CVM_REQUIRED = 0xDF8119;
    private static final int KERNEL_CONFIGURATION = 0xDF811B;
    private static final int MAGSTRIPE_CVM_CAPABILITY_CVM_REQUIRED = 0xDF811E;
    private static final int MAGSTRIPE_CVM_CAPABILITY_NO_CVM_REQUIRED = 0xDF812C;

    /** CVM capability bits (terminal capabilities byte 2). */
    private static final int ENCIPHERED_PIN_ONLINE = 0x40;
    private static final int SIGNATURE = 0x20;
    private static final int NO_CVM = 0x08;
    /** Kernel configuration bits. */
    private static final int MAGSTRIPE_MODE_NOT_SUPPORTED = 0x80;
    private static final int ON_DEVICE_CVM_SUPPORTED = 0x20;
    /** Mag-stripe CVM capability values (bits 8-5). */
    private static final int MAGSTRIPE_NO_CVM = 0x00;
    private static final int MAGSTRIPE_SIGNATURE = 0x10;
    private static final int MAGSTRIPE_ONLINE_PIN = 0x20;

    /** The defaults of the profile, or null when the scheme has none (CUSTOM). */
    public TlvDatabase resolve(CardScheme scheme, TransactionType type, CvmMethod cvmMethod) {
        if (scheme == CardScheme.CUSTOM) {
            return null;
        }
        boolean magstripe = scheme == CardScheme.MASTERCARD;
        TlvDatabase defaults = new TlvDatabase()
                .put(TRANSACTION_TYPE, new byte[]{TransactionTypeCodes.codeOf(type)})
                .put(KERNEL_ID, new byte[]{0x02})
                .put(CVM_CAPABILITY_CVM_REQUIRED, new byte[]{(byte) cvmCapability(cvmMethod)})
                .put(CVM_CAPABILITY_NO_CVM_REQUIRED, new byte[]{NO_CVM})
                .put(KERNEL_CONFIGURATION, new byte[]{(byte) (ON_DEVICE_CVM_SUPPORTED
                        | (magstripe ? 0 : MAGSTRIPE_MODE_NOT_SUPPORTED))});
        if (magstripe) {
            defaults.put(MAGSTRIPE_CVM_CAPABILITY_CVM_REQUIRED, new byte[]{(byte) magstripeCvmCapability(cvmMethod)})
                    .put(MAGSTRIPE_CVM_CAPABILITY_NO_CVM_REQUIRED, new byte[]{MAGSTRIPE_NO_CVM});
        }
        return defaults;
    }

    private static int cvmCapability(CvmMethod method) {
        switch (method) {
            case ONLINE_PIN:
                return ENCIPHERED_PIN_ONLINE;
            case SIGNATURE:
                return SIGNATURE;
            case ONLINE_PIN_AND_SIGNATURE:
                return ENCIPHERED_PIN_ONLINE | SIGNATURE;
            case NO_CVM:
                return NO_CVM;
            default:
                // CDCVM only: the cardholder is verified on the device, the terminal offers no CVM.
                return 0;
        }
    }

    private static int magstripeCvmCapability(CvmMethod method) {
        switch (method) {
            case ONLINE_PIN:
            case ONLINE_PIN_AND_SIGNATURE:
                return MAGSTRIPE_ONLINE_PIN;
            case SIGNATURE:
                return MAGSTRIPE_SIGNATURE;
            default:
                return MAGSTRIPE_NO_CVM;
        }
    }
}
