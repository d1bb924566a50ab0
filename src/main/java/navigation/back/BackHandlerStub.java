/*
 * A BackHandler that adds nothing and keeps all inherited behaviour.
 */
package navigation.back;

public final class BackHandlerStub extends BackHandler {
}
