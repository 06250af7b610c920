package com.galsatro.forlazy.app;

import ads.CallbackAdapter;

import com.google.common.collect.O0_2;

public final class ApplicationCImpl extends NtpTime {
    public final ApplicationCImpl applicationCImpl;

    public ApplicationCImpl() {
        // Self reference, handed to every CallbackAdapter that createHelper builds.
        this.applicationCImpl = this;
    }

    @Override
    public O0_2 getEmptySet() {
        return O0_2.of();
    }

    @Override
    public CallbackAdapter createHelper() {
        return new CallbackAdapter(this.applicationCImpl, 2);
    }
}
