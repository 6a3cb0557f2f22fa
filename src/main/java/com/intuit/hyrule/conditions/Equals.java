/*
 * Compares two numeric operands with double equality, so profile text 30 equals constant 3e1, and
 * renders the comparison with = in both SQL and expression form.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

/**
 * Numeric equality. It writes the same "equals" JSON key as StringEquals and BooleanEquals.
 */
public class Equals extends ConditionNumber {

  public Equals(NumberValue _left, NumberValue _right, double cost) {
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
    // A missing attribute throws MissingInputException, and non-decimal text throws
    // InvalidInputException, before any comparison is made.
    return left.getValue(profile) == right.getValue(profile);
  }

}
