// Stand-in for the New Relic agent annotation com.newrelic.agent.android.instrumentation.Instrumented
// (not served): marks classes the agent instrumented; it has no effect here.
package com.newrelic.agent.android.instrumentation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Instrumented
