@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SchedulerTask
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Task that resumes a dispatched continuation with the state returned by [takeState].
 */
@Suppress("UNCHECKED_CAST")
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask(0L, false) {
    internal abstract val delegate: Continuation<T>
    internal abstract fun takeState(): Any?

    internal open fun Any?.exceptionOf(): Throwable? = (this as? CompletedExceptionally)?.cause

    /**
     * Unchecked cast; subclasses override it when the state wraps the result.
     */
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Called from [run] when task was cancelled while it was being dispatched.
     */
    internal open fun cancelCompletedResult(cause: CancellationException) {}

    internal fun handleFatalException(exception: Throwable) =
        handleCoroutineException(
            this.delegate.context,
            CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception)
        )

    public override fun run() {
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            // Only a coroutine that really had its thread context changed needs it restored.
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = state.exceptionOf()
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[Job] else null
                // A stopped job overrides only a successful state, never an exception carried in
                // the state.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // Subclasses can release the taken result before the continuation receives the
                    // cancellation cause.
                    cancelCompletedResult(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // With an undispatched completion, the context is restored only when
                // clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: DispatchException) {
            // The wrapped cause goes to the context's handler; any other throwable is reported as
            // an internal error.
            handleCoroutineException(delegate.context, e.cause)
        } catch (e: Throwable) {
            // This instead is an unrecoverable error
            handleFatalException(e)
        }
    }
}
