package com.sdk.session

import com.core.flow.StepChainBuilder

/** The sdk steps' name for the sub-flow builder; its type argument names the session its steps take. */
@Suppress("unused")
typealias ChainBuilder<Session> = StepChainBuilder

/** What gives a sub-flow's session its data. */
typealias DataSource<Data> = com.s.ed.ValueProvider<Data>
