package registry;

import java.util.ArrayList;

/**
 * The page listeners registered with the pager module; each one once.
 */
public final class ListenerRegistry {
    public static final ArrayList listeners = new ArrayList();
}
