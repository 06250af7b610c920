/*
 * Event bus keyed by event name and built on MutableSharedFlow, where subclasses decide how flows
 * are created and looked up. Observers collect the flow for a name, and postEvent emits into it
 * later on scope. postEvent reaches only flows that getEventFlow returns.
 */
package com.common.android.flowbus.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.util.LifecycleLaunchCoroutine
import java.util.logging.Level
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.AppUtils

abstract class BaseBus(private val scope: CoroutineScope) {
    /**
     * Holds one flow per event name; entries are added on first observation and never removed
     * here.
     */
    @JvmField
    internal val flows: HashMap<String, MutableSharedFlow<Any>> = HashMap()

    /***
     * observeEvent 会调用这个方法
     * 可以在这个方法里面统计哪些页面在订阅事件
     * 默认什么都不做，如果感兴趣可以自行覆写
     */
    protected open fun onEventObserved(owner: LifecycleOwner, eventName: String) {

    }

    protected abstract fun getEventFlow(eventName: String): MutableSharedFlow<Any>?
    protected abstract fun createFlow(): MutableSharedFlow<Any>

    fun observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        lifecycleState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (Any) -> Unit
    ): Job {
        onEventObserved(owner, eventName)

        AppUtils.logD("XYZ observe_1: $eventName", Level.WARNING)

        return owner.lifecycleScope.launch {
            LifecycleLaunchCoroutine(owner, lifecycleState) {
                // The flow is looked up or created inside the lifecycle block, so observers of the
                // same name share one instance once it exists.
                val flow = flows[eventName] ?: createFlow().also { flows[eventName] = it }
                flow.collect {
                    // it 就是发送给 flow 的值
                    launch(dispatcher) {
                        // Each value is handled in its own child coroutine on dispatcher, so a
                        // slow handler does not delay the collection of the next value.
                        deliverValue(it, onReceived)
                    }
                }
            }
        }
    }

    /***
     * 挂起收集指定事件，收到后回调 onEvent
     */
    suspend fun observeWithoutLifecycle(eventName: String, onEvent: (Any) -> Unit) {
        val flow = flows[eventName] ?: createFlow().also { flows[eventName] = it }
        // 这个流不会停的
        flow.collect(BusCollector(this, onEvent))
    }

    /**
     * Returns at once, because emission happens later in scope, so observers may not have run when
     * the call returns.
     */
    fun postEvent(event: Any, eventName: String) {
        AppUtils.logD("XYZ flow-event: $eventName", Level.WARNING)

        scope.launch {
            // 延迟执行后发送事件
            delay(0)
            // If getEventFlow returns null for the name, the event is dropped without notice.
            getEventFlow(eventName)?.emit(event)
        }
    }


    /**
     * Exceptions from onReceived are logged and swallowed, including a ClassCastException from
     * casting the value to the wrong type, so one bad handler does not end collection; Errors
     * still propagate.
     */
    fun deliverValue(it: Any, onReceived: (Any) -> Unit) {
        try {
            // 回调使用这个值的方法
            onReceived.invoke(it)
        } catch (e: ClassCastException) {
            AppUtils.logD(
                "收到错误的事件类型: $it",
                Level.WARNING
            )

        } catch (e: java.lang.Exception) {
            AppUtils.logD(
                "事件处理异常: $it",
                Level.WARNING
            )
        }
    }

}
