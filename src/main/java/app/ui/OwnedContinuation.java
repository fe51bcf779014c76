package app.ui;

import app.coroutines.q1_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

/**
 * Every call is forwarded to delegate; only r adds behaviour tied to owner.
 */
public final class OwnedContinuation implements CancellableContinuation, q1_2 {
    public final CoroutineDispatchers owner;
    public final CancellableContinuationImpl delegate;

    public OwnedContinuation(CoroutineDispatchers owner, CancellableContinuationImpl delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(Segment dispatcher, int mode) {
        this.delegate.invokeOnCancellation(dispatcher, mode);
    }

    @Override
    public final CoroutineContext e() {
        return this.delegate.getContext();
    }

    @Override
    public final void n(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final boolean q(Throwable cause) {
        return this.delegate.cancel(cause);
    }

    /**
     * The given onCancellation is not passed on; a ScreenLambda bound to owner replaces it. A
     * non-null result from the delegate clears the owner slot at once.
     */
    @Override
    public final Symbol r(Object value, Function3 onCancellation) {
        Unit unitValue = (Unit) value;

        ScreenLambda screenLambda = new ScreenLambda(this.owner, this);
        Symbol result = this.delegate.tryResume(unitValue, screenLambda);

        if (result != null) {
            CoroutineDispatchers.ownerUpdater.set(this.owner, null);
        }
        return result;
    }

    @Override
    public final void w(Object token) {
        this.delegate.completeResume(token);
    }
}
