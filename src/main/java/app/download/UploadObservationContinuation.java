/*
 * Saved state for ProjectSync.uploadObservation across suspension: the project, an observation, an
 * iterator and a counter, restored when the method resumes.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.ProjectSync;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;

public final class UploadObservationContinuation extends ContinuationImpl {

    public LocalProject L$0;
    public String L$1;
    public LocalObs L$2;
    public String L$3;
    public Iterator L$4;
    public Object L$5;
    public int I$0;
    public Object result;
    public int label;
    public final ProjectSync projectSync;

    public UploadObservationContinuation(ProjectSync projectSync, ContinuationImpl continuation) {
        super(continuation);
        this.projectSync = projectSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadObservation with null placeholders; the sign bit on label makes it
        // continue from this state rather than start again.
        return this.projectSync.uploadObservation(null, null, null, this);
    }

}
