/*
 * Negated regular-expression test: true when the profile string resolved from the left operand
 * does not match, as a whole, the pattern resolved from the right. Invalid pattern syntax still
 * raises InvalidInputException rather than counting as a non-match.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.InvalidInputException;
import com.intuit.hyrule.values.StringValue;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringNotMatchesRegEx extends ConditionString {

  public StringNotMatchesRegEx(StringValue _left, StringValue _right) {
    super(_left, _right);
  }

  public StringNotMatchesRegEx(StringValue _left, StringValue _right, double cost) {
    super(_left, _right, cost);
  }

  public StringNotMatchesRegEx(String _left, String _right) {
    super(_left, _right);
  }

  @Override
  public String generateSQLQuery() {
    return "";
  }

  @Override
  public String toJSONString() {
    return "\"stringNotMatchesRegEx\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " !~ " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    try {
      // Whole-input matching: with pattern "a.c", "xabc" gives true and "abc" gives false.
      return !Pattern.matches(right.getValue(profile), left.getValue(profile));
    } catch (PatternSyntaxException e) {
      // The exception propagates instead of returning, so a bad pattern never evaluates to true
      // here.
      throw new InvalidInputException("The pattern " + right + " has an invalid syntax.");
    }
  }

}
