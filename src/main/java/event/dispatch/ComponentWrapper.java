/*
 * Copies a registrar's component list and keeps its order. Each component that has a name is
 * replaced by a copy whose factory is a kind-0 EventDispatcher holding the name and the original,
 * so creation runs inside a trace section. Unnamed components pass through unchanged.
 */
package event.dispatch;

import components.Component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentWrapper {

    // Wraps every named component's factory so that its creation is traced under the component's name.
    public final List<Component<?>> collectComponents(ComponentRegistrar inner) {
        List<Component<?>> out = new ArrayList<>();
        for (Component<?> original : inner.getComponents()) {
            Component<?> target = original;
            String name = original.name;
            if (name != null) {
                // Every field except the factory is copied from the original, and the original's
                // own factory is still the one EventDispatcher.create calls.
                target = new Component<>(name, target.interfaces, target.dependencies, target.instantiation, target.type,
                        new EventDispatcher(0, name, original), target.events);
            }
            out.add(target);
        }
        return out;
    }
}
