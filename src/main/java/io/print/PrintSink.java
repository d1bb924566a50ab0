/*
 * Sends print calls to a PrintStream when mode is 0 and to a PrintWriter for any other mode,
 * returning itself so calls can chain; an output of the wrong type for its mode fails with
 * ClassCastException.
 */
package io.print;

import printing.FilterInsertAdapter;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class PrintSink extends FilterInsertAdapter {
    public final int mode;
    public final Object output;

    public PrintSink(Object output, int mode) {
        this.mode = mode;
        this.output = output;
    }

    @Override
    public FilterInsertAdapter print(Serializable data) {
        if (mode == 0) {
            ((PrintStream) output).print(data);
        } else {
            ((PrintWriter) output).print(data);
        }
        return this;
    }
}
