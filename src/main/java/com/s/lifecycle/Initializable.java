/*
 * Declares a single no-argument init step for implementers.
 */
package com.s.lifecycle;

public interface Initializable {
    void init();
}
