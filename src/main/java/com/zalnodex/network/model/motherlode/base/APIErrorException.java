/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.zalnodex.network.model.motherlode.base;

/**
 * Thrown when an API response carries no usable content; the message says why.
 */
public class APIErrorException extends Exception {

    public APIErrorException(String message) {
        super(message);
    }
}
