/*
 * Joins one or two child nodes with AND, OR or NOT, evaluates them in cost order with
 * short-circuiting, and renders the subtree by recursing into the children. The cost is summed
 * once, at construction, and feeds the ordering in any parent node.
 */
package com.intuit.hyrule.tree;

import com.intuit.hyrule.BooleanOperator;
import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.TreeStructureException;

/**
 * An operator over its children: two for AND and OR, one for NOT. AND and OR evaluate the child of
 * lower cost first and stop as soon as the result is known.
 */
public class InternalNode implements RuleNode {

  private final BooleanOperator operator;
  private final RuleNode left;
  private final RuleNode right;
  private final double cost;

  public InternalNode(BooleanOperator _operator, RuleNode _left, RuleNode _right) {
    // NOT needs only the left child, while AND and OR need both, so an AND built with one child
    // throws TreeStructureException.
    if (_left == null || (_right == null && _operator != BooleanOperator.NOT)) {
      throw new TreeStructureException(_operator + " node missing child");
    }
    operator = _operator;
    left = _left;
    right = _right;
    // Sums the children's costs; for example, a numeric leaf of 2 and a string leaf of 10 give 12.
    cost = _left.getCost() + (_right == null ? 0 : _right.getCost());
  }

  public InternalNode(BooleanOperator _operator, RuleNode _child) {
    this(_operator, _child, null);
  }

  @Override
  public boolean evaluate(Profile profile) {
    if (operator == BooleanOperator.NOT) {
      return !left.evaluate(profile);
    }
    // Ties keep the written order. With costs 10 and 2 the right child runs first, and in an AND a
    // false result there means the left child is never evaluated.
    RuleNode first = left.getCost() <= right.getCost() ? left : right;
    RuleNode second = first == left ? right : left;
    if (operator == BooleanOperator.AND) {
      return first.evaluate(profile) && second.evaluate(profile);
    }
    return first.evaluate(profile) || second.evaluate(profile);
  }

  @Override
  public double getCost() {
    return cost;
  }

  @Override
  public String toJSONString() {
    // The enum name is lowercased to match the and, or and not JSON keys.
    return "{\"" + operator.name().toLowerCase() + "\":[" + left.toJSONString()
        + (right == null ? "" : "," + right.toJSONString()) + "]}";
  }

  @Override
  public String generateSQLQuery() {
    return join(left.generateSQLQuery(), right == null ? null : right.generateSQLQuery());
  }

  @Override
  public String toExpressionString() {
    return join(left.toExpressionString(), right == null ? null : right.toExpressionString());
  }

  private String join(String _left, String _right) {
    if (operator == BooleanOperator.NOT) {
      return "(NOT " + _left + ")";
    }
    // SQL and expression text use the upper-case enum name, as in (age >= 18.0 OR state like
    // 'CA').
    return "(" + _left + " " + operator + " " + _right + ")";
  }

}
