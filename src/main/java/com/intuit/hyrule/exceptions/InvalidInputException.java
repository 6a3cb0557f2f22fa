package com.intuit.hyrule.exceptions;

/**
 * Exception for input data that is the wrong data type as needed for a given operator.
 *
 */
public class InvalidInputException extends HyruleBaseException {

  private static final long serialVersionUID = 2L;
  private static final int CODE = 20002;
  private static final String MESSAGE = "Invalid input datatype for Operator: ";

  /**
   * Creates an instance of {@link InvalidInputException}.
   * @param reasonCode reason for the error as a simple string
   */
  public InvalidInputException(String reasonCode) {
    // Besides wrong datatypes, the regex conditions also throw this when a pattern fails to
    // compile.
    super(InvalidInputException.CODE, reasonCode, InvalidInputException.MESSAGE + reasonCode, null, false, true);
  }

}
