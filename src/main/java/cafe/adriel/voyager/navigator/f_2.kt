/*
 * Supplies a Compose Saver that stores a navigator as its current screen list. On restore it
 * builds a new Navigator from that list, using the key, state holder, dispose behavior and parent
 * passed to saver, so the restored stack matches what was there at save time.
 */
@file:OptIn(ExperimentalVoyagerApi::class, InternalVoyagerApi::class)

package cafe.adriel.voyager.navigator

import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.Saver as Savers
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder

public class f_2 : NavigatorSaver<List<Screen>> {

    override fun saver(
        screens: List<Screen>,
        key: String,
        stateHolder: StateHolder,
        disposeBehavior: NavigatorDisposeBehavior,
        parentNavigator: Navigator?,
    ): Saver<Navigator, List<Screen>> {
        return Savers(
            { navigator: Navigator -> navigator.items },
            { items: List<Screen> -> Navigator(items, key, stateHolder, disposeBehavior, parentNavigator) },
        )
    }
}
