// Plain stand-in (not rebuilt) for the RongCloud chat kit's RongIM: there is no chat service to sign out of.
package io.rong.imkit;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void logout() {
    }
}
