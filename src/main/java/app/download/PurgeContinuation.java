package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class PurgeContinuation extends f5.c_2 {

    public m6.q_2 L$0;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public PurgeContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit flags a resume; uploadPhoto continues with L$0 as saved.
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadPhoto(null, null, null, null, null, this);
    }

}
