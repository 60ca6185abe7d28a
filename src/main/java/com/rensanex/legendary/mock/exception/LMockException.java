/*
 * Unchecked exception for mock failures; only the message is set, so code stays null.
 */
package com.rensanex.legendary.mock.exception;

/**
 * @Description mock异常
 **/
public class LMockException extends RuntimeException {
    private String code;

    private String msg;

    public LMockException(String msg) {
        super(msg);
        this.msg = msg;
    }
}
