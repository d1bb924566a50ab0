// Stands in for Koin's org.koin.core.instance.InstanceFactory as this code knew it (create is
// resolveInstance, get is createSynchronized, drop is clear) and hands on to the real Koin one.
package di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.ResolutionContext
import org.koin.core.scope.Scope

abstract class InstanceFactory<T>(beanDefinition: BeanDefinition<T>) :
    org.koin.core.instance.InstanceFactory<T>(beanDefinition) {

    @Volatile
    private var created = false

    /** Runs the definition once and returns the new value. */
    open fun resolveInstance(context: ResolutionContext): T = super.create(context)

    /** Forgets what was created. */
    abstract fun clear()

    /** Returns the value for [context], creating it if needed. */
    abstract fun createSynchronized(context: ResolutionContext): T

    override fun get(context: ResolutionContext): T = createSynchronized(context).also { created = true }

    override fun isCreated(context: ResolutionContext?): Boolean = created

    override fun drop(scope: Scope?) {
        created = false
        clear()
    }

    override fun dropAll() = drop(null)
}
