/*
 * Numeric inequality condition. ConditionNumber builds the operands from strings, doubles or
 * number values, and they are read from the profile at evaluation. Its SQL and expression text use
 * "!=", and its JSON uses the "notEquals" key.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.NumberValue;

public class NotEquals extends ConditionNumber {

  public NotEquals(String _left, String _right) {
    super(_left, _right);
  }

  public NotEquals(String _left, double _right) {
    super(_left, _right);
  }

  public NotEquals(double _left, String _right) {
    super(_left, _right);
  }

  public NotEquals(double _left, double _right) {
    super(_left, _right);
  }

  public NotEquals(NumberValue _left, NumberValue _right) {
    super(_left, _right);
  }

  public NotEquals(NumberValue _left, NumberValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " != " + right;
  }

  @Override
  public String toJSONString() {
    // The JSON form is a key followed by a two-element array of the operands' own JSON, with no
    // surrounding braces.
    return "\"notEquals\":[" + left.toJSONString() + "," + right.toJSONString()
        + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " != " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // Compares the two values read from the same profile with !=.
    return left.getValue(profile) != right.getValue(profile);
  }

}
