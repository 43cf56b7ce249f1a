// Stand-in for the Getui push SDK (com.igexin.sdk.message), which no registry serves.
// The app only receives it as a parameter type and reads nothing from it.
package com.igexin.sdk.message;

public class GTCmdMessage {

    public GTCmdMessage() {
    }
}
