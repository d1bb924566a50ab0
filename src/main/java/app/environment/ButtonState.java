package app.environment;

/**
 * The four host names of one environment, in the order they are given.
 */
public final class ButtonState {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public ButtonState(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
