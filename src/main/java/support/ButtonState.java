package support;

/**
 * Merged task class: one Runnable for several call sites, picked by {@code kind}.
 * Kind 22: hands a result to {@link com.s.ha.SessionWorker#deliver}.
 */
public final class ButtonState implements Runnable {

    private final int kind;
    private final Object first;
    private final Object second;

    public ButtonState(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                com.s.ha.SessionWorker.deliver((com.s.ha.SessionWorker) first, (com.s.he.TransactionResult) second);
                return;
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
