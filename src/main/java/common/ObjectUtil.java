package common;

import request.LoadListener;

/**
 * The load listener the ad places hand to a request when nothing waits on that load.
 */
public final class ObjectUtil implements LoadListener {
}
