package contextfix;

import java.util.Set;

public final class ContextFix {
    /**
     * Reads the set of flags that would turn off the fragment getContext fix; empty means the fix
     * stays on.
     */
    public interface FixEntry {
        Set getEmptySet();
    }
}
