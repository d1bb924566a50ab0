package com.ixrirel.hosts.services.printing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block PrintFormatter.printHtml runs on the main dispatcher: prints the HTML through
 * PrintHtmlJob under the given job name.
 */
@Suppress("ClassName")
class `PrintService$printHtml$2`(
    private val service: PrintFormatter,
    private val html: String,
    private val jobName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val block: suspend () -> Unit = { PrintHtmlJob(service, html, jobName)() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
