/*
 * Runnable that carries four untyped arguments and picks its job by taskType. Type 0 runs a regex
 * search over an InterruptibleCharSequence, stores the first group, and then wakes any threads
 * waiting on the executor. Type 1 forwards a downstream format change to a Media3
 * MediaSourceEventListener. Any other value hands the four objects to ov0.a_2.d.
 */
package ads.mediation;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.yandex.mobile.ads.impl.dv0;
import com.yandex.mobile.ads.impl.ov0;
import com.yandex.mobile.ads.impl.wq0;

import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskRunnable implements Runnable {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int taskType;

    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i5) {
        this.taskType = i5;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Expects first to be the pattern, second the input, third a result array with at
                // least one slot, and fourth the executor used as a monitor.
                String str = (String) this.first;
                String str2 = (String) this.second;
                String[] strArr = (String[]) this.third;
                ExecutorService executorService = (ExecutorService) this.fourth;
                try {
                    // CASE_INSENSITIVE | DOTALL
                    Pattern patternCompile = Pattern.compile(str, 34);
                    InterruptibleCharSequence interruptibleCharSequence = new InterruptibleCharSequence(str2);
                    Matcher matcher = patternCompile.matcher(interruptibleCharSequence);
                    if (matcher.find()) {
                        // Only group 1 of the first match is written to strArr[0], and with no
                        // match the slot keeps its old value. A pattern without a group 1 throws,
                        // and the exception is swallowed.
                        strArr[0] = matcher.group(1);
                    }
                } catch (Throwable unused) {
                }
                // notifyAll runs whether or not the match succeeded, so a thread waiting on the
                // executor is woken in both cases and should then read strArr[0].
                try {
                    synchronized (executorService) {
                        executorService.notifyAll();
                    }
                } catch (Throwable unused2) {
                }
                break;
            case 1:
                // Here first is the EventDispatcher, whose windowIndex is passed with the period
                // id and load data to the listener held in second.
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.third;
                MediaLoadData mediaLoadData = (MediaLoadData) this.fourth;
                ((MediaSourceEventListener) this.second).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.first).windowIndex, mediaPeriodId, mediaLoadData);
                break;
            default:
                wq0 loadEventInfo = (wq0) this.third;
                dv0 mediaData = (dv0) this.fourth;
                ov0.a_2.d((ov0.a_2) this.first, (ov0) this.second, loadEventInfo, mediaData);
                break;
        }
    }
}
