/*
 * Runs the offline data authentication sub-flow when the processing data holds signed dynamic
 * application data; otherwise it moves straight to the next step. The sub-flow adds
 * OfflineAuthSetup, IssuerKeyStep, PaymentPipeline, SignatureStep and OfflineAuthResult. It then
 * adds a final step that calls next on the context it receives.
 */
package com.sdk.dda

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.sdk.flow.ContextStep
import com.sdk.flow.FlowBuilder
import com.sdk.flow.TransactionContext
import com.s.cc.PaymentPipeline
import com.sdk.issuer.IssuerKeyStep
import com.sdk.offline.OfflineAuthResult
import com.sdk.offline.OfflineAuthSetup
import com.sdk.signature.SignatureStep
import com.sdk.state.StateProvider

/**
 * 存在签名动态应用数据时执行脱机数据认证子流程，否则直接进入下一步
 */
class DynamicAuthenticationStep : ContextStep {

    override fun process(context: TransactionContext) {
        val signedData = context.processingData().d(Billing.SIGNED_DYNAMIC_APPLICATION_DATA.As())
        signedData?.content

        // The elvis operator applies only when the lookup returns null. In that case no sub-flow
        // is built and context.next() is called at once.
        signedData?.let {
            FlowBuilder<TransactionContext>()
                .add(OfflineAuthSetup())
                .add(IssuerKeyStep())
                .add(PaymentPipeline())
                .add(SignatureStep())
                .add(OfflineAuthResult())
                .add { it.next() }
                .create().apply {
                    // Runs the built flow nested inside this context with a newly created
                    // StateProvider.
                    context.runNested(StateProvider(), this)
                }
        } ?: context.next()
    }
}
