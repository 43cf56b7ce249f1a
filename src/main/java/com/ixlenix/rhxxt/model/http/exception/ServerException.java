/*
 * Unchecked exception with public, mutable code and message fields that are set after
 * construction.
 */
package com.ixlenix.rhxxt.model.http.exception;

public class ServerException extends RuntimeException {
  public int code;
  public String message;
}
