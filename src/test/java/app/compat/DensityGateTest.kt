package app.compat

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class DensityGateTest {
    private val gate = DensityGate(object : Density {
        override fun getDensity() = 1f
        override fun getFontScale() = 1f
    })

    @Test
    fun waiterSeesCompletionDespiteSecondMarkAndRearm() = runBlocking {
        gate.awaitAndReset()
        val waiter = async(start = CoroutineStart.UNDISPATCHED) { gate.awaitSignal() }
        // The mutex is handed to the waiter, which has not run yet: the close must not free it.
        gate.markCompleted()
        gate.markClosed()
        // The gate is armed again as soon as the waiter lets go of the mutex.
        launch(Dispatchers.Unconfined) { gate.awaitAndReset() }
        assertTrue(waiter.await())
    }
}
