package com.intuit.hyrule.values;

import com.intuit.hyrule.Profile;

/**
 * A text operand. Its constant is rendered in single quotes, any single quote in it doubled.
 */
public class StringValue extends Value {

  private String constant;

  public void setConstant(String _constant) {
    constant = _constant;
  }

  public String getValue(Profile profile) {
    return attribute != null ? read(profile) : constant;
  }

  @Override
  protected String constantText() {
    return constant;
  }

  @Override
  public String toString() {
    return attribute != null ? attribute : "'" + constant.replace("'", "''") + "'";
  }

}
