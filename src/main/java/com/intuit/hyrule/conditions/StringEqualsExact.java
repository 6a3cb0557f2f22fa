/*
 * Case-sensitive string equality over two profile-resolved string values, the strict counterpart
 * of StringEquals. It renders as "==" in SQL, "^=" in expressions and "stringEqualsExact" in JSON.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.StringValue;

public class StringEqualsExact extends ConditionString {

  public StringEqualsExact(StringValue _left, StringValue _right) {
    super(_left, _right);
  }

  public StringEqualsExact(String _left, String _right) {
    super(_left, _right);
  }

  public StringEqualsExact(StringValue _left, StringValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " == " + right;
  }

  @Override
  public String toJSONString() {
    return "\"stringEqualsExact\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " ^= " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    // String.equals also compares case, so "Abc" and "abc" give false here.
    return left.getValue(profile).equals(right.getValue(profile));
  }

}
