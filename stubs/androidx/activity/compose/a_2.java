// Stands in for androidx.activity.compose.ActivityResultLauncherHolder under its obfuscated name
// a_2: the holder that rememberLauncherForActivityResult fills once the contract is registered.
// The app's code reads and writes the launcher as field a (the library keeps it private behind
// getLauncher/setLauncher), so this is a plain holder; null until registration.
package androidx.activity.compose;

import results.RegisteredLauncher;

public final class a_2 {
    public RegisteredLauncher a;
}
