package com.common.android.coroutinehttp.lib.flowadapter;

import C0.p_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.e_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.m_2;
import kotlinx.coroutines.channels.o_2;
import kotlinx.coroutines.channels.w;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.h_2;

import okhttp3.G_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.q_2;
import retrofit2.y;

/**
 * Adapts a Retrofit call into a flow that emits the response body once and then completes, or
 * fails with an exception.
 */
public final class FlowCallAdapter<R> implements retrofit2.c_2<R, f_2<? extends R>> {
    @NotNull
    public final Type responseType;

    public FlowCallAdapter(@NotNull Type responseType) {
        this.responseType = responseType;
    }

    @Override
    @NotNull
    public final Type a() {
        return this.responseType;
    }

    @Override
    public final Object b(q_2 call) {
        // The flag is shared with the producing coroutine along with the call, so it lives as long
        // as this adapted flow.
        AtomicBoolean started = new AtomicBoolean(false);
        kotlinx.coroutines.flow.b_2 callFlow = h_2.b(new CallFlowCoroutine(started, this, call, null));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return h_2.g(callFlow, Dispatchers.getIO());
    }

    /**
     * Every path closes the channel, so the flow always ends after at most one value.
     */
    public static final void dispatchResponse(FlowCallAdapter flowCallAdapter, w channel, y response) throws IOException, InterruptedException {
        if (!response.a.isSuccessful()) {
            G_2 errorBody = response.c;
            // Reading the error body consumes it, and an absent body puts null into the message.
            channel.x(new RuntimeException(p_2.m("FlowCallAdapter error: ", errorBody != null ? errorBody.string() : null)));
            return;
        }

        Object body = response.b;
        // A null body becomes an error, so collectors never receive null.
        if (body == null) {
            channel.x(new RuntimeException("FlowCallAdapter body is null"));
            return;
        }

        Object sendResult = channel.r(body);
        Object result;
        if (!(sendResult instanceof m_2.b_2)) {
            result = Unit.INSTANCE;
        } else {
            // Fall back to a blocking send when the immediate send fails
            o_2 blockingSend = new o_2(channel, body, null);
            // runBlocking holds this thread until the channel accepts the body or closes, which is
            // why InterruptedException is declared.
            result = ((m_2) BuildersKt.e(e_2.INSTANCE, blockingSend)).a;
        }

        // Closing without a cause after a successful send completes the flow normally.
        boolean failed = result instanceof m_2.b_2;
        if (!failed) {
            channel.x(null);
        }

        if (result instanceof m_2.a_2) {
            channel.x(m_2.a((m_2.b_2) result));
        }
        if (failed) {
            channel.x(m_2.a((m_2.b_2) result));
        }
    }
}
