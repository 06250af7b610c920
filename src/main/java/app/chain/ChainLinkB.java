package app.chain;

public class ChainLinkB extends ChainLinkA {
    public ChainLinkB() {
        // This resolves to ChainLinkA(int), which drops this 0 and passes ChainRoot its own 0.
        super(0);
    }

    // The argument is ignored; the superclass always receives 0.
    public ChainLinkB(int value) {
        super(0);
    }
}
