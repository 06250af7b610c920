package com.common.android.flowbus.bus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.I_2;
import kotlinx.coroutines.flow.K_2;

import org.jetbrains.annotations.NotNull;

public class LifecycleBus extends BaseBus {
    @Override
    public final void onEventObserved(@NotNull LifecycleOwner lifecycleOwner, @NotNull String eventName) {
        // Launched in the owner's lifecycleScope, so the work is cancelled when the owner is
        // destroyed.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new AppInitCallback(lifecycleOwner, this, eventName, null), 3, null);
    }

    public LifecycleBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public I_2 createFlow() {
        // Replay is 0, so observers that attach after an emission never see it, and the buffer is
        // effectively unbounded.
        return K_2.b(0, Integer.MAX_VALUE, 4);
    }

    @Override
    public final E_2<Object> getEventFlow(@NotNull String eventName) {
        // Only looks the name up and never creates a flow, so an unknown name returns null.
        return this.flows.get(eventName);
    }
}
