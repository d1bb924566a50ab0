/*
 * A ResultLauncher facade over a registered launcher held in a_2's field a, with the contract read
 * from state b on each getContract call.
 */
package androidx.activity.compose;

import androidx.compose.runtime.f1_2;

import contracts.ResultContract;

import options.LaunchOptions;

import results.RegisteredLauncher;
import results.ResultLauncher;

public final class r_2 extends ResultLauncher {
    public final a_2 a;
    public final f1_2 b;

    public r_2(a_2 launcherHolder, f1_2 contractState) {
        super(0);
        a = launcherHolder;
        this.b = contractState;
    }

    @Override
    public final ResultContract getContract() {
        return (ResultContract) b.getValue();
    }

    @Override
    public final void launch(Object input, LaunchOptions options) {
        RegisteredLauncher launcher = a.a;
        // The holder's launcher may be unset before registration; launching then throws
        // IllegalStateException instead of dropping the input.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input, options);
    }

    @Override
    public final void unregister() {
        // Always throws, so callers cannot unregister through this object.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
