/*
 * Deferred callback that calls NotificationWaterLandingDialog.updateAdVisibility with its stored
 * dialog and binding. It returns Unit so it can be used where a Kotlin () -> Unit is expected.
 */
package com.galsatro.forlazy.features.notification.landing;

import com.galsatro.forlazy.features.notification.databinding.LayoutLandingWaterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterBindingAction implements Function0 {
    public final NotificationWaterLandingDialog dialog;
    public final LayoutLandingWaterBinding binding;

    public WaterBindingAction(NotificationWaterLandingDialog dialog, LayoutLandingWaterBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both references are fixed at construction, so the callback acts on that binding even if
        // the dialog has since created a new one.
        NotificationWaterLandingDialog.updateAdVisibility(this.dialog, this.binding);
        return Unit.INSTANCE;
    }
}
