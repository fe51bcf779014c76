// Stands for androidx.compose.runtime.EffectsKt: effects and composition scopes run on the main dispatcher
// and are cancelled when their slot leaves the composition.
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Parent of the effect and composition scopes' jobs, so a host can wait for their work. */
@JvmField val effectJobs = SupervisorJob()

internal class LaunchedEffectImpl(block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private val scope = Job(effectJobs)
    private val job = CoroutineScope(Dispatchers.Main + scope).launch(block = block).also { scope.complete() }

    override fun onForgotten() = job.cancel()
}

internal class RememberedCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, RememberObserver {
    override fun onForgotten() = cancel()
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
    val c = composer as ComposerImpl
    c.cache(c.changed(key1)) { LaunchedEffectImpl(block) }
}

fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope =
    RememberedCoroutineScope(Dispatchers.Main + Job(effectJobs) + coroutineContext)
