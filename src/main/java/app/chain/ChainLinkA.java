package app.chain;

/**
 * Both constructors give ChainRoot the same 0, so they build identical instances.
 */
public class ChainLinkA extends ChainRoot {
    public ChainLinkA() {
        super(0);
    }

    // The argument is ignored; the superclass always receives 0.
    public ChainLinkA(int value) {
        super(0);
    }
}
