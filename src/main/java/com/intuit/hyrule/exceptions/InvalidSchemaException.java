package com.intuit.hyrule.exceptions;

/**
 * Exception for invalid schemas.
 *
 */
public class InvalidSchemaException extends HyruleBaseException {

  private static final long serialVersionUID = 4L;
  private static final int CODE = 20004;
  private static final String MESSAGE = "Invalid Schema: ";

  /**
   * Creates an instance of {@link InvalidSchemaException}.
   * @param reasonCode reason for the error as a simple string
   */
  public InvalidSchemaException(String reasonCode) {
    // No cause is recorded and suppression is disabled. The stack trace is still captured.
    super(InvalidSchemaException.CODE, reasonCode, InvalidSchemaException.MESSAGE + reasonCode, null, false, true);
  }

}
