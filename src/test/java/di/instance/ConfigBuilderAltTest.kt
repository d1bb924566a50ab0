@file:OptIn(KoinInternalApi::class)

package di.instance

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ResolutionContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.koinApplication

class ConfigBuilderAltTest {

    class Settings

    private var made = 0
    private val koin = koinApplication { }.koin
    private val root = koin.scopeRegistry.rootScope
    private val definition = BeanDefinition(
        root.scopeQualifier, Settings::class, null, { _ -> made++; Settings() }, Kind.Singleton, emptyList(),
    )
    private val context = ResolutionContext(koin.logger, root, Settings::class, null, emptyParametersHolder())

    @Test
    fun resolvesOnceAndHandsOutTheSameInstance() {
        val factory = ConfigBuilderAlt(definition)
        assertFalse(factory.isCreated(context))
        val first = factory.get(context)
        assertSame(first, factory.get(context))
        assertEquals(1, made)
        assertTrue(factory.isCreated(context))
    }

    @Test
    fun droppingClearsSoTheNextGetResolvesAfresh() {
        val factory = ConfigBuilderAlt(definition)
        val first = factory.get(context)
        factory.drop(root)
        assertFalse(factory.isCreated(context))
        assertNotSame(first, factory.get(context))
        assertEquals(2, made)
    }
}
