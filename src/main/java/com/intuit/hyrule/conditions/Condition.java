package com.intuit.hyrule.conditions;

import com.intuit.hyrule.Profile;

/**
 * A comparison of two operands, the leaf of a rule tree. Its cost decides which child of an AND or
 * OR node is evaluated first: the cheaper one.
 */
public abstract class Condition {

  private final double cost;

  protected Condition(double cost) {
    this.cost = cost;
  }

  public double getCost() {
    return cost;
  }

  public abstract boolean evaluateBody(Profile profile);

  public abstract String generateSQLQuery();

  public abstract String toJSONString();

  public abstract String toExpressionString();

}
