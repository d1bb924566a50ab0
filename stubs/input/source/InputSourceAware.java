// Stands in for androidx.compose.ui.input.InputModeManager under this app's renamed name
// (input.source.InputSourceAware), as R8 trimmed it in this app: no member of it is called, so
// the interface carries none.
package input.source;

public interface InputSourceAware {
}
