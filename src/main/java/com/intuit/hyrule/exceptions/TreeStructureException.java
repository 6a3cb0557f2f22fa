package com.intuit.hyrule.exceptions;

/**
 * Exception with codes for Tree Structure Exceptions.
 *
 */
public class TreeStructureException extends HyruleBaseException {

  private static final long serialVersionUID = 8L;
  private static final int CODE = 20008;
  private static final String MESSAGE = "Incomplete tree: ";

  /**
   * Creates an instance of {@link TreeStructureException}.
   * @param reasonCode reason for the error as a simple string
   */
  public TreeStructureException(String reasonCode) {
    // The message is "Incomplete tree: " followed by the reason. No cause is attached.
    super(TreeStructureException.CODE, reasonCode, TreeStructureException.MESSAGE + reasonCode, null, false, true);
  }

}
