package input.source;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.o1_2;

import kotlin.jvm.functions.Function1;

/**
 * Implementation of {@link InputSourceAware} that keeps the input source in state
 * together with a callback.
 */
public final class InputSourceState implements InputSourceAware {
    public final Function1 onSourceChanged;
    public final o1_2 sourceState;

    public InputSourceState(int initialSource, Function1 onSourceChanged) {
        this.onSourceChanged = onSourceChanged;
        // The raw code is wrapped in an InputSource before it is stored, so the state holds an
        // InputSource rather than an int.
        this.sourceState = j_2.n(new InputSource(initialSource));
    }
}
