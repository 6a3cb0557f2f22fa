package com.intuit.hyrule.exceptions;

import com.intuit.hyrule.util.HashMapBuilder;

/**
 * Exception with codes for Syntax Exceptions.
 *
 */
public class InvalidSyntaxException extends HyruleBaseException {

  private static final long serialVersionUID = 5L;
  private static final int CODE = 20005;
  private static final String MESSAGE = "Invalid syntax: ";

  /**
   * Creates an instance of {@link InvalidSyntaxException}. Has an additional parameter to hold misc data such as
   * specifications, tree nodes, partial outputs, etc.
   * @param details details of the error, stored under the "specification" key
   * @param reasonCode reason for the error as a simple string
   */
  public InvalidSyntaxException(Object details, String reasonCode) {
    // The details are stored under the "specification" key. The single-argument constructor leaves
    // details null.
    super(InvalidSyntaxException.CODE, reasonCode, InvalidSyntaxException.MESSAGE + reasonCode, null, false, true, new HashMapBuilder().put("specification", details).build());
  }

  /**
   * Creates an instance of {@link InvalidSyntaxException}. Has a short amount of data.
   * @param reasonCode reason for the error as a simple string
   */
  public InvalidSyntaxException(String reasonCode) {
    super(InvalidSyntaxException.CODE, reasonCode, InvalidSyntaxException.MESSAGE + reasonCode, null, false, true);
  }

}
