package com.payment.emv

import com.s.emv.CardFactory
import com.s.emv.CardRegistry
import com.s.payment.CvmMethod
import com.s.payment.PaymentBrand
import com.s.payment.TransactionType
import com.s.tags.CvmRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The CVM rules of a transaction profile, applied to the kernel's terminal data registry.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner::class)
class CvmRulesTest {

    private fun CardRegistry.byte(tag: Int) = get(tag).value.toByteArray()[0].toInt() and 0xFF

    @Test
    fun onlinePinProfileAsksForOnlinePinWhenCvmIsRequiredOnly() {
        val registry = CardRegistry()
        CvmCapabilityRule(CvmMethod.ONLINE_PIN, TransactionType.PURCHASE).apply(registry)
        assertEquals(0x40, registry.byte(0xDF8118))
        // below the CVM limit a purchase takes the no-CVM capability
        assertEquals(0x00, registry.byte(0xDF8119))

        val cashback = CardRegistry()
        CvmCapabilityRule(CvmMethod.SIGNATURE, TransactionType.PURCHASE_WITH_CASHBACK).apply(cashback)
        assertEquals(0x20, cashback.byte(0xDF8119))
    }

    @Test
    fun existingEntriesAreNotReplaced() {
        val registry = CardRegistry()
        registry.put(0xDF8118, byteArrayOf(0x08))
        CvmCapabilityRule(CvmMethod.ONLINE_PIN_AND_SIGNATURE, TransactionType.PURCHASE).apply(registry)
        assertEquals(0x08, registry.byte(0xDF8118))
    }

    @Test
    fun magStripeCvmOnlyFollowsTheMethodForMastercard() {
        val mastercard = CardRegistry()
        MastercardCvmRule(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.SIGNATURE).apply(mastercard)
        assertEquals(CvmRequest.SIGNATURE shl 4, mastercard.byte(0xDF811E))

        val maestro = CardRegistry()
        MastercardCvmRule(PaymentBrand.MAESTRO, TransactionType.PURCHASE, CvmMethod.SIGNATURE).apply(maestro)
        assertEquals(CvmRequest.NO_CVM, maestro.byte(0xDF811E))
        assertTrue(maestro.contains(0xDF812C))
    }

    @Test
    fun onDeviceCvmLimitIsLeftOutWhenThePhoneVerifiesAndACvmIsAsked() {
        val kernelConfiguration = CardFactory.create(0xDF811B)
        kernelConfiguration.getDataBlock().setBit(0, 6, true)

        val withCvm = CardRegistry().apply { add(kernelConfiguration) }
        OnDeviceCvmLimitRule(CvmMethod.CDCVM_ONLY).apply(withCvm)
        assertFalse(withCvm.contains(0xDF8125))

        val noCvm = CardRegistry().apply { add(kernelConfiguration) }
        OnDeviceCvmLimitRule(CvmMethod.NO_CVM).apply(noCvm)
        NoCvmLimitRule(CvmMethod.NO_CVM).apply(noCvm)
        assertTrue(noCvm.contains(0xDF8125))
        assertTrue(noCvm.contains(0xDF8124))
    }

    @Test
    fun securityCapabilityCopiesTheKernelFlagOnlyForNoCvmMastercard() {
        fun security(brand: PaymentBrand, cvm: CvmMethod): Int {
            val registry = CardRegistry().apply { add(CardFactory.create(0xDF811B)) }
            TransactionTypeRule(brand, TransactionType.PURCHASE, cvm).apply(registry)
            return registry.byte(0xDF811F)
        }
        assertEquals(0x00, security(PaymentBrand.MASTERCARD, CvmMethod.NO_CVM))
        assertEquals(0x08, security(PaymentBrand.MASTERCARD, CvmMethod.ONLINE_PIN))
        assertEquals(0x00, security(PaymentBrand.US_MAESTRO, CvmMethod.SIGNATURE))
    }

    @Test
    fun brandAndPurchaseFlags() {
        val registry = CardRegistry()
        MastercardFlagRule(PaymentBrand.US_MAESTRO).apply(registry)
        PurchaseFlagRule(TransactionType.PURCHASE_WITH_CASHBACK).apply(registry)
        assertArrayEquals(byteArrayOf(0), registry.get(0xFF000004.toInt()).value.toByteArray())
        assertArrayEquals(byteArrayOf(1), registry.get(0xFF000003.toInt()).value.toByteArray())
    }
}
