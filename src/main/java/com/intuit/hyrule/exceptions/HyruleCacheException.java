package com.intuit.hyrule.exceptions;

import com.intuit.hyrule.util.HashMapBuilder;

/**
 * Exception with codes for Cache Exceptions.
 *
 */
public class HyruleCacheException extends HyruleBaseException {

  private static final long serialVersionUID = 6L;
  private static final int CODE = 20006;
  private static final String MESSAGE = "";

  /**
   * Creates an instance of {@link HyruleCacheException}. Has an additional parameter to hold misc data such as
   * specifications, tree nodes, partial outputs, etc.
   * @param details details of the error, stored under the "specification" key
   * @param reasonCode reason for the error as a simple string
   */
  public HyruleCacheException(Object details, String reasonCode) {
    // The details are wrapped in a map under the single key "specification". No cause is set,
    // suppression is off and the stack trace is kept.
    super(HyruleCacheException.CODE, reasonCode, HyruleCacheException.MESSAGE + reasonCode, null, false, true, new HashMapBuilder().put("specification", details).build());
  }

  /**
   * Creates an instance of {@link HyruleCacheException}. Has a short amount of data.
   * @param reasonCode reason for the error as a simple string
   */
  public HyruleCacheException(String reasonCode) {
    super(HyruleCacheException.CODE, reasonCode, HyruleCacheException.MESSAGE + reasonCode, null, false, true);
  }

}
