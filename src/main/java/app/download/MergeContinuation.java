package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class MergeContinuation extends f5.c_2 {

    /**
     * The boolean local of uploadFlight, preserved while suspended. The sign bit below marks a
     * resume.
     */
    public boolean Z$0;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public MergeContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadFlight(null, null, null, 0, false, null, null, null, this);
    }

}
