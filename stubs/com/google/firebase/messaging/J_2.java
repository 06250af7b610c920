// Stand-in for J_2, a class of the Firebase (messaging) SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.google.firebase.messaging;

public class J_2 {
    public static class a_2 {
        public android.content.Intent a;
        public com.google.android.gms.tasks.TaskCompletionSource<Void> b;
    }
}
