/*
 * Checks that a parsed rule renders back to identical JSON, to SQL and to expression text, and
 * that a tree built by hand evaluates, renders and rejects nodes missing a child.
 */
package com.intuit.hyrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.intuit.hyrule.conditions.LessThan;
import com.intuit.hyrule.conditions.StringEquals;
import com.intuit.hyrule.exceptions.TreeStructureException;
import com.intuit.hyrule.parsers.JsonParser;
import com.intuit.hyrule.tree.InternalNode;
import com.intuit.hyrule.tree.LeafNode;
import com.intuit.hyrule.tree.RuleNode;
import org.junit.Test;

/**
 * A rule's renderings, and a rule built in code.
 */
public class RuleTest {

  /**
   * The constant is written as 18.0 because numeric constants render through Double.toString;
   * written as 18, it would come back as 18.0 and the comparison would fail.
   */
  private static final String JSON = "{\"and\":[{\"not\":[{\"lessThan\":[{\"attribute\":\"age\"},{\"constant\":\"18.0\"}]}]},"
      + "{\"or\":[{\"stringMatchesRegEx\":[{\"attribute\":\"name\"},{\"constant\":\"a\\\\d+\"}]},"
      + "{\"stringEqualsExact\":[{\"attribute\":\"state\"},{\"constant\":\"CA\"}]}]}]}";

  @Test
  public void jsonReadsBackAsTheSameRule() {
    Rule rule = new JsonParser().fromJson(JSON);
    assertEquals(JSON, rule.toJSONString());
    assertEquals(JSON, new JsonParser().fromJson(rule.toJSONString()).toJSONString());
  }

  @Test
  public void generatesSQLQuery() {
    String json = "{\"or\":[{\"greaterThanEquals\":[{\"attribute\":\"age\"},{\"constant\":\"18\"}]},"
        + "{\"equals\":[{\"attribute\":\"state\"},{\"constant\":\"CA\"}]}]}";
    // The constant CA is not a number, so without a schema this equals becomes a text comparison,
    // rendered with like.
    assertEquals("(age >= 18.0 OR state like 'CA')", new JsonParser().fromJson(json).generateSQLQuery());
  }

  @Test
  public void rendersExpressionString() {
    assertEquals("((NOT age < 18.0) AND (name =~ 'a\\d+' OR state ^= 'CA'))",
        new JsonParser().fromJson(JSON).toExpressionString());
  }

  @Test
  public void buildsRuleInCode() {
    // LessThan built from a name and an int costs 2, and StringEquals built from two strings costs
    // 10, so the NOT node costs 10 and age is tested first.
    RuleNode root = new InternalNode(BooleanOperator.AND, new LeafNode(new LessThan("age", 18)),
        new InternalNode(BooleanOperator.NOT, new LeafNode(new StringEquals("city", "O'Hare"))));
    Rule rule = new Rule(root, null);
    Profile profile = new Profile();
    profile.put("age", "17");
    profile.put("city", "Boston");
    assertTrue(rule.evaluate(profile));
    profile.put("city", "o'hare");
    // The assertion shows StringEquals ignoring case: o'hare matches O'Hare, so the NOT turns
    // false.
    assertFalse(rule.evaluate(profile));
    // The apostrophe comes out doubled because StringValue escapes it in its rendering.
    assertEquals("(age < 18.0 AND (NOT city like 'O''Hare'))", rule.generateSQLQuery());

    RuleNode leaf = new LeafNode(new LessThan("age", 18));
    assertThrows(TreeStructureException.class, () -> new InternalNode(BooleanOperator.AND, leaf));
    assertThrows(TreeStructureException.class, () -> new InternalNode(BooleanOperator.NOT, null));
  }

}
