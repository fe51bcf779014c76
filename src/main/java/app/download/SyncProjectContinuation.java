/*
 * Saved state for ProjectSync.syncProject across suspension. It keeps a Mutex, the project, an
 * iterator and several counters, so the method can continue where it stopped.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import app.sync.ProjectSync;

import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;

public final class SyncProjectContinuation extends ContinuationImpl {

    public String L$0;
    public Mutex L$1;
    public String L$2;
    public LocalProject L$3;
    public String L$4;
    public Iterator L$5;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ProjectSync projectSync;

    public SyncProjectContinuation(ProjectSync projectSync, ContinuationImpl continuation) {
        super(continuation);
        this.projectSync = projectSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders; because label carries the sign bit, the
        // real inputs come back from this object.
        return this.projectSync.syncProject(null, false, this);
    }

}
