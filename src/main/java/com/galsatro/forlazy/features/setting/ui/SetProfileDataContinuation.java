/*
 * Carries the state of the suspend function MeProfileActivity.setProfileData between suspension
 * points. The saved fields hold its locals and label records where to continue. invokeSuspend runs
 * when an awaited step completes: it stores that step's result, sets the top bit of label and
 * calls setProfileData again with this object, so execution resumes at the recorded point.
 */
package com.galsatro.forlazy.features.setting.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.setting.ui.MeProfileActivity", f = "MeProfileActivity.kt",
        l = {72, 79, 81, 87, 93, 99}, m = "setProfileData")
public final class SetProfileDataContinuation extends ContinuationImpl {
        Object savedObject0;
        Object savedObject1;
        Object savedObject3;
        Object savedObject4;
        Object savedObject5;
        Object savedObject6;
        Object savedObject2;
        int savedInt0;
        Object result;
        int label;
        final MeProfileActivity activity;

        public SetProfileDataContinuation(MeProfileActivity meProfileActivity, Continuation<? super SetProfileDataContinuation> continuation) {
            super((Continuation) continuation);
            this.activity = meProfileActivity;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(@NotNull Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.activity.setProfileData(this);
        }
}
