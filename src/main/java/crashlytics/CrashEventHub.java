/*
 * Holds the current log store and event broker for crash events, starting with a deferred broker
 * and a default store, and asks the given dependency to call back when ready. The volatile fields
 * let other threads see any reassignment without locking.
 */
package crashlytics;

import analyticsevents.DefaultLogStore;
import analyticsevents.LogStore;

import analyticshook.AnalyticsHook;

import app.dispatch3.MultiCallback;

import components.OptionalDependency;

import dependency.PendingDependency;

import eventbroker.DeferredEventBroker;
import eventbroker.EventBroker;

import java.util.ArrayList;

// 事件中心，负责管理日志存储和事件监听器
public final class CrashEventHub {

    // 日志存储
    public volatile LogStore logStorage;
    // 事件发送者
    public volatile EventBroker eventBroker;
    // eventBroker 仍为 DeferredEventBroker 时注册的监听器
    public final ArrayList pendingEvents;

    public CrashEventHub(PendingDependency<AnalyticsHook> logStore) {

        this.eventBroker = new DeferredEventBroker();
        this.pendingEvents = new ArrayList();
        this.logStorage = new DefaultLogStore();

        // 依赖可用时回调
        MultiCallback callback = new MultiCallback(this, 2);
        ((OptionalDependency) logStore).whenReady(callback);
    }
}
