/*
 * Contract for installing a step pipeline into a Kernel; ClKernel implements it by calling
 * setSteps.
 */
package com.s.av;

import com.braroren.core.Kernel;

import org.jetbrains.annotations.NotNull;

public interface KernelConfig {

    void configure(@NotNull Kernel kernel);

}
