package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class FetchContinuation extends f5.c_2 {

    public Object result;
    public int label;
    public final RemoteApi repository;

    public FetchContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit flags a resume, so getCoverage continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCoverage(null, this);
    }

}
