package app.download;

public final class SyncStepContinuation extends f5.c_2 {

    public m5.c_2 L$0;
    public n5.u_2 L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ImportUploader owner;

    public SyncStepContinuation(ImportUploader importUploader, f5.c_2 continuation) {
        super(continuation);
        this.owner = importUploader;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so pollUntilReady picks up from the state saved
        // here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollUntilReady(null, this);
    }

}
