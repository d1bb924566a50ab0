/*
 * Holds one level's screen stack, which push, pop, replace and replaceAll change by editing
 * stack.a and then reporting a StackEvent through stack.c. saveableState registers each state key
 * in keys under its screen key prefix. dispose first runs the removed screen's lifecycle and
 * disposable callbacks, then uses that prefix to drop those states.
 */
package cafe.adriel.voyager.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.lifecycle.g_2
import cafe.adriel.voyager.core.lifecycle.i_2
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.core.stack.a_2
import app.collections.ConcurrentMapWrapper
import app.collections.ConcurrentSetWrapper
import saveable.StateHolder

public class Navigator(
    screens: List<Screen>,
    key: String,
    stateHolder: StateHolder,
    disposeBehavior: c_2,
    parentNavigator: Navigator?,
) {

    public val stack = a_2(screens)
    public val lastItem = androidx.compose.runtime.j_2.j { items.last() }

    public val key: String = key
    public val stateHolder: StateHolder = stateHolder
    public val disposeBehavior: c_2 = disposeBehavior
    public val parent: Navigator? = parentNavigator
    /**
     * The root navigator is level 0, and a navigator whose parent is at level 1 gets level 2.
     */
    public val level: Int = parentNavigator?.level?.plus(1) ?: 0

    public val keys = ConcurrentSetWrapper<String>()
    public val i = ConcurrentMapWrapper<Any, Any>()

    public fun dispose(screen: Screen) {
        // Both map entries are removed before their callbacks run, so a second dispose of the same
        // screen finds nothing and calls no callback.
        val lifecycleOwner = cafe.adriel.voyager.core.lifecycle.j_2.a.map.remove(screen.key) as i_2?
        lifecycleOwner?.a(screen)
        val disposables = cafe.adriel.voyager.core.lifecycle.j_2.b.map.remove(screen.key) as ConcurrentMapWrapper<*, *>?
        if (disposables != null) {
            for (entry in disposables.map.entries) {
                (entry.value as g_2).a(screen)
            }
        }
        // Drops every saved state whose key belongs to the disposed screen
        keys.toSet().asSequence()
            .filter { it.startsWith("${screen.key}:") }
            .forEach { key ->
                stateHolder.removeState(key)
                // The loop walks a toSet snapshot, so calling keys.remove here does not change the
                // collection being iterated.
                keys.remove(key)
            }
    }

    public val items: List<Screen>
        get() = stack.c.value

    public fun pop(): Boolean {
        val stack = this.stack
        // Pops only when stack.a() is true; otherwise the stack is left as it is, no event is
        // sent, and false is returned.
        if (stack.a()) {
            stack.a.removeLast()
            stack.c(StackEvent.Pop)
            return true
        }
        return false
    }

    public fun push(item: Screen) {
        val stack = this.stack
        stack.a.add(item)
        stack.c(StackEvent.Push)
    }

    public fun replace(item: Screen) {
        val stack = this.stack
        val list = stack.a
        // On an empty stack the item is pushed and two events follow, Push and then Replace.
        // Otherwise the last slot is overwritten and only Replace is sent.
        if (list.isEmpty()) {
            stack.a.add(item)
            stack.c(StackEvent.Push)
        } else {
            list[list.lastIndex] = item
        }
        stack.c(StackEvent.Replace)
    }

    public fun replaceAll(item: Screen) {
        val stack = this.stack
        val list = stack.a
        // Leaves exactly one item whatever the previous size was, and sends a single Replace
        // event.
        list.clear()
        list.add(item)
        stack.c(StackEvent.Replace)
    }


    @Composable
    public fun saveableState(
        key: String,
        screen: Screen = lastItem.value,
        content: @Composable () -> Unit,
    ) {
        // For screen key home and key list this gives home:list, and adding it to keys lets
        // dispose find it by the home: prefix.
        val uniqueKey = "${screen.key}:$key"
        keys.add(uniqueKey)

        val lifecycleOwner: i_2 = remember(screen.key) {
            cafe.adriel.voyager.core.lifecycle.b_2.a
        }
        val contentProvider = cafe.adriel.voyager.core.lifecycle.e_2.a.current
        val screenLifecycleOwners = remember(screen.key) {
            listOf(cafe.adriel.voyager.androidx.a_2.a(screen))
        }
        val providers = remember(lifecycleOwner, screenLifecycleOwners) {
            listOf(lifecycleOwner) + screenLifecycleOwners
        }
        cafe.adriel.voyager.core.lifecycle.d_2.b(
            providers,
            { suffix: String, innerContent: @Composable () -> Unit ->
                stateHolder.SaveableStateProvider("$uniqueKey:$suffix", innerContent)
            },
            { stateHolder.SaveableStateProvider(uniqueKey, content) },
        )
    }


}
