package com.intuit.hyrule;

/**
 * The operators that join the nodes of a rule tree.
 */
public enum BooleanOperator {
  AND, OR, NOT
}
