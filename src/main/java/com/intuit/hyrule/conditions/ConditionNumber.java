/*
 * Holds the two NumberValue operands of the numeric conditions. The four convenience constructors
 * wrap names as attributes and doubles as constants, and all of them reach the cost constructor
 * with cost 2.
 */
package com.intuit.hyrule.conditions;

import com.intuit.hyrule.values.NumberValue;

/**
 * Base of the numeric conditions. A String operand names an attribute, a double is a constant.
 */
public abstract class ConditionNumber extends Condition {

  /**
   * Lower than ConditionString's 10, so when both come from the convenience constructors, the
   * numeric side of an AND or OR runs first.
   */
  private static final double DEFAULT_COST = 2;

  protected NumberValue left;
  protected NumberValue right;

  public ConditionNumber(String _left, String _right) {
    this(attribute(_left), attribute(_right));
  }

  public ConditionNumber(String _left, double _right) {
    this(attribute(_left), constant(_right));
  }

  public ConditionNumber(double _left, String _right) {
    this(constant(_left), attribute(_right));
  }

  public ConditionNumber(double _left, double _right) {
    this(constant(_left), constant(_right));
  }

  public ConditionNumber(NumberValue _left, NumberValue _right) {
    this(_left, _right, DEFAULT_COST);
  }

  public ConditionNumber(NumberValue _left, NumberValue _right, double cost) {
    super(cost);
    left = _left;
    right = _right;
  }

  public static String expectedDatatype() {
    return "double";
  }

  /**
   * Only the attribute is set; the constant stays 0.0, and getValue ignores it because it checks
   * the attribute first.
   */
  private static NumberValue attribute(String _name) {
    NumberValue value = new NumberValue();
    value.setAttribute(_name);
    return value;
  }

  private static NumberValue constant(double _constant) {
    NumberValue value = new NumberValue();
    value.setConstant(_constant);
    return value;
  }

}
