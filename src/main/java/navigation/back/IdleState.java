/*
 * A singleton IDLE state built with value 10, whose toString prints Idle().
 */
package navigation.back;

import states.ActivityHolder;

public final class IdleState extends ActivityHolder {
    public static final IdleState IDLE = new IdleState(10);

    @Override
    public final String toString() {
        return "Idle()";
    }

    public IdleState(int value) {
        super(value);
    }
}
