/*
 * Contract for a provider that builds a main coroutine dispatcher, gives an error hint and ranks
 * itself by load priority.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.MainCoroutineDispatcher as Dispatcher

interface StartupInitializer {

    /**
     * 创建调度器
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * May return null or throw the listed reflection exceptions; the given list may hold null
     * entries.
     */
    fun createDispatcher(dispatchers: List<StartupInitializer?>): Dispatcher?

    fun hintOnError(): String

    /**
     * 加载顺序
     */
    fun getLoadPriority(): Int
}
