package com.intuit.hyrule;

import com.intuit.hyrule.tree.RuleNode;

/**
 * A parsed rule: the root of its tree and the schema it was checked against, null when none was
 * given. Evaluation and the renderings go through the root node.
 */
public class Rule {

  private final RuleNode root;
  private final Schema schema;

  public Rule(RuleNode _root, Schema _schema) {
    root = _root;
    schema = _schema;
  }

  public boolean evaluate(Profile profile) {
    return root.evaluate(profile);
  }

  public String toJSONString() {
    return root.toJSONString();
  }

  public String generateSQLQuery() {
    return root.generateSQLQuery();
  }

  public String toExpressionString() {
    return root.toExpressionString();
  }

}
