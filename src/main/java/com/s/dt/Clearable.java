/*
 * Declares one no-argument clear operation for implementers to provide.
 */
package com.s.dt;

public interface Clearable {
    void clear();
}
