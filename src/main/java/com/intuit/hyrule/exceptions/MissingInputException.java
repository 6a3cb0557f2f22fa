package com.intuit.hyrule.exceptions;

/**
 * Exception for input data that is missing a field that is required for processing.
 */
public class MissingInputException extends HyruleBaseException {

  private static final long serialVersionUID = 7L;
  private static final int CODE = 20007;
  private static final String MESSAGE = "Field missing from Input: ";

  /**
   * Creates an instance of {@link MissingInputException}.
   * @param reasonCode reason for the error as a simple string
   */
  public MissingInputException(String reasonCode) {
    // The reason is appended to the prefix, so passing a field name such as "age" gives "Field
    // missing from Input: age".
    super(MissingInputException.CODE, reasonCode, MissingInputException.MESSAGE + reasonCode, null, false, true);
  }

}
