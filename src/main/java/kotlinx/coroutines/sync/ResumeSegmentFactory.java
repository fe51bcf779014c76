package kotlinx.coroutines.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class ResumeSegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * This is the same factory as AcquireSegmentFactory.CREATE_SEGMENT, for resuming the next
     * waiter: every call returns a new Segment for the given id and previous segment, with 0 as
     * the third argument.
     */
    public static final ResumeSegmentFactory CREATE_SEGMENT = new ResumeSegmentFactory(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public ResumeSegmentFactory(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long id = ((Number) p0).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p1;

        int i = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
        return new SemaphoreSegment(id, prev, 0);
    }
}
