/*
 * Builds a typed schema, parses a JSON rule with it, evaluates the rule for two profiles and
 * prints its JSON, SQL and expression renderings. The schema has to be attached before fromJson,
 * since it fixes each attribute's type for the parser.
 */
import com.intuit.hyrule.Profile;
import com.intuit.hyrule.Rule;
import com.intuit.hyrule.Schema;
import com.intuit.hyrule.parsers.JsonParser;

/**
 * Reads a rule from JSON with a schema, evaluates it against two profiles and prints its renderings.
 */
public class Example {

  public static void main(String[] args) {
    Schema schema = new Schema();
    schema.put("age", "double");
    schema.put("email", "string");
    schema.put("member", "boolean");

    String json = """
        {"and": [
          {"not": [{"lessThan": [{"attribute": "age"}, {"constant": "18"}]}]},
          {"and": [
            {"stringMatchesRegEx": [{"attribute": "email"}, {"constant": "[^@]+@example\\\\.com"}]},
            {"equals": [{"attribute": "member"}, {"constant": "true"}]}
          ]}
        ]}
        """;
    // withSchema checks the schema's type names first and throws InvalidSchemaException on an
    // unknown one.
    Rule rule = new JsonParser().withSchema(schema).fromJson(json);

    Profile adult = new Profile();
    adult.put("age", "34");
    adult.put("email", "ann@example.com");
    adult.put("member", "true");
    Profile minor = new Profile();
    minor.put("age", "16");
    minor.put("email", "bob@example.com");
    minor.put("member", "true");

    System.out.println("adult passes: " + rule.evaluate(adult));
    // The minor fails: 16 < 18 makes the lessThan true, so its NOT and then the whole AND are
    // false.
    System.out.println("minor passes: " + rule.evaluate(minor));
    System.out.println("JSON:       " + rule.toJSONString());
    System.out.println("SQL:        " + rule.generateSQLQuery());
    System.out.println("Expression: " + rule.toExpressionString());
  }

}
