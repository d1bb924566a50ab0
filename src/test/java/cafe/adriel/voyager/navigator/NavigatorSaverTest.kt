@file:OptIn(ExperimentalVoyagerApi::class, InternalVoyagerApi::class)

package cafe.adriel.voyager.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaverScope
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NavigatorSaverTest {

    private class Page(val name: String) : Screen {
        @Composable
        override fun Content() = Unit
    }

    private val holder = object : SaveableStateHolder {
        @Composable
        override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = Unit
        override fun removeState(key: Any) = Unit
    }

    @Test
    fun savesTheStackAndRestoresItUnderTheGivenKey() {
        val parent = Navigator(listOf(Page("root")), "parent", holder, NavigatorDisposeBehavior(), null)
        val saver = f_2().saver(listOf(Page("start")), "nav", holder, NavigatorDisposeBehavior(), parent)
        val stack = listOf(Page("events"), Page("event"))
        val navigator = Navigator(stack, "nav", holder, NavigatorDisposeBehavior(), parent)

        val saved = with(saver) { SaverScope { true }.save(navigator) }!!
        val restored = saver.restore(saved)!!

        assertEquals(stack, restored.items)
        assertEquals("nav", restored.key)
        assertSame(parent, restored.parent)
        assertEquals(1, restored.level)
    }
}
