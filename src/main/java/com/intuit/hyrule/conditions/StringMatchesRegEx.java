/*
 * Tests a string from the profile against a regular expression that is itself a string value. The
 * left operand is the input and the right operand is the pattern, and pattern syntax errors are
 * reported as InvalidInputException.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.InvalidInputException;
import com.intuit.hyrule.values.StringValue;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringMatchesRegEx extends ConditionString {

  public StringMatchesRegEx(StringValue _left, StringValue _right) {
    super(_left, _right);
  }

  public StringMatchesRegEx(StringValue _left, StringValue _right, double cost) {
    super(_left, _right, cost);
  }

  public StringMatchesRegEx(String _left, String _right) {
    super(_left, _right);
  }

  @Override
  public String generateSQLQuery() {
    return "";
  }

  @Override
  public String toJSONString() {
    return "\"stringMatchesRegEx\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " =~ " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    try {
      // Pattern.matches compiles the pattern again on each call and must match the whole input:
      // "a.c" matches "abc" but not "xabc".
      return Pattern.matches(right.getValue(profile), left.getValue(profile));
    } catch (PatternSyntaxException e) {
      // The message uses the right operand's string form, not the resolved pattern text.
      throw new InvalidInputException("The pattern " + right + " has an invalid syntax.");
    }
  }

}
