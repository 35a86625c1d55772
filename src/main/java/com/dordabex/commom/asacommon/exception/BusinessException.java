package com.dordabex.commom.asacommon.exception;

/**
 * 业务异常: an unchecked exception for a request that the library cannot serve, such as an
 * unsupported date format or JSON that does not parse.
 */
public class BusinessException extends RuntimeException {

    /**
     * Private so callers go through the create factories.
     */
    private BusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * No cause is attached; the message is used as given.
     */
    public static BusinessException create(String message) {
        return new BusinessException(message, null);
    }

    // The cause's message becomes this exception's message, and the cause is kept.
    public static BusinessException create(Throwable cause) {
        // cause must be non-null; if it has no message, this exception has none either.
        return new BusinessException(cause.getMessage(), cause);
    }
}
