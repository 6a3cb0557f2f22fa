/*
 * Compares two numeric operands with >= and renders the comparison under the greaterThanEquals
 * JSON key, giving SQL such as age >= 18.0.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

/**
 * Inclusive numeric comparison: equal operands pass here but fail under GreaterThan.
 */
public class GreaterThanEquals extends ConditionNumber {

  public GreaterThanEquals(NumberValue _left, NumberValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " >= " + right;
  }

  @Override
  public String toJSONString() {
    return "\"greaterThanEquals\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " >= " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // With age 30, constant 30 passes here but fails under GreaterThan, while constant 31 fails
    // both.
    return left.getValue(profile) >= right.getValue(profile);
  }

}
