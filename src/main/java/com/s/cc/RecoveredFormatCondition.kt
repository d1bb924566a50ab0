/*
 * Checks the recovered data's format through an indirect call on IccCertificate. The certificate
 * goes in an argument array alongside sampled values from TransactionForwarder, and the result is
 * cast to Boolean.
 */
package com.s.cc

internal object RecoveredFormatCondition :
        (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean {
        val args = arrayOf<Any>(processingData)
        // 间接调用，返回该项检查是否通过
        val passed = IccCertificate.invokeIndirect(
                TransactionForwarder.sampleNoise(), TransactionForwarder.sampleNoise(),
                TransactionForwarder.sampleNoise(), args,
                1793946261, TransactionForwarder.sampleNoise(),
                -1793946260
        ) as Boolean
        // If the indirect call returns anything other than a Boolean, the cast above throws
        // ClassCastException and no value is returned.
        return passed
    }
}
