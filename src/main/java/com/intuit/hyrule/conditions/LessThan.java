/*
 * Strict numeric less-than condition. Each operand is a number value resolved against a profile,
 * and the result feeds the shared evaluation in ConditionNumber. The constructors accept any mix
 * of strings, doubles and number values and leave conversion to the superclass.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

public class LessThan extends ConditionNumber {

  public LessThan(String _left, String _right) {
    super(_left, _right);
  }

  public LessThan(String _left, double _right) {
    super(_left, _right);
  }

  public LessThan(double _left, String _right) {
    super(_left, _right);
  }

  public LessThan(double _left, double _right) {
    super(_left, _right);
  }

  public LessThan(NumberValue _left, NumberValue _right) {
    super(_left, _right);
  }

  public LessThan(NumberValue _left, NumberValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    // Builds the SQL fragment from the operands' own string forms, so its exact text depends on
    // how they print.
    return left + " < " + right;
  }

  @Override
  public String toJSONString() {
    return "\"lessThan\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " < " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // Strict comparison, so equal values give false: 3 < 3 is false.
    return left.getValue(profile) < right.getValue(profile);
  }

}
