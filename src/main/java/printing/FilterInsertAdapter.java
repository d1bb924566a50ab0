package printing;

import java.io.Serializable;

/**
 * A target that text can be printed to; print returns the target so calls can be chained.
 * io.print.PrintSink puts it over a PrintStream or a PrintWriter.
 */
public abstract class FilterInsertAdapter {
    public abstract FilterInsertAdapter print(Serializable data);
}
