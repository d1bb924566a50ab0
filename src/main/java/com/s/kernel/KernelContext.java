package com.s.kernel;

/** The kernel's shared context that its flow states run in. */
public class KernelContext {
}
