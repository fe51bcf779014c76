package app.ui;

public final class SegmentFactoryFirst extends n5.h_2 implements m5.e_2 {
    /**
     * This references FixSource.createSegment. Each call builds a fresh Segment from the id and
     * the previous segment, with 0 as the third argument.
     */
    public static final SegmentFactoryFirst CREATE_SEGMENT = new SegmentFactoryFirst(2, FixSource.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactoryFirst(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object p0, Object p1) {
        long id = ((Number) p0).longValue();
        Segment prev = (Segment) p1;

        int i = FixSource.segmentSize;
        return new Segment(id, prev, 0);
    }
}
