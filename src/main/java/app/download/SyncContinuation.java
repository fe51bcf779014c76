package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class SyncContinuation extends f5.c_2 {

    /**
     * Kept across suspension of updateObservation, together with label, which records the resume
     * point.
     */
    public m6.q_2 L$0;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public SyncContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateObservation(null, null, null, 0, this);
    }

}
