package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SavedStateRegistryControllerTest {
    private class Owner : SavedStateRegistryOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry: SavedStateRegistry =
            SavedStateRegistryController.create(this).savedStateRegistry
    }

    @Test
    fun attachesOnceDuringInitializationAndAllowsSavingOnlyWhileStarted() {
        val owner = Owner()
        var attached = 0
        val controller = SavedStateRegistryControllerImpl(owner) { attached++ }

        controller.performAttach()
        assertEquals(1, attached)
        assertTrue(controller.isAttached)
        assertThrows(IllegalStateException::class.java) { controller.performAttach() }
        assertEquals(1, attached)

        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(controller.enabled)
        owner.registry.currentState = Lifecycle.State.CREATED
        assertFalse(controller.enabled)
        owner.registry.currentState = Lifecycle.State.STARTED
        assertTrue(controller.enabled)
    }

    @Test
    fun attachAfterInitializationIsRefused() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        val controller = SavedStateRegistryControllerImpl(owner) {}
        val error = assertThrows(IllegalStateException::class.java) { controller.performAttach() }
        assertEquals("Restarter must be created only during owner's initialization stage", error.message)
        assertFalse(controller.isAttached)
    }
}
