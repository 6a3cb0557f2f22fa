/*
 * Case-insensitive string inequality, the negation of StringEquals, over two string values
 * resolved from a profile. Its SQL and expression text both use "!=".
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.StringValue;

public class StringNotEquals extends ConditionString {

  public StringNotEquals(StringValue _left, StringValue _right) {
    super(_left, _right);
  }

  public StringNotEquals(StringValue _left, StringValue _right, double cost) {
    super(_left, _right, cost);
  }

  public StringNotEquals(String _left, String _right) {
    super(_left, _right);
  }

  @Override
  public String generateSQLQuery() {
    return left + " != " + right;
  }

  @Override
  public String toJSONString() {
    // Shares the "notEquals" JSON key with the numeric NotEquals condition, so the key alone does
    // not show the operand type.
    return "\"notEquals\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " != " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // "Abc" and "abc" count as equal under equalsIgnoreCase, so this returns false for them.
    return !left.getValue(profile).equalsIgnoreCase(right.getValue(profile));
  }

}
