package com.s.message;

import com.s.notification.Notifiable;
import com.s.notification.SignalNotifiable;

/**
 * Calls back according to the runtime type of a notifiable.
 *
 * <pre>{@code
 *  new NotifiableVisitor(instance)
 *      ├── instanceof SignalNotifiable → onSignal()
 *      ├── instanceof EmptyNotifiable  → onEmpty()
 *      └── otherwise                   → onOther()
 * }</pre>
 */
public abstract class NotifiableVisitor {

    /**
     * Called when the notifiable is a {@link SignalNotifiable}
     * instance.
     */
    public abstract void onSignal();

    /**
     * Called when the notifiable is an {@link EmptyNotifiable} instance.
     */
    public abstract void onEmpty();

    /**
     * Called when the notifiable is neither of the above.
     */
    public abstract void onOther();

    /**
     * Dispatches {@code instance} to the correct callback depending on its runtime type.
     *
     * <ul>
     *   <li>{@link SignalNotifiable} → {@link #onSignal()}</li>
     *   <li>{@link EmptyNotifiable} → {@link #onEmpty()}</li>
     *   <li>any other {@link Notifiable} → {@link #onOther()}</li>
     * </ul>
     *
     * @param instance the notifiable to dispatch.
     */
    public NotifiableVisitor(Notifiable instance) {
        // Callbacks run from the constructor, before any subclass fields are initialised, so
        // overrides must not depend on subclass state.
        if (instance instanceof SignalNotifiable) {
            onSignal();
        } else if (instance instanceof EmptyNotifiable) {
            onEmpty();
        } else {
            // Also the path for a null instance, since instanceof is false for null.
            onOther();
        }
    }
}
