package threadcontext

import symbols.ThreadSymbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUtils {
    @JvmField
    val NO_THREAD_ELEMENTS = ThreadSymbol("NO_THREAD_ELEMENTS", 4)
    @JvmField
    val countAll = ThreadContextOp.COUNT_ALL
    @JvmField
    val findOne = ThreadContextOp.FIND_ONE
    @JvmField
    val updateState = ThreadContextOp.UPDATE_STATE

    /**
     * Updates the thread context elements of [context]; when [oldState] is null the elements are counted first.
     * The returned state is later passed to [restoreThreadContext].
     */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        var state = oldState
        // Without a passed-in state, the context's elements are counted by folding it with
        // countAll. A count of 0 skips the update entirely.
        if (state == null) state = context.fold(0, countAll)!!
        val result: Any?
        if (state == 0) {
            // This marker tells restoreThreadContext that nothing was changed, so it returns at
            // once.
            result = NO_THREAD_ELEMENTS
        } else {
            result = context.fold(ThreadState(context, state as Int), updateState)
        }
        return result
    }

    /**
     * Restores thread context elements to their prior values that were previously updated using [updateState].
     */
    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        // Any state other than a ThreadState belongs to the single element that findOne locates in
        // the context.
        if (oldState !is ThreadState) {
            @Suppress("UNCHECKED_CAST")
            (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState);
            return
        }
        // Restore state using threadState
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
    }
}
