/*
 * Holds the two BooleanValue operands of the boolean conditions and names their schema type; with
 * no default cost, every caller passes one.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.values.BooleanValue;

/**
 * Base of the boolean conditions.
 */
public abstract class ConditionBoolean extends Condition {

  protected BooleanValue left;
  protected BooleanValue right;

  public ConditionBoolean(BooleanValue _left, BooleanValue _right, double cost) {
    super(cost);
    left = _left;
    right = _right;
  }

  public static String expectedDatatype() {
    return "boolean";
  }

}
