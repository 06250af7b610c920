// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched; an update
// arrives only when a test hands one in (FirebaseRemoteConfig.receiveUpdate).
package com.google.firebase.remoteconfig;

/** An update of the config: its values are fetched, and count once activated. */
public class ConfigUpdate {
}
