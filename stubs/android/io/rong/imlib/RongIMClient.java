// Stand-in for the RongCloud IM SDK (io.rong.imlib), which no registry serves.
// Only the connect callback and its error code type, which the app uses.
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    /** Outcome of RongIM.connect. */
    public abstract static class ConnectCallback {

        /** The token was empty or not accepted. */
        public abstract void onTokenIncorrect();

        /** Connected; userId is the id the token belongs to. */
        public abstract void onSuccess(String userId);

        /** The connection failed for another reason. */
        public abstract void onError(ErrorCode errorCode);
    }

    /** Why a connection failed. */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "network unavailable");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
