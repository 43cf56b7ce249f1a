/*
 * Checked exception that carries only a message string, passed to the superclass.
 */
package com.ixlenix.rhxxt.model.http.exception;

/**
 * 服务器返回异常
 */

public class ApiException extends Exception {

  public ApiException(String msg) {
    super(msg);
  }
}
