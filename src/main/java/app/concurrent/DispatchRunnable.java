/*
 * One Runnable type stands in for many small callbacks: the kind code picks a case in run, and
 * target, task and argument are cast to whatever that case needs. Kind 0 is the scheduling path
 * used by DelayedScheduleTask, moving a command onto the scheduler's executor; the other kinds
 * forward to library callbacks or do nothing. Because every slot is an Object, a kind paired with
 * slots of the wrong types fails with ClassCastException inside run, on whichever thread runs it.
 */
package app.concurrent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.a1_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFd1bSDK;
import com.appsflyer.internal.AFi1cSDK;
import com.appsflyer.internal.AFi1lSDK;
import com.google.gson.JsonElement;
import com.yandex.mobile.ads.impl.ea2;
import com.yandex.mobile.ads.impl.el0;
import com.yandex.mobile.ads.impl.fb0;
import com.yandex.mobile.ads.impl.hw0;
import com.yandex.mobile.ads.impl.ih;
import com.yandex.mobile.ads.impl.se2;
import com.yandex.mobile.ads.impl.wx;
import com.yandex.mobile.ads.impl.xe2;
import com.yandex.mobile.ads.impl.ym0;
import com.yandex.mobile.ads.impl.zc2;

import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.HashSet;

import org.json.JSONObject;

import analytics.report.TrackingProvider;
import app.stats.EventSender;
import app.task.ExecutorTask;


public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target, task, argument;

	public DispatchRunnable(Object target, int kind, Object task, Object argument) {
		this.kind = kind;
		this.target = target;
		this.task = task;
		this.argument = argument;
	}

	/**
	 * The parameter order differs from the field order: the AFi1lSDK value goes into argument and
	 * the Runnable into task, which case 10 reads back in that order.
	 */
	public DispatchRunnable(AFi1cSDK target, AFi1lSDK argument, Runnable task) {
		this.kind = 10;
		this.target = target;
		this.argument = argument;
		this.task = task;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		switch (kind) {
			case 0:
				NtpTime scheduler = (NtpTime)this.target;
				ScheduleCallback callback = (ScheduleCallback)this.argument;
				Runnable command = (Runnable)this.task;
				// Wrapping the command with the callback in an ExecutorTask and executing it keeps
				// the scheduled thread free; kind 1 tells ExecutorTask which of its own cases to
				// run.
				ExecutorTask executorTask = new ExecutorTask(1, command, callback);
				scheduler.executor.execute(executorTask);
				break;
			case 1:
				((ViewGroup)this.target).endViewTransition((View)this.task);
				// The rest (d_2.a_2: the fragment library's special-effects bookkeeping) is internal
				// to androidx.fragment and has no public call.
				break;
			case 2:
				// OfflineLicenseHelper's own lambda (a): internal to media3, no public call.
				break;
			case 3:
				// The dispatcher supplies the window index and media period id, so the listener in
				// task receives the format change together with the MediaLoadData held in
				// argument.
				MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher)this.target;
				((MediaSourceEventListener)this.task).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, (MediaLoadData)this.argument);
				break;
			case 4:
				// This case and the forwarding cases that follow pass target, task and argument,
				// in that order, to one static method each; case 10 is the exception.
				a1_2.c((a1_2)this.target, (com.applovin.impl.sdk.ad.b_2)this.task, (n.p_2)this.argument);
				break;
			case 5:
				com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2)this.target, (String)this.task, (String)this.argument);
				break;
			case 6:
				com.applovin.impl.mediation.h_2.b((com.applovin.impl.mediation.h_2)this.target, (MaxAdapterResponseParameters)this.task, (Activity)this.argument);
				break;
			case 7:
				com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2)this.target, (com.applovin.impl.sdk.ad.b_2)this.task, (Context)this.argument);
				break;
			case 8:
				com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2)this.target, (com.applovin.impl.sdk.network.d_2)this.task, (AppLovinPostbackListener)this.argument);
				break;
			case 9:
				AFd1bSDK.d((AFd1bSDK)this.target, (Throwable)this.task, (String)this.argument);
				break;
			case 10:
				// Here argument comes before task, matching the dedicated constructor for kind 10.
				AFi1cSDK.a((AFi1cSDK)this.target, (AFi1lSDK)this.argument, (Runnable)this.task);
				break;
			case 11:
				String applicationId = (String)this.target;
				// target holds the application id, task the Context and argument the preferences
				// key.
				JSONObject gatekeepers = com.facebook.internal.g_2.a();
				// An empty JSON object skips the store and the preference write, so the saved copy
				// and the timestamp in e keep their earlier values.
				if (gatekeepers.length() != 0) {
					com.facebook.internal.g_2.d(applicationId, gatekeepers);
					SharedPreferences.Editor editor = ((Context)this.task)
							.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit();
					String gatekeepersJson = gatekeepers.toString();
					// apply writes the preference asynchronously; the file is opened with mode 0,
					// which is private to the app.
					editor.putString((String)this.argument, gatekeepersJson).apply();
					com.facebook.internal.g_2.e = System.currentTimeMillis();
				}
				// These two calls run on both the empty and the non-empty path, so the flag b is
				// always cleared when this case finishes.
				com.facebook.internal.g_2.e();
				com.facebook.internal.g_2.b.set(false);
				break;
			case 12:
				el0.j((HashSet)this.target, (ym0)this.task, (ea2)this.argument);
				break;
			case 13:
				hw0.b((hw0)this.target, (xe2)this.task, (se2)this.argument);
				break;
			case 14:
				ih.a_2.i((ih.a_2)this.target, (fb0)this.task, (wx)this.argument);
				break;
			case 15:
				zc2.a_2.c((zc2.a_2)this.target, (fb0)this.task, (wx)this.argument);
				break;
			case 16:
				((EventSender)this.target).sendEvent((JsonElement)this.task, (TrackingProvider)this.argument);
				break;
			case 17:
				// emoji2's background font loader (EmojiCompatInitializer.c_2 with c_2/e_2/d_2):
				// internal to the library, no public call.
				break;
			case 18:
				D0_2.a((D0_2)this.target, (PluginErrorDetails)this.task, (String)this.argument);
				break;
			// Every kind outside 0–18 lands here.
			default:
				// retrofit's ExecutorCallbackCall callback (h_2$a_2$a): its outer call is package-private
				// to retrofit2, so this delivery has no public form.
				break;
		}
	}
}
