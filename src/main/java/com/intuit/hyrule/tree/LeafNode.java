/*
 * Wraps one condition as a tree node and passes evaluation, cost and the SQL and expression
 * renderings straight through.
 */
package com.intuit.hyrule.tree;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.conditions.Condition;

/**
 * A leaf of a rule tree, holding one condition.
 */
public class LeafNode implements RuleNode {

  private final Condition condition;

  public LeafNode(Condition _condition) {
    condition = _condition;
  }

  @Override
  public boolean evaluate(Profile profile) {
    return condition.evaluateBody(profile);
  }

  @Override
  public double getCost() {
    return condition.getCost();
  }

  @Override
  public String toJSONString() {
    // Conditions write only their "key":[...] member, so these braces make it a JSON object.
    return "{" + condition.toJSONString() + "}";
  }

  @Override
  public String generateSQLQuery() {
    return condition.generateSQLQuery();
  }

  @Override
  public String toExpressionString() {
    return condition.toExpressionString();
  }

}
