package com.galsatro.forlazy.app;

import ads.CallbackAdapter;
import com.google.common.collect.ImmutableSet;


public final class ApplicationCImpl extends NtpTime {
    public final ApplicationCImpl applicationCImpl;

    public ApplicationCImpl() {
        // Self reference, handed to every CallbackAdapter that createHelper builds.
        this.applicationCImpl = this;
    }

    @Override
    public ImmutableSet getEmptySet() {
        return ImmutableSet.of();
    }

    @Override
    public CallbackAdapter createHelper() {
        return new CallbackAdapter(this.applicationCImpl, 2);
    }
}
