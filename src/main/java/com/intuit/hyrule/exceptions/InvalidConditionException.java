package com.intuit.hyrule.exceptions;

/**
 * Exception for invalid conditions.
 *
 */
public class InvalidConditionException extends HyruleBaseException {

  private static final long serialVersionUID = 3L;
  private static final int CODE = 20003;
  private static final String MESSAGE = "Invalid condition format: ";

  /**
   * Creates an instance of {@link InvalidConditionException}.
   * @param reasonCode reason for the error as a simple string
   */
  public InvalidConditionException(String reasonCode) {
    // The message is the fixed prefix plus the reason, while getReason returns the reason without
    // the prefix.
    super(InvalidConditionException.CODE, reasonCode, InvalidConditionException.MESSAGE + reasonCode, null, false, true);
  }

}
