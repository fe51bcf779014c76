package app.ui;

import a4.u_2;

import d6.s_2;

import app.coroutines.q1_2;

import z4.x_2;

/**
 * Every call is forwarded to delegate; only r adds behaviour tied to owner.
 */
public final class OwnedContinuation implements y5.f_2, q1_2 {
    public final CoroutineDispatchers owner;
    public final y5.g_2 delegate;

    public OwnedContinuation(CoroutineDispatchers owner, y5.g_2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(s_2 dispatcher, int mode) {
        this.delegate.a(dispatcher, mode);
    }

    @Override
    public final d5.h_2 e() {
        return this.delegate.h;
    }

    @Override
    public final void n(Object obj) {
        this.delegate.n(obj);
    }

    @Override
    public final boolean q(Throwable cause) {
        return this.delegate.q(cause);
    }

    /**
     * The given onCancellation is not passed on; a ScreenLambda bound to owner replaces it. A
     * non-null result from the delegate clears the owner slot at once.
     */
    @Override
    public final u_2 r(Object value, m5.f_2 onCancellation) {
        x_2 unitValue = (x_2) value;

        ScreenLambda screenLambda = new ScreenLambda(this.owner, this);
        u_2 result = this.delegate.r(unitValue, screenLambda);

        if (result != null) {
            CoroutineDispatchers.ownerUpdater.set(this.owner, null);
        }
        return result;
    }

    @Override
    public final void w(Object token) {
        this.delegate.w(token);
    }
}
