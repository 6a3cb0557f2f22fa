package com.intuit.hyrule.tree;

import com.intuit.hyrule.Profile;

/**
 * A node of a rule tree: a condition at a leaf, or an operator over its children.
 */
public interface RuleNode {

  boolean evaluate(Profile profile);

  /**
   * A leaf's condition cost, or the sum of the children's costs.
   */
  double getCost();

  String toJSONString();

  String generateSQLQuery();

  String toExpressionString();

}
