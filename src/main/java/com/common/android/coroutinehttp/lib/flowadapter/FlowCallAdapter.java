package com.common.android.coroutinehttp.lib.flowadapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

/**
 * Adapts a Retrofit call into a flow that emits the response body once and then completes, or
 * fails with an exception.
 */
public final class FlowCallAdapter<R> implements CallAdapter<R, Flow<R>> {
    @NotNull
    public final Type responseType;

    public FlowCallAdapter(@NotNull Type responseType) {
        this.responseType = responseType;
    }

    @Override
    @NotNull
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Flow<R> adapt(Call<R> call) {
        // The flag is shared with the producing coroutine along with the call, so it lives as long
        // as this adapted flow.
        AtomicBoolean started = new AtomicBoolean(false);
        Flow<R> callFlow = CallFlowCoroutineKt.callFlow(this, started, call);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return FlowKt.flowOn(callFlow, Dispatchers.getIO());
    }

    /**
     * Every path closes the channel, so the flow always ends after at most one value.
     */
    public final void dispatchResponse(ProducerScope<? super R> channel, Response<R> response) throws IOException {
        if (!response.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            // Reading the error body consumes it, and an absent body puts null into the message.
            channel.close(new RuntimeException("FlowCallAdapter error: " + (errorBody != null ? errorBody.string() : null)));
            return;
        }

        R body = response.body();
        // A null body becomes an error, so collectors never receive null.
        if (body == null) {
            channel.close(new RuntimeException("FlowCallAdapter body is null"));
            return;
        }

        // trySendBlocking falls back to a blocking send (runBlocking holds this thread until the
        // channel accepts the body or closes) when the immediate send fails.
        Object result = ChannelsKt.trySendBlocking(channel, body);
        // Closing without a cause after a successful send completes the flow normally; a send into
        // a closed channel closes it with that channel's cause.
        channel.close(result instanceof ChannelResult.Closed ? ((ChannelResult.Closed) result).cause : null);
    }
}
