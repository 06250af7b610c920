// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; the config
// answers from the defaults the app sets, and no update ever arrives.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
}
