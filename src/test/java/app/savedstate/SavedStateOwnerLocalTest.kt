package app.savedstate

import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import org.junit.Assert.assertSame
import org.junit.Test

class SavedStateOwnerLocalTest {

    /** The owner local is compose-ui's own (found reflectively), not the fallback that fails. */
    @Test
    fun ownerLocalIsTheOneComposeUiProvides() {
        assertSame(LocalSavedStateRegistryOwner, SavedStateOwnerLocal.localSavedStateRegistryOwner.real)
    }
}
