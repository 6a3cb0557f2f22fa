/*
 * Tests two boolean operands for inequality and renders it as SQL, expression text or a notEquals
 * JSON member; profile text TRUE against constant false gives true.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.values.BooleanValue;

/**
 * Boolean inequality, written under the "notEquals" JSON key.
 */
public class BooleanNotEquals extends ConditionBoolean {

  public BooleanNotEquals(BooleanValue _left, BooleanValue _right, double cost) {
    super(_left, _right, cost);
  }

  @Override
  public String generateSQLQuery() {
    // Operands print as the attribute name or the constant's text, as in vip != false.
    return left + " != " + right;
  }

  @Override
  public String toJSONString() {
    return "\"notEquals\":[" + left.toJSONString() + "," + right.toJSONString() + "]";
  }

  @Override
  public String toExpressionString() {
    return left + " != " + right;
  }

  @Override
  public boolean evaluateBody(Profile profile) {
    return left.getValue(profile) != right.getValue(profile);
  }

}
