package com.intuit.hyrule.conditions;

import com.intuit.hyrule.values.StringValue;

/**
 * Base of the string conditions. In the (String, String) form the left names an attribute and the
 * right is a constant, as in new StringEquals("state", "CA").
 */
public abstract class ConditionString extends Condition {

  private static final double DEFAULT_COST = 10;

  protected StringValue left;
  protected StringValue right;

  public ConditionString(String _left, String _right) {
    this(new StringValue(), new StringValue());
    left.setAttribute(_left);
    right.setConstant(_right);
  }

  public ConditionString(StringValue _left, StringValue _right) {
    this(_left, _right, DEFAULT_COST);
  }

  public ConditionString(StringValue _left, StringValue _right, double cost) {
    super(cost);
    left = _left;
    right = _right;
  }

  public static String expectedDatatype() {
    return "string";
  }

}
