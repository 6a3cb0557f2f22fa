/*
 * Yields a boolean operand from its constant when no attribute is set, otherwise from the profile
 * text, and renders the constant as true or false.
 */
package com.intuit.hyrule.values;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.InvalidInputException;

/**
 * A boolean operand. An attribute's text must be "true" or "false", in any case.
 */
public class BooleanValue extends Value {

  private boolean constant;

  public void setConstant(boolean _constant) {
    constant = _constant;
  }

  public boolean getValue(Profile profile) {
    if (attribute == null) {
      return constant;
    }
    String text = read(profile);
    // This check comes first because Boolean.parseBoolean would quietly turn text such as yes into
    // false.
    if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")) {
      throw new InvalidInputException("attribute " + attribute + " is not a boolean: " + text);
    }
    return Boolean.parseBoolean(text);
  }

  @Override
  protected String constantText() {
    return Boolean.toString(constant);
  }

}
