// Stand-in for l_2, a class of the Mintegral SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.mbridge.msdk.foundation.same.report;

public class l_2 {
}
