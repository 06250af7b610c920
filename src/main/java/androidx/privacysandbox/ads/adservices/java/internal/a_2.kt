package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred

/**
 * Watches and synchronizes the state (cancelled, completed normally, or failed) of the deferred
 * value with a CallbackToFutureAdapter.Completer.
 */
class a_2(
  private val completer: CallbackToFutureAdapter.Completer<Any?>,
  private val thisAsListenableFuture: Deferred<Any?>,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    if (cause == null) {
      // Only reached when the deferred finished without a cause, so getCompleted() returns the
      // value instead of throwing.
      completer.set(thisAsListenableFuture.getCompleted())
    } else if (cause is CancellationException) {
      // The deferred was cancelled, so the future is cancelled as well.
      completer.setCancelled()
    } else {
      // Any other failure is passed to the future as its exception.
      completer.setException(cause)
    }
  }
}
