// Stand-in for ComponentRegistrar, a class of the Firebase SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.google.firebase.components;

public class ComponentRegistrar {
    public java.util.List<components.Component<?>> getComponents() {
        return java.util.Collections.emptyList();
    }
}
