package app.compat

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

// Density that also records whether it was completed or closed. Waiting callers suspend on
// the mutex, which markCompleted() and markClosed() unlock.
class DensityGate(
    private val delegate: Density,
) : Density by delegate {
    private var completed = false
    private var closed = false
    private val signal = Mutex()

    fun markClosed() {
        val armed = !this.completed && !this.closed
        this.closed = true
        // Only the first mark after arming unlocks: Mutex.unlock throws when the mutex is not
        // locked, and a second unlock would free the mutex that the woken waiter now owns.
        if (armed && this.signal.isLocked) {
            this.signal.unlock()
        }
    }

    fun markCompleted() {
        val armed = !this.completed && !this.closed
        this.completed = true
        if (armed && this.signal.isLocked) {
            this.signal.unlock()
        }
    }

    /**
     * Arms the gate by locking the mutex and clearing both flags. If the mutex is still locked
     * from the last arming, this suspends until markCompleted or markClosed runs.
     */
    suspend fun awaitAndReset() {
        this.signal.lock()
        this.completed = false
        this.closed = false
    }

    /**
     * Returns at once if a flag is already set. Otherwise it waits for the mutex, reads the flag
     * while holding it, so that a re-arm can't clear it first, and releases it again, so later
     * waiters pass too. The result is true only after completion and false after close.
     */
    suspend fun awaitSignal(): Boolean {
        if (!this.completed && !this.closed) {
            this.signal.lock()
            val completed = this.completed
            this.signal.unlock()
            return completed
        }
        return this.completed
    }
}
