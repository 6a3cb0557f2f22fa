/*
 * Inclusive numeric comparison. Operands given as strings, doubles or number values are converted
 * by ConditionNumber and resolved against a profile when evaluated. The SQL and expression forms
 * render the operator as "<=", and the JSON form uses the "lessThanEquals" key.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

public class LessThanEquals extends ConditionNumber {

  public LessThanEquals(String _left, String _right) {
    super(_left, _right);
  }

  public LessThanEquals(String _left, double _right) {
    super(_left, _right);
  }

  public LessThanEquals(double _left, String _right) {
    super(_left, _right);
  }

  public LessThanEquals(double _left, double _right) {
    super(_left, _right);
  }

  public LessThanEquals(NumberValue _left, NumberValue _right) {
    super(_left, _right);
  }

  /**
   * The extra cost is passed unchanged to the superclass.
   */
  public LessThanEquals(NumberValue _left, NumberValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " <= " + right;
  }

  @Override
  public String toJSONString() {
    return "\"lessThanEquals\":[" + left.toJSONString() + ","
      + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " <= " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // Inclusive, unlike LessThan: with both sides at 3, 3 <= 3 gives true.
    return left.getValue(profile) <= right.getValue(profile);
  }

}
