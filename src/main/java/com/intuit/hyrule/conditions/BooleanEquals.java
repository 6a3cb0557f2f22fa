/*
 * Compares two boolean operands for equality, each read from its constant or the profile, and
 * renders the comparison as SQL, expression text and a JSON member that LeafNode wraps in braces.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.BooleanValue;

/**
 * Boolean equality, written under the "equals" JSON key.
 */
public class BooleanEquals extends ConditionBoolean {

  public BooleanEquals(BooleanValue _left, BooleanValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " = " + right;
  }

  @Override
  public String toJSONString() {
    return "\"equals\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " = " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // Either getValue throws InvalidInputException when the attribute's text is not true or false.
    return left.getValue(profile) == right.getValue(profile);
  }

}
