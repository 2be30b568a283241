package cn.sytavia.eyes.xmpp.exception;

/**
 * An XMPP failure: what went wrong, with the library's exception as cause.
 */
public class XXException extends Exception {

    public XXException(String message) {
        super(message);
    }

    public XXException(String message, Throwable cause) {
        super(message, cause);
    }
}
