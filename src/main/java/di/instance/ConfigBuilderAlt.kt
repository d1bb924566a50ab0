/*
 * Caches one resolved value per definition. createSynchronized uses double-checked locking on the
 * volatile instance, so concurrent first calls resolve through the parent factory only once and
 * later calls return the cached value. clear resets it, so the next call resolves again.
 */
package di.instance

import org.koin.core.definition.BeanDefinition as ParentConfig
import org.koin.core.error.InstanceCreationException
import org.koin.core.instance.ResolutionContext as InstanceContext

class ConfigBuilderAlt<T>(
    beanDefinition: ParentConfig<T>,
) : InstanceFactory<T>(beanDefinition) {

    /**
     * Volatile so that a value written inside the lock is seen by the unlocked null checks on
     * other threads.
     */
    @Volatile
    var instance: T? = null

    constructor(beanDefinition: ParentConfig<T>, variant: Int) : this(beanDefinition)

    @Throws(InstanceCreationException::class)
    override fun resolveInstance(context: InstanceContext): T {
        return if (instance == null) {
            super.resolveInstance(context)
        } else instance ?: error(
            "Single instance created couldn't return value",
        )
    }

    override fun clear() {
        instance = null
    }

    override fun createSynchronized(context: InstanceContext): T {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    instance = resolveInstance(context)
                }
            }
        }
        return instance ?: error("Single instance created couldn't return value")
    }
}
