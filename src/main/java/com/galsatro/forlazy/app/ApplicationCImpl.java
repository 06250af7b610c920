/*
 * Application-level component that reports an empty fragment context fix set and creates a new
 * retained-component builder on each request.
 */
package com.galsatro.forlazy.app;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ApplicationCImpl extends NtpTime {
    public final ApplicationCImpl applicationCImpl;

    public ApplicationCImpl() {
        // Self reference, handed to every ActivityRetainedCBuilder that retainedComponentBuilder
        // builds.
        this.applicationCImpl = this;
    }

    @Override
    public ImmutableSet getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and every builder shares this one application
        // component.
        return new ActivityRetainedCBuilder(this.applicationCImpl);
    }
}
