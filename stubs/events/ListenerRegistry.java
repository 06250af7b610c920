// Stand-in for ListenerRegistry, a class of the Facebook SDK (no registry serves it) that the app's
// merged dispatchers name: a set of listeners that a posted task notifies. The SDK's own code is
// not rebuilt: it holds no listeners, so its cases of a dispatcher are inert.
package events;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public void notifyListeners(List<Object> listeners, Payload payload) {
    }
}
