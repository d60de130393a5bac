/*
 * Checks NetRequest's GET and POST helpers against the Backend: how parameters are sent, that a
 * null form value is left out, that an error status still goes to requestSuccess with its body,
 * and that an unreachable host goes to requestFailure. Each test hands an Answer to one call and
 * then polls it, since the callbacks arrive later, and both callbacks are checked to run on the
 * main thread.
 */
package com.beldedex.lzchuanxiyun.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.beldedex.lzchuanxiyun.AppTestSupport;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import standin.Backend;

/** NetRequest's rules, which every job rests on, against the backend stand-in. */
public class NetRequestTest extends AppTestSupport {
    /** What reached the callback, and whether it ran on the main thread. */
    static class Answer implements NetRequest.DataCallBack {
        /**
         * Set by whichever callback runs; result or failure turning non-null is what await polls
         * for.
         */
        String result;
        int status;
        IOException failure;
        boolean onMainThread;

        @Override
        public void requestSuccess(String result, int statusCode) {
            this.result = result;
            this.status = statusCode;
            // True only when the callback runs on the thread of the main Looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            failure = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        void await() {
            waitFor(() -> result != null || failure != null);
        }
    }

    @Test
    public void getSendsTheParamsInTheQueryAndAnswersOnTheMainThread() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "青年");
        // The page is an Integer and must reach the query as the text "1", so GET turns values to
        // strings.
        params.put("page", 1);
        Answer answer = new Answer();
        NetRequest.getFormRequest("http://api.example/api/groups/index", params, answer);
        answer.await();
        assertEquals(200, answer.status);
        assertTrue(answer.onMainThread);
        Backend.Request request = Backend.lastRequest();
        assertEquals("GET", request.method);
        assertEquals("青年", request.query.get("key"));
        assertEquals("1", request.query.get("page"));
    }

    @Test
    public void postSendsTheFormAndLeavesANullValueOut() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000001");
        // A null value must be dropped from the form rather than sent as an empty or "null" field.
        params.put("verification_key", null);
        Answer answer = new Answer();
        NetRequest.postFormRequest("https://api.example/api/register/send", params, answer);
        answer.await();
        assertEquals(200, answer.status);
        Backend.Request request = Backend.lastRequest();
        assertEquals("POST", request.method);
        assertEquals("13800000001", request.form.get("phone"));
        assertFalse(request.form.containsKey("verification_key"));
    }

    @Test
    public void anErrorStatusReachesSuccessWithItsBody() {
        Answer answer = new Answer();
        // Asking for the user's group with no token gives 401, and the body still reaches
        // requestSuccess with that status, not requestFailure.
        NetRequest.getFormRequest("http://api.example/api/user/group", new HashMap<String, String>(), answer);
        answer.await();
        assertEquals(401, answer.status);
        assertTrue(answer.result.contains("Unauthenticated"));
    }

    @Test
    public void anUnreachableHostReachesFailureOnTheMainThread() {
        Answer answer = new Answer();
        // A host that cannot be reached must end in requestFailure, also delivered on the main
        // thread.
        NetRequest.getFormRequest("http://unreachable.example/api/banner", new HashMap<String, String>(), answer);
        answer.await();
        assertNotNull(answer.failure);
        assertTrue(answer.onMainThread);
    }
}
