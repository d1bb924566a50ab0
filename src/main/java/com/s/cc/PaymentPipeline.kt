/*
 * Takes the ICC certificate from the authentication state and runs it through a fixed chain:
 * length, recovery, recovered format, static data, hash input, hash, PAN, expiry and algorithm.
 * Each conditional check has a pass handler and a fail handler, and every fail path ends in the
 * shared result action. That action marks the failure and finishes the context. A StaticDataHolder
 * created per run carries the static data from StaticDataStep to HashCondition, so those two steps
 * must stay in that order. The end block stores the certificate's public key in the state and
 * calls context.next().
 */
package com.s.cc

import com.sdk.branch.ConditionalStep
import com.sdk.flow.ContextStep
import com.sdk.flow.TransactionContext
import com.sdk.pipeline.PipelineBuilder
import com.sdk.state.AuthenticationState
import com.sdk.state.StaticDataHolder

/**
 * 恢复 ICC 证书并逐项校验；任一检查失败时标记失败并结束
 */
class PaymentPipeline : ContextStep {

    override fun process(context: TransactionContext) {
        // context.state() must be an AuthenticationState whose iccCertificate value is an
        // IccCertificate. If it is not, either cast throws ClassCastException before any step
        // runs.
        val issuerPublicKey = (context.state() as AuthenticationState).iccCertificate.value as IccCertificate

        // This is one lambda instance shared by all seven failing branches. Every failure
        // therefore marks failure through context.processingData().k() and finishes the context in
        // the same way.
        val result: (IccCertificate) -> Unit = {
            context.processingData().k().markFailure()
            context.finish()
        }
        // A fresh holder is created for each process call. StaticDataStep writes into it and
        // HashCondition reads from it, so no static data leaks between runs.
        val profile = StaticDataHolder()

        // The first three stages are chained here. The chain then continues from sequence after
        // the processing data is read.
        val sequence = PipelineBuilder<IccCertificate>()
                .begin(ConditionalStep(
                        CertificateLengthCondition,
                        CertificateLengthPassed(this),
                        TransactionForwarder(this, result)))
                .then(RecoveryStep(this))
                .then(ConditionalStep(
                        RecoveredFormatCondition,
                        RecoveredFormatPassed(this),
                        result))
        val data = context.processingData()
        // StaticDataStep needs the transaction's processing data to assemble the records and AIP
        // bytes. It also takes result, which it calls directly when that data is inconsistent.
        sequence.then(StaticDataStep(this, data, result, profile))
                .then(ProfileStep(this))
                .then(ConditionalStep(
                        HashCondition(this, profile),
                        HashPassed(this),
                        HashFailed(this, result)))
                .then(ConditionalStep(
                        PanCondition,
                        PanPassed(this),
                        DispatcherStep(this, result)))
                .then(ConditionalStep(
                        ExpiryCondition,
                        ExpiryPassed(this),
                        ConfigForwarder(this, result)))
                .then(ConditionalStep(
                        AlgorithmCondition,
                        AlgorithmPassed(this),
                        AlgorithmFailed(this, result)))
                .end { processingData: IccCertificate ->
                    (context.state() as AuthenticationState).iccPublicKey = processingData.publicKey()
                    // Reads back from the certificate and from the state just after the public key
                    // is stored there.
                    val leftmostDigits = processingData.recoveredData().leftmostDigits
                    val storedKey = (context.state() as AuthenticationState).iccPublicKey
                    // Hands control to the next context step once iccPublicKey holds the
                    // certificate's public key.
                    context.next()
                }
                .build()
                .run(issuerPublicKey)
    }
}
