package com.core.flow

/** What a sub-flow's steps work on: the value given. */
typealias FlowContext<T> = com.s.ed.FixedValueProvider<T>
