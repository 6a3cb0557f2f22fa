/*
 * Exercises JsonParser the way a caller does: each operator's passing and failing cases without a
 * schema, how a schema fixes operand types and rejects mismatches, the cost order of AND and OR
 * children, errors raised during evaluation, and malformed rules refused at parse time.
 */
package com.intuit.hyrule.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.Schema;
import com.intuit.hyrule.exceptions.InvalidConditionException;
import com.intuit.hyrule.exceptions.InvalidInputException;
import com.intuit.hyrule.exceptions.InvalidSchemaException;
import com.intuit.hyrule.exceptions.InvalidSyntaxException;
import com.intuit.hyrule.exceptions.MissingInputException;
import org.junit.Test;

/**
 * Parses rules from JSON and evaluates them, as a caller of the library does.
 */
public class JsonParserTest {

  /** The rules' JSON is written with single quotes here, for reading. */
  private static String json(String _quoted) {
    // Every single quote becomes a double quote, so a rule written through this helper cannot hold
    // a literal apostrophe in a name or constant.
    return _quoted.replace('\'', '"');
  }

  private static boolean evaluate(JsonParser _parser, String _quoted, Profile _profile) {
    return _parser.fromJson(json(_quoted)).evaluate(_profile);
  }

  private static Profile profile(String... _pairs) {
    Profile profile = new Profile();
    // Arguments come as name, value pairs: an odd count indexes past the end at the last value,
    // and a repeated name keeps its later value.
    for (int i = 0; i < _pairs.length; i += 2) {
      profile.put(_pairs[i], _pairs[i + 1]);
    }
    return profile;
  }

  private static String condition(String _operator, String _attribute, String _constant) {
    // The attribute always goes on the left and the constant on the right, so
    // condition("lessThan", "age", "31") tests age < 31.
    return "{'" + _operator + "':[{'attribute':'" + _attribute + "'},{'constant':'" + _constant + "'}]}";
  }

  @Test
  public void evaluatesEachOperatorWithoutSchema() {
    // Without a schema, the constant decides the type: TRUE reads as boolean true, ca matches CA
    // as text, and 1d, refused as a number, is compared as text.
    Profile profile = profile("age", "30", "name", "Ann", "vip", "TRUE", "state", "ca", "code", "1d");
    // stringMatchesRegEx needs the whole name to match, so A.n passes and A fails;
    // stringEqualsExact is case-sensitive, unlike text equals.
    String[] passing = {condition("stringEqualsExact", "name", "Ann"), condition("stringMatchesRegEx", "name", "A.n"),
        condition("stringNotMatchesRegEx", "name", "A"), condition("equals", "age", "3e1"),
        condition("equals", "vip", "true"), condition("equals", "state", "CA"), condition("equals", "code", "1d"),
        condition("notEquals", "age", "31"), condition("notEquals", "vip", "false"), condition("notEquals", "state", "NY"),
        condition("lessThan", "age", "31"), condition("lessThanEquals", "age", "30"),
        condition("greaterThan", "age", "29.5"), condition("greaterThanEquals", "age", "30"),
        "{'and':[" + condition("lessThan", "age", "31") + "," + condition("equals", "vip", "true") + "]}",
        "{'or':[" + condition("lessThan", "age", "30") + "," + condition("equals", "vip", "true") + "]}",
        "{'not':[" + condition("equals", "state", "NY") + "]}"};
    // Each failing case sits just past a passing one, such as lessThan 30 or greaterThan 30
    // against age 30.
    String[] failing = {condition("stringEqualsExact", "name", "ann"), condition("stringMatchesRegEx", "name", "A"),
        condition("stringNotMatchesRegEx", "name", "A.*"), condition("equals", "age", "30.5"),
        condition("notEquals", "vip", "true"), condition("notEquals", "state", "CA"),
        condition("lessThan", "age", "30"), condition("lessThanEquals", "age", "29"),
        condition("greaterThan", "age", "30"), condition("greaterThanEquals", "age", "31"),
        "{'and':[" + condition("lessThan", "age", "31") + "," + condition("equals", "vip", "false") + "]}",
        "{'or':[" + condition("lessThan", "age", "30") + "," + condition("equals", "vip", "false") + "]}",
        "{'not':[" + condition("equals", "state", "CA") + "]}"};
    for (String rule : passing) {
      assertTrue(rule, evaluate(new JsonParser(), rule, profile));
    }
    for (String rule : failing) {
      assertFalse(rule, evaluate(new JsonParser(), rule, profile));
    }
  }

  @Test
  public void schemaTypesAndChecksAttributes() {
    Schema schema = new Schema();
    schema.put("code", "string");
    schema.put("age", "double");
    JsonParser parser = new JsonParser().withSchema(schema);
    // Without a schema the constant makes this a numeric comparison; the schema makes it textual.
    String rule = condition("equals", "code", "7");
    assertTrue(evaluate(new JsonParser(), rule, profile("code", "7.0")));
    assertFalse(evaluate(parser, rule, profile("code", "7.0")));
    assertTrue(evaluate(parser, condition("greaterThan", "age", "7"), profile("age", "8")));

    // A numeric operator on a string attribute, or a regex operator on a double one, is refused at
    // parse time.
    assertThrows(InvalidConditionException.class, () -> parser.fromJson(json(condition("lessThan", "code", "7"))));
    assertThrows(InvalidConditionException.class,
        () -> parser.fromJson(json(condition("stringMatchesRegEx", "age", "7"))));
    // An attribute that the schema does not list fails parsing with InvalidSchemaException.
    assertThrows(InvalidSchemaException.class, () -> parser.fromJson(json(condition("equals", "other", "7"))));
    // withSchema checks the type names, so adding int makes this same schema unusable; a null
    // schema is refused as well.
    schema.put("flag", "int");
    assertThrows(InvalidSchemaException.class, () -> new JsonParser().withSchema(schema));
    assertThrows(InvalidSchemaException.class, () -> new JsonParser().withSchema(null));
  }

  @Test
  public void cheaperChildRunsFirst() {
    // The pattern ( does not compile, so evaluating this condition throws, which shows whether it
    // ran.
    String badPattern = condition("stringMatchesRegEx", "name", "(");
    String and = "{'and':[" + badPattern + "," + condition("equals", "vip", "true") + "]}";
    String or = "{'or':[" + badPattern + "," + condition("equals", "vip", "true") + "]}";
    Profile notVip = profile("name", "x", "vip", "false");
    // vip false decides the AND from the cheaper boolean condition alone, so the bad pattern never
    // runs; in the same way, vip true settles the OR.
    assertFalse(evaluate(new JsonParser(), and, notVip));
    assertTrue(evaluate(new JsonParser(), or, profile("name", "x", "vip", "true")));
    // With the costs passed as 1, 10 and 2, the pattern condition runs first and its error
    // surfaces.
    assertThrows(InvalidInputException.class, () -> new JsonParser().fromJson(json(and), 1, 10, 2).evaluate(notVip));
  }

  @Test
  public void evaluationErrors() {
    MissingInputException missing = assertThrows(MissingInputException.class,
        () -> evaluate(new JsonParser(), condition("lessThan", "age", "3"), profile()));
    assertEquals("age", missing.getReason());
    // NaN would parse as a double, but it is refused as a profile number.
    assertThrows(InvalidInputException.class,
        () -> evaluate(new JsonParser(), condition("lessThan", "age", "3"), profile("age", "NaN")));
    assertThrows(InvalidInputException.class,
        () -> evaluate(new JsonParser(), condition("equals", "vip", "true"), profile("vip", "yes")));
    // An invalid pattern is reported as bad input when the rule is evaluated; parsing does not
    // check it.
    assertThrows(InvalidInputException.class,
        () -> evaluate(new JsonParser(), condition("stringNotMatchesRegEx", "name", "[a"), profile("name", "a")));
    // Two attributes compared without a schema leave the type unknown, and the comparison throws
    // InvalidConditionException.
    assertThrows(InvalidConditionException.class, () -> evaluate(new JsonParser(),
        "{'equals':[{'attribute':'a'},{'attribute':'b'}]}", profile("a", "1", "b", "1")));
  }

  @Test
  public void badSpecificationsAreSyntaxErrors() {
    String two = condition("equals", "a", "1") + "," + condition("equals", "a", "1");
    // In order: broken JSON, a capitalised operator, AND with no children, OR with one, AND with
    // three, NOT with none or two, an empty operand, and a NaN constant.
    String[] bad = {"{", "{'And':[]}", "{'and':[]}", "{'or':[" + condition("equals", "a", "1") + "]}",
        "{'and':[" + two + "," + condition("equals", "a", "1") + "]}", "{'not':[]}", "{'not':[" + two + "]}",
        "{'lessThan':[{},{'constant':'1'}]}", condition("greaterThan", "age", "NaN")};
    for (String rule : bad) {
      assertThrows(rule, InvalidSyntaxException.class, () -> new JsonParser().fromJson(json(rule)));
    }
    assertThrows(InvalidSyntaxException.class, () -> new JsonParser().fromJson(null));
    Schema schema = new Schema();
    schema.put("vip", "boolean");
    // A boolean attribute with constant yes fails at parse time, whereas yes in a profile fails
    // only on evaluation.
    assertThrows(InvalidSyntaxException.class,
        () -> new JsonParser().withSchema(schema).fromJson(json(condition("equals", "vip", "yes"))));

    // Here the NOT's child is an operand instead of an operator, and the exception's details carry
    // that child as a JsonParser.SpecificationJson under specification.
    InvalidSyntaxException noOperator = assertThrows(InvalidSyntaxException.class,
        () -> new JsonParser().fromJson(json("{'not':[{'attribute':'x'}]}")));
    assertEquals("x", ((JsonParser.SpecificationJson) noOperator.getDetails().get("specification")).getAttribute());
  }

}
