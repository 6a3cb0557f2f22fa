/*
 * Case-insensitive string equality in which both sides are string values resolved from a profile.
 * The same test is rendered as "like" in SQL, "=" in expressions and "equals" in JSON.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.StringValue;

public class StringEquals extends ConditionString {

  public StringEquals(StringValue _left, StringValue _right) {
    super(_left, _right);
  }

  public StringEquals(String _left, String _right) {
    super(_left, _right);
  }

  public StringEquals(StringValue _left, StringValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    return left + " like " + right;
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
    // equalsIgnoreCase treats "Abc" and "abc" as equal, so this returns true for that pair.
    return left.getValue(profile).equalsIgnoreCase(right.getValue(profile));
  }

}
