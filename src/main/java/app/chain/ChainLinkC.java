package app.chain;

/**
 * This chain builds on Device, not ChainRoot; both constructors give Device the same 0.
 */
public class ChainLinkC extends Device {
    public ChainLinkC() {
        super(0);
    }

    // The argument is ignored; the superclass always receives 0.
    public ChainLinkC(int value) {
        super(0);
    }
}
