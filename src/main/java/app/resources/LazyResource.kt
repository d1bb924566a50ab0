package app.resources

/**
 * A resource built on first read, as the holders' members are: callers read it as `holder.name.value`
 * or call it, `holder.name()`.
 */
class LazyResource<T>(initializer: () -> T) : Lazy<T> {
    private val holder = lazy(initializer)

    override val value: T get() = holder.value

    override fun isInitialized(): Boolean = holder.isInitialized()

    operator fun invoke(): T = value
}
