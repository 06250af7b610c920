package app.chain;

public class ChainLinkD extends ChainLinkC {
    public ChainLinkD() {
        // This resolves to ChainLinkC(int), which drops this 0 and passes Device its own 0.
        super(0);
    }

    // The argument is ignored; the superclass always receives 0.
    public ChainLinkD(int value) {
        super(0);
    }
}
