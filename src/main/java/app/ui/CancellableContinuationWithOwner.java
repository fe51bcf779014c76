/*
 * Sits between a MutexImpl and a waiting coroutine's CancellableContinuationImpl, so that resuming
 * the waiter can also reset the mutex's owner field. The updater for that field is looked up once,
 * during class initialisation. In the kotlinx.coroutines resume protocol, a non-null token from
 * tryResume is then handed to completeResume, and both calls land on the same delegate. The
 * wrapper keeps no state beyond its two final references.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Every call is forwarded to delegate; only r adds behaviour tied to owner.
 */
public final class CancellableContinuationWithOwner implements CancellableContinuation<Unit>, Waiter {
    /**
     * MutexImpl's owner updater (owner$volatile$FU). Its public accessor is synthetic, which javac
     * does not let source code call, so reflection reads it once.
     */
    static final AtomicReferenceFieldUpdater ownerUpdater = ownerUpdater();

    /**
     * The mutex whose owner field is written after a successful three-argument tryResume; it is
     * also handed to each ScreenLambda.
     */
    public final MutexImpl owner;
    /**
     * The real continuation. All state queries, cancellations and resumes end here, so its state
     * is this wrapper's state.
     */
    public final CancellableContinuationImpl<Unit> delegate;

    public CancellableContinuationWithOwner(MutexImpl owner, CancellableContinuationImpl<Unit> delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Waiter hook that records the segment and slot index where this waiter sits, so cancellation
     * can clear that slot.
     */
    @Override
    public final void invokeOnCancellation(Segment<?> dispatcher, int mode) {
        this.delegate.invokeOnCancellation(dispatcher, mode);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.delegate.cancel(cause);
    }

    /**
     * The given onCancellation is not passed on; a ScreenLambda bound to owner replaces it. A
     * non-null result from the delegate clears the owner slot at once.
     */
    @Override
    public final <R extends Unit> Symbol tryResume(R value, Object idempotent, Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation) {
        Symbol result = (Symbol) this.delegate.tryResume(value, idempotent, new ScreenLambda(this.owner, this));

        // A null result means the delegate was not resumed, for example because it was already
        // resumed or cancelled, so the owner field is left untouched.
        if (result != null) {
            // set is an unconditional volatile write, so whatever value the mutex's owner field
            // held becomes null.
            CancellableContinuationWithOwner.ownerUpdater.set(this.owner, null);
        }
        return result;
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            // getMethod finds only public members, and invoke(null) works because the accessor is
            // static. Any lookup failure becomes an IllegalStateException, which fails class
            // initialisation.
            return (AtomicReferenceFieldUpdater) MutexImpl.class.getMethod("access$getOwner$volatile$FU").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void completeResume(Object token) {
        this.delegate.completeResume(token);
    }

    // The rest of CancellableContinuation, forwarded as well.
    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    /**
     * Unlike the three-argument form, this tryResume does not touch the mutex's owner field.
     */
    @Override
    public final Object tryResume(Unit value, Object idempotent) {
        return this.delegate.tryResume(value, idempotent);
    }

    @Override
    public final Object tryResumeWithException(Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    @Override
    public final void initCancellability() {
        this.delegate.initCancellability();
    }

    @Override
    public final void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeUndispatched(CoroutineDispatcher dispatcher, Unit value) {
        this.delegate.resumeUndispatched(dispatcher, value);
    }

    @Override
    public final void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        this.delegate.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public final void resume(Unit value, Function1<? super Throwable, Unit> onCancellation) {
        this.delegate.resume(value, onCancellation);
    }

    /**
     * Here the caller's onCancellation is passed through unchanged, unlike in the three-argument
     * tryResume.
     */
    @Override
    public final <R extends Unit> void resume(R value, Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation) {
        this.delegate.resume(value, onCancellation);
    }
}
