/*
 * Coroutine body that reads an OkHttp response fully into memory. It returns the whole body as a
 * byte array in mode 0 and as a String otherwise. invoke builds a fresh copy through create and
 * runs it at once with Unit.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseBodyReader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 reads the body as bytes. Copies made by create keep 0 and turn any other value into 1, which
     * still reads text.
     */
    public final int mode;
    public final Response response;

    public ResponseBodyReader(Response response, Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing; the mode reaches the copy through create.
        switch (this.mode) {
            case 0:
                return ((ResponseBodyReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResponseBodyReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                return new ResponseBodyReader(response, continuation, 0);
            default:
                return new ResponseBodyReader(response, continuation, 1);
        }
    }

    // Mode 0 reads the response body as bytes, any other mode as text.
    @Override
    public final Object invokeSuspend(Object obj) {
        Response response = this.response;
        switch (this.mode) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure instead of a value.
                    ResultKt.throwOnFailure(obj);
                    ResponseBody responseBody = response.body();
                    // A missing body yields an empty array, not null; readBytes loads the full
                    // stream, so a large body costs its full size in memory.
                    return responseBody != null ? ByteStreamsKt.readBytes(responseBody.byteStream()) : new byte[0];
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    ResponseBody responseBody2 = response.body();
                    String string = null;
                    if (responseBody2 != null) {
                        // charStream decodes with the charset from the response Content-Type,
                        // falling back to UTF-8.
                        string = TextStreamsKt.readText(responseBody2.charStream());
                    }
                    String string2 = string;
                    // A missing body returns an empty string, never null.
                    if (string == null) {
                        string2 = "";
                    }
                    return string2;
                }
        }
    }

}
