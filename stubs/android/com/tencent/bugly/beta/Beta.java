// Stand-in for the Tencent Bugly SDK (upgrade module), which no registry serves.
// Written from the app's calls only: there is never an upgrade, so checking does nothing.
package com.tencent.bugly.beta;

public final class Beta {

    private Beta() {
    }

    /** Manual check (the "check for update" menu item): there is no upgrade, nothing happens. */
    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    /** There is no upgrade to offer, so this does nothing, whatever the flags. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        // no upgrade available
    }
}
