/*
 * Yields a double operand from its constant when no attribute is set, otherwise by parsing the
 * profile text, and renders the constant with Double.toString, so 18 becomes 18.0.
 */
package com.intuit.hyrule.values;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.InvalidInputException;
import com.intuit.hyrule.util.RegexChecker;

/**
 * A numeric operand. An attribute's text must be a plain decimal number.
 */
public class NumberValue extends Value {

  private double constant;

  public void setConstant(double _constant) {
    constant = _constant;
  }

  public double getValue(Profile profile) {
    if (attribute == null) {
      return constant;
    }
    String text = read(profile);
    // This refuses NaN, Infinity and text such as 1d, all of which parseDouble would accept.
    if (!RegexChecker.checkDouble(text)) {
      throw new InvalidInputException("attribute " + attribute + " is not a number: " + text);
    }
    return Double.parseDouble(text);
  }

  @Override
  protected String constantText() {
    return Double.toString(constant);
  }

}
