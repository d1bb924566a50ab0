package cafe.adriel.voyager.navigator

import cafe.adriel.voyager.core.screen.Screen
import saveable.Saver
import saveable.Savers
import saveable.StateHolder

public class f_2 : e_2 {

    override fun a(
        screens: List<Screen>,
        key: String,
        stateHolder: StateHolder,
        disposeBehavior: c_2,
        parentNavigator: Navigator?,
    ): Saver<Navigator> {
        // Only the items are saved; on restore, key, stateHolder, disposeBehavior and parent come
        // from this call rather than from saved state.
        return Savers.create(
            { navigator: Navigator -> navigator.items },
            { items: List<Screen> -> Navigator(items, key, stateHolder, disposeBehavior, parentNavigator) },
        )
    }
}
