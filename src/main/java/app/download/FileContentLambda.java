package app.download;

import p6.g0_2;

public final class FileContentLambda extends f5.j_2 implements m5.e_2 {

    /**
     * 0 reads the body as bytes. Copies made by l keep 0 and turn any other value into 1, which
     * still reads text.
     */
    public final int mode;
    public final p6.e0_2 project;

    public FileContentLambda(p6.e0_2 response, d5.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.project = response;
    }

    /**
     * Both branches match: each builds a fresh copy bound to the continuation and runs it at once.
     */
    @Override
    public final Object g(Object object, Object object6) {
        int mode = this.mode;
        y5.t_2 coroutinescope = (y5.t_2) object;
        d5.c_2 continuation = (d5.c_2) object6;
        switch (mode) {
            case 0:
                return ((FileContentLambda) l(continuation, coroutinescope)).o(z4.x_2.a);
            default:
                return ((FileContentLambda) l(continuation, coroutinescope)).o(z4.x_2.a);
        }
    }

    @Override
    public final d5.c_2 l(d5.c_2 continuation, Object obj) {
        switch (mode) {
            case 0:
                return new FileContentLambda(project, continuation, 0);
            default:
                return new FileContentLambda(project, continuation, 1);
        }
    }

    // Mode 0 reads the response body as bytes, any other mode as text.
    @Override
    public final Object o(Object obj) {
        int mode = this.mode;
        p6.e0_2 response = this.project;
        switch (mode) {
            case 0:
                {
                    z4.a_2.e(obj);
                    g0_2 responseBody = response.j;
                    // A missing body yields an empty array, never null.
                    return responseBody != null ? responseBody.b() : new byte[0];
                }
            default:
                {
                    z4.a_2.e(obj);
                    g0_2 responseBody2 = response.j;
                    String string = null;
                    if (responseBody2 != null) {
                        string = responseBody2.j();
                    }
                    String string2 = string;
                    // A missing body and null text both become an empty string.
                    if (string == null) {
                        string2 = "";
                    }
                    return string2;
                }
        }
    }

}
