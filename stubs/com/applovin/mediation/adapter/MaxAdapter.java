// Stand-in for MaxAdapter, a class of the AppLovin SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
    public enum InitializationStatus {
    }
}
