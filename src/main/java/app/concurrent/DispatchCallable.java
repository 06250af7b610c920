/*
 * One Callable type serves two jobs chosen by kind: kind 0 moves scheduled work onto an executor,
 * and any other kind loads a Lottie composition from assets. Each case casts the three Object
 * slots to its own types, so a mismatched slot fails with ClassCastException only when call runs.
 */
package app.concurrent;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import app.dispatch4.TaskDispatcher;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class DispatchCallable implements Callable {
	public final int kind;
	public final Object target, argumentA, argumentB;

	public DispatchCallable(Object target, int kind, Object argumentA, Object argumentB) {
		this.kind = kind;
		this.target = target;
		this.argumentA = argumentA;
		this.argumentB = argumentB;
	}

	@Override
	public final Object call() {
		int kind = this.kind;
		switch (kind) {
			case 0:
				NtpTime scheduler = (NtpTime)this.target;
				ScheduleCallback callback = (ScheduleCallback)this.argumentB;
				Callable callable = (Callable)this.argumentA;
				TaskDispatcher dispatcher = new TaskDispatcher(4, callable, callback);
				// Returning the Future lets the scheduled future that ran this callable expose the
				// executor's Future to its caller.
				Future future = scheduler.executor.submit(dispatcher);
				return future;
			default:
				Context context = (Context)this.target;
				String first = (String)this.argumentA;
				String second = (String)this.argumentB;
				// argumentA is the asset file name and argumentB the cache key; the load blocks
				// the calling thread until the composition is parsed.
				return LottieCompositionFactory.fromAssetSync(context, first, second);
		}
	}
}
