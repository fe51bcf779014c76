package kotlinx.coroutines.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class AcquireSegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * This references SemaphoreKt.createSegment, for the queue of acquirers. Each call builds a
     * fresh Segment from the id and the previous segment, with 0 as the third argument.
     */
    public static final AcquireSegmentFactory CREATE_SEGMENT = new AcquireSegmentFactory(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public AcquireSegmentFactory(int arity, Class<?> owner, String name, String signature, int flags) {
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
