package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class SaveContinuation extends f5.c_2 {

    public Object result;
    public int label;
    public final RemoteApi repository;

    public SaveContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // With the sign bit set, getProject resumes here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProject(null, this);
    }

}
