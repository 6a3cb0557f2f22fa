/*
 * Unchecked base exception that carries a numeric error code, a short reason and an optional
 * details map alongside the usual message and cause. Each subclass here fixes its own code, puts
 * its message prefix before the reason, and passes enableSuppression false and writableStackTrace
 * true.
 */
package com.intuit.hyrule.exceptions;

import java.util.HashMap;

/**
 * Base class of exceptions in this service
 * Holds the following data:
 * {
 *   code:
 *   reason:
 *   message:
 *   details: {
 *      specificFieldName1
 *      specificFieldName2
 *      .
 *      .
 *      .
 *      specificFieldNameN
 *
 *   }
 * }
 *
 */
public class HyruleBaseException extends RuntimeException {

  private static final long serialVersionUID = 1L;
  private final int errorCode;
  private final String reason;
  /**
   * Null when the six-argument constructor is used, so callers of getDetails must allow for null.
   */
  private final HashMap<String, Object> details;

  /**
   * The two flags go straight to RuntimeException: enableSuppression false drops any suppressed
   * exceptions added later, and writableStackTrace false skips filling in the stack trace.
   */
  public HyruleBaseException(int errorCode, String reason, String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace, HashMap<String, Object> details) {
    super(message, cause, enableSuppression, writableStackTrace);
    this.errorCode = errorCode;
    this.reason = reason;
    this.details = details;
  }

  public HyruleBaseException(int errorCode, String reason, String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
    this.errorCode = errorCode;
    this.reason = reason;
    this.details = null;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public String getReason() {
    return this.reason;
  }

  public HashMap<String, Object> getDetails() {
    // Returns the stored map itself, so changes made to it are seen by every holder of this
    // exception.
    return this.details;
  }

}
