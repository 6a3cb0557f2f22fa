/*
 * Compares two numeric operands with > and renders the comparison under the greaterThan JSON key;
 * profile age 30 passes against 29.5 but fails against 30.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

/**
 * Strict numeric comparison: true only when the left operand is above the right.
 */
public class GreaterThan extends ConditionNumber {

  public GreaterThan(NumberValue _left, NumberValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    // Constants print through Double.toString, so 18 appears as 18.0.
    return left + " > " + right;
  }

  @Override
  public String toJSONString() {
    return "\"greaterThan\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " > " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    return left.getValue(profile) > right.getValue(profile);
  }

}
