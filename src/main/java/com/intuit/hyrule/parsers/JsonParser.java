/*
 * Turns a JSON rule specification into a tree of rule nodes wrapped in a Rule. Jackson maps the
 * text onto nested SpecificationJson objects, and fromTO then walks them recursively. The and, or
 * and not keys become InternalNodes. Comparison keys become LeafNodes, each holding a condition
 * built from two operand objects that name either an attribute or a constant. String and numeric
 * operators fix the operand type themselves. For equals and notEquals the type comes from the
 * schema after withSchema has been called, or otherwise from the text of a constant. The parser
 * also keeps per-type cost values that every condition it builds receives, and the four-argument
 * fromJson changes them for every later call on the same instance.
 */
package com.intuit.hyrule.parsers;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.intuit.hyrule.BooleanOperator;
import com.intuit.hyrule.Rule;
import com.intuit.hyrule.Schema;
import com.intuit.hyrule.conditions.BooleanEquals;
import com.intuit.hyrule.conditions.BooleanNotEquals;
import com.intuit.hyrule.conditions.Condition;
import com.intuit.hyrule.conditions.ConditionBoolean;
import com.intuit.hyrule.conditions.ConditionNumber;
import com.intuit.hyrule.conditions.ConditionString;
import com.intuit.hyrule.conditions.Equals;
import com.intuit.hyrule.conditions.GreaterThan;
import com.intuit.hyrule.conditions.GreaterThanEquals;
import com.intuit.hyrule.conditions.LessThan;
import com.intuit.hyrule.conditions.LessThanEquals;
import com.intuit.hyrule.conditions.NotEquals;
import com.intuit.hyrule.conditions.StringEquals;
import com.intuit.hyrule.conditions.StringEqualsExact;
import com.intuit.hyrule.conditions.StringMatchesRegEx;
import com.intuit.hyrule.conditions.StringNotEquals;
import com.intuit.hyrule.conditions.StringNotMatchesRegEx;
import com.intuit.hyrule.exceptions.InvalidConditionException;
import com.intuit.hyrule.exceptions.InvalidSchemaException;
import com.intuit.hyrule.exceptions.InvalidSyntaxException;
import com.intuit.hyrule.tree.InternalNode;
import com.intuit.hyrule.tree.LeafNode;
import com.intuit.hyrule.tree.RuleNode;
import com.intuit.hyrule.util.RegexChecker;
import com.intuit.hyrule.values.BooleanValue;
import com.intuit.hyrule.values.NumberValue;
import com.intuit.hyrule.values.StringValue;
import com.intuit.hyrule.values.UndefinedValue;
import com.intuit.hyrule.values.Value;
import com.wordnik.swagger.annotations.ApiModelProperty;

import java.io.IOException;

/**
 * A class to parse rule specifications in Json format and return a rule
 * <p>
 * Example usage: Rule r = new JsonParser().withSchema( schema ).fromJson( json );
 *
 */
public class JsonParser
{

    /**
     * One JSON node of a rule: either an operator key holding an array of child nodes, or an
     * operand with attribute or constant set. fromTO uses only the first non-null operator key in
     * its own check order. NON_NULL drops null fields when an instance is written back to JSON, so
     * a serialized node shows only the keys it uses.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class SpecificationJson
    {

        /**
         * When read by fromTO, and, or and every comparison key must hold exactly two entries,
         * while not must hold exactly one.
         */
        @ApiModelProperty(required = false)
        private SpecificationJson[] and;

        @ApiModelProperty(required = false)
        private SpecificationJson[] not;

        @ApiModelProperty(required = false)
        private SpecificationJson[] or;

        /**
         * The three string operator keys always build StringValue operands, whatever the constant
         * text looks like.
         */
        @ApiModelProperty(required = false)
        private SpecificationJson[] stringEqualsExact;

        @ApiModelProperty(required = false)
        private SpecificationJson[] stringMatchesRegEx;

        @ApiModelProperty(required = false)
        private SpecificationJson[] stringNotMatchesRegEx;

        @ApiModelProperty(required = false)
        private SpecificationJson[] equals;

        @ApiModelProperty(required = false)
        private SpecificationJson[] notEquals;

        @ApiModelProperty(required = false)
        private SpecificationJson[] greaterThan;

        @ApiModelProperty(required = false)
        private SpecificationJson[] greaterThanEquals;

        @ApiModelProperty(required = false)
        private SpecificationJson[] lessThan;

        @ApiModelProperty(required = false)
        private SpecificationJson[] lessThanEquals;

        /**
         * When a schema is set, the type of this attribute is checked against what the operator
         * expects; attribute takes precedence over constant if a node sets both.
         */
        @ApiModelProperty(required = false)
        private String attribute;

        /**
         * Kept as raw text; numeric and boolean operands parse it later, so the same text may be
         * accepted or rejected depending on the operator.
         */
        @ApiModelProperty(required = false)
        private String constant;

        public SpecificationJson[] getAnd()
        {
            return and;
        }

        public void setAnd( SpecificationJson[] and )
        {
            this.and = and;
        }

        public SpecificationJson[] getNot()
        {
            return not;
        }

        public void setNot( SpecificationJson[] not )
        {
            this.not = not;
        }

        public SpecificationJson[] getOr()
        {
            return or;
        }

        public void setOr( SpecificationJson[] or )
        {
            this.or = or;
        }

        public SpecificationJson[] getEquals()
        {
            return equals;
        }

        public SpecificationJson[] getGreaterThan()
        {
            return greaterThan;
        }

        public void setGreaterThan( SpecificationJson[] greaterThan )
        {
            this.greaterThan = greaterThan;
        }

        public SpecificationJson[] getGreaterThanEquals()
        {
            return greaterThanEquals;
        }

        public void setGreaterThanEquals( SpecificationJson[] greaterThanEquals )
        {
            this.greaterThanEquals = greaterThanEquals;
        }

        public SpecificationJson[] getLessThan()
        {
            return lessThan;
        }

        public void setLessThan( SpecificationJson[] lessThan )
        {
            this.lessThan = lessThan;
        }

        public SpecificationJson[] getLessThanEquals()
        {
            return lessThanEquals;
        }

        public void setLessThanEquals( SpecificationJson[] lessThanEquals )
        {
            this.lessThanEquals = lessThanEquals;
        }

        public SpecificationJson[] getStringEqualsExact()
        {
            return stringEqualsExact;
        }

        public void setStringEqualsExact( SpecificationJson[] stringEqualsExact )
        {
            this.stringEqualsExact = stringEqualsExact;
        }

        public SpecificationJson[] getNotEquals()
        {
            return notEquals;
        }

        public void setNotEquals( SpecificationJson[] notEquals )
        {
            this.notEquals = notEquals;
        }

        public void setEquals( SpecificationJson[] equals )
        {
            this.equals = equals;
        }

        public SpecificationJson[] getStringMatchesRegEx()
        {
            return stringMatchesRegEx;
        }

        public void setStringMatchesRegEx( SpecificationJson[] stringMatchesRegEx )
        {
            this.stringMatchesRegEx = stringMatchesRegEx;
        }

        public SpecificationJson[] getStringNotMatchesRegEx()
        {
            return stringNotMatchesRegEx;
        }

        public void setStringNotMatchesRegEx( SpecificationJson[] stringNotMatchesRegEx )
        {
            this.stringNotMatchesRegEx = stringNotMatchesRegEx;
        }

        public String getAttribute()
        {
            return attribute;
        }

        public void setAttribute( String attribute )
        {
            this.attribute = attribute;
        }

        public String getConstant()
        {
            return constant;
        }

        public void setConstant( String constant )
        {
            this.constant = constant;
        }
    }

    private final ObjectMapper mapper; // Jackson Object Mapper to convert json to object
    /**
     * Stays null, and usingSchema stays false, until withSchema runs; usingSchema decides whether
     * attribute types are validated at all.
     */
    private Schema schema;
    private boolean usingSchema;

    /**
     * Each condition receives the cost for its operand type: string comparisons get stringCost,
     * numeric ones doubleCost and boolean equality booleanCost; the constructor defaults are 10, 1
     * and 2.
     */
    private double stringCost;
    private double booleanCost;
    private double doubleCost;

    /**
     * Constructor for creating a Json Parser without a schema
     */
    public JsonParser()
    {
        this.mapper = new ObjectMapper();
        this.usingSchema = false;
        this.stringCost = 10;
        this.booleanCost = 1;
        this.doubleCost = 2;
    }

    /**
     * Returns this for chaining. A null schema raises InvalidSchemaException, and checkValid runs
     * before usingSchema is set, so a failing check leaves usingSchema unchanged even though the
     * schema field already holds s.
     */
    public JsonParser withSchema( Schema s )
    {
        this.schema = s;
        if ( s == null ) {
            throw new InvalidSchemaException( "Schema is null" );
        }
        s.checkValid();
        this.usingSchema = true;
        return this;
    }

    private SpecificationJson parse( String rawSpecification )
    {
        try {
            // Jackson reports malformed JSON and, under its default settings, keys not declared in
            // SpecificationJson as IOExceptions; both become InvalidSyntaxException with a fixed
            // message, and the Jackson exception is not attached as its cause.
            return mapper.readValue( rawSpecification, SpecificationJson.class );
        } catch ( IOException e ) {
            throw new InvalidSyntaxException( "Syntax error in the rule specification" );
        }
    }

    /**
     * Returns a rule object by converting the json rule specification.
     *
     * @param rawSpecification Specification String to convert
     * @return a rule object
     */
    public Rule fromJson( String rawSpecification )
    {
        if ( rawSpecification == null ) {
            throw new InvalidSyntaxException( "Specification String was null" );
        }
        // The whole tree is built before Rule is constructed, so any syntax, schema or type error
        // surfaces from this call; the schema passed on is null when withSchema was never called.
        return new Rule( fromTO( parse( rawSpecification ) ), schema );
    }

    /**
     * Returns a rule object by converting the json rule specification. Uses the cost input to set new  costs
     *
     * @param rawSpecification Specification String to convert
     * @param _stringCost  New String cost value
     * @param _booleanCost New Boolean cost value
     * @param _doubleCost New Double cost value
     * @return a rule object
     */
    public Rule fromJson( String rawSpecification, double _stringCost, double _booleanCost, double _doubleCost )
    {
        // The costs are stored before the null check, so they stay changed even when this call
        // throws, and they also apply to every later fromJson on this instance.
        this.stringCost = _stringCost;
        this.booleanCost = _booleanCost;
        this.doubleCost= _doubleCost;
        if ( rawSpecification == null ) {
            throw new InvalidSyntaxException( "Specification String was null" );
        }
        return new Rule( fromTO( parse( rawSpecification ) ), schema );
    }

    /**
     * Returns a rule node by converting the transfer object node.
     *
     * @param to Node to be converted
     * @return a rule node
     */
    public RuleNode fromTO( SpecificationJson to )
    {
        //Case And Operator
        if ( to.and != null ) {
            // Keys are tried in a fixed order: and, or, not, the three string operators, equals,
            // notEquals, lessThan, lessThanEquals, greaterThan, greaterThanEquals. The first
            // non-null key decides the node, and checkArrayLength runs before indexing so that [0]
            // and [1] exist.
            checkArrayLength( to.getAnd() );
            // Children are converted recursively, left before right, so {"and":[A,B]} becomes
            // InternalNode(AND, fromTO(A), fromTO(B)), and an error in A is the one reported.
            return new InternalNode( BooleanOperator.AND, fromTO( to.and[0] ), fromTO( to.and[1] ) );
        } // Case Or Operator
        else if ( to.or != null ) {
            checkArrayLength( to.getOr() );
            return new InternalNode( BooleanOperator.OR, fromTO( to.or[0] ), fromTO( to.or[1] ) );

        } // Case Not Operator
        else if ( to.not != null ) {

            // NOT takes a single child, so it has its own length check instead of
            // checkArrayLength.
            if ( to.getNot().length == 0 ) {
                throw new InvalidSyntaxException( "Not Node missing child" );
            }
            else if ( to.not.length > 1 ) {
                throw new InvalidSyntaxException( "Only one child per NOT operator" );
            }
            return new InternalNode( BooleanOperator.NOT, fromTO( to.not[0] ) );

        } // Case String Equals Exact Condition
        else if ( to.stringEqualsExact != null ) {
            checkArrayLength( to.getStringEqualsExact() );
            // Both operands may be attributes, both constants, or one of each; in schema mode an
            // attribute operand must have the string datatype or InvalidConditionException is
            // thrown.
            StringValue left = createStringValueForCondition( "stringEqualsExact", to.getStringEqualsExact()[0] );
            StringValue right = createStringValueForCondition( "stringEqualsExact", to.getStringEqualsExact()[1] );

            StringEqualsExact condition = new StringEqualsExact( left, right, this.stringCost );
            return new LeafNode( condition );
        } // Case String Matches RegEx Condition
        else if ( to.stringMatchesRegEx != null ) {
            checkArrayLength( to.getStringMatchesRegEx() );
            StringValue left = createStringValueForCondition( "stringMatchesRegEx", to.getStringMatchesRegEx()[0] );
            StringValue right = createStringValueForCondition( "stringMatchesRegEx", to.getStringMatchesRegEx()[1] );
            // The right operand is stored as given here; nothing in this parser compiles or checks
            // it as a regular expression.
            StringMatchesRegEx condition = new StringMatchesRegEx( left, right, this.stringCost );
            return new LeafNode( condition );
        } // Case String Doesn't Match RegEx Condition
        else if ( to.stringNotMatchesRegEx != null ) {
            checkArrayLength( to.getStringNotMatchesRegEx() );
            StringValue left = createStringValueForCondition( "stringNotMatchesRegEx", to.getStringNotMatchesRegEx()[0] );
            StringValue right = createStringValueForCondition( "stringNotMatchesRegEx", to.getStringNotMatchesRegEx()[1] );

            StringNotMatchesRegEx condition = new StringNotMatchesRegEx( left, right, this.stringCost );
            return new LeafNode( condition );
        } // Case Equals Condition, datatype taken from schema or constants
        else if ( to.equals != null ) {
            checkArrayLength( to.getEquals() );
            // Only equals and notEquals choose their operand type at parse time; getDatatype picks
            // it once, and both operands are then built for that same type.
            String datatype = getDatatype( to.getEquals() );

            // Trace without a schema: {"equals":[{"attribute":"x"},{"constant":"true"}]} gives
            // datatype "boolean", so both values are BooleanValues (attribute x, constant true)
            // and the leaf holds BooleanEquals with booleanCost.
            Value left = createValueForCondition( "equals", datatype, to.getEquals()[0] );
            Value right = createValueForCondition( "equals", datatype, to.getEquals()[1] );

            Condition condition = createEqualsCondition( datatype, left, right );
            return new LeafNode( condition );
        } // Case Not Equals Condition, datatype taken from schema or constants
        else if ( to.notEquals != null ) {
            checkArrayLength( to.getNotEquals() );
            String datatype = getDatatype( to.getNotEquals() );

            // op appears only in schema mismatch messages; on the string path
            // createValueForCondition prefixes it with "string".
            Value left = createValueForCondition( "NotEquals", datatype, to.getNotEquals()[0] );
            Value right = createValueForCondition( "NotEquals", datatype, to.getNotEquals()[1] );

            Condition condition = createNotEqualsCondition( datatype, left, right );
            return new LeafNode( condition );
        } // Case Double Less Than Condition
        else if ( to.lessThan != null ) {
            checkArrayLength( to.getLessThan() );
            // Numeric comparisons always build NumberValue operands: a constant must pass
            // RegexChecker.checkDouble, and in schema mode an attribute must have the numeric
            // datatype.
            NumberValue left = createNumberValueForCondition( "lessThan", to.getLessThan()[0] );
            NumberValue right = createNumberValueForCondition( "lessThan", to.getLessThan()[1] );

            LessThan condition = new LessThan( left, right , this.doubleCost);
            return new LeafNode( condition );

        } // Case Double Less Than Equals Condition
        else if ( to.lessThanEquals != null ) {
            checkArrayLength( to.getLessThanEquals() );
            NumberValue left = createNumberValueForCondition( "lessThanEquals", to.getLessThanEquals()[0] );
            NumberValue right = createNumberValueForCondition( "lessThanEquals", to.getLessThanEquals()[1] );

            LessThanEquals condition = new LessThanEquals( left, right, this.doubleCost );
            return new LeafNode( condition );

        } // Case Double Greater Than Condition
        else if ( to.greaterThan != null ) {
            checkArrayLength( to.getGreaterThan() );
            NumberValue left = createNumberValueForCondition( "greaterThan", to.getGreaterThan()[0] );
            NumberValue right = createNumberValueForCondition( "greaterThan", to.getGreaterThan()[1] );

            GreaterThan condition = new GreaterThan( left, right, this.doubleCost );
            return new LeafNode( condition );

        } // Case Double Greater Than Equals Condition
        else if ( to.greaterThanEquals != null ) {
            checkArrayLength( to.getGreaterThanEquals() );
            NumberValue left = createNumberValueForCondition( "greaterThanEquals", to.getGreaterThanEquals()[0] );
            NumberValue right = createNumberValueForCondition( "greaterThanEquals", to.getGreaterThanEquals()[1] );

            GreaterThanEquals condition = new GreaterThanEquals( left, right , this.doubleCost);
            return new LeafNode( condition );

        } // No known operator present
        else {
            // Reached when no recognised key is non-null, for example an empty object or a bare
            // operand node where an operator is expected; the node itself is attached to the
            // exception.
            throw new InvalidSyntaxException( to, "Unexpected malformed expression, see details for transfer object" );
        }
    }

    /**
     * The casts rely on createValueForCondition having built values for the same datatype; any
     * datatype other than "double" or "boolean" falls through to StringEquals with stringCost.
     */
    private Condition createEqualsCondition( String datatype, Value left, Value right )
    {
        switch ( datatype ) {
            case "double":
                return new Equals( (NumberValue)left, (NumberValue)right , this.doubleCost);
            case "boolean":
                return new BooleanEquals( (BooleanValue)left, (BooleanValue)right, this.booleanCost );
            default:
                return new StringEquals( (StringValue)left, (StringValue)right , this.stringCost);

        }
    }

    /**
     * Mirrors createEqualsCondition, choosing the negated condition for each datatype with the
     * same cost mapping.
     */
    private Condition createNotEqualsCondition( String datatype, Value left, Value right )
    {
        switch ( datatype ) {
            case "double":
                return new NotEquals( (NumberValue)left, (NumberValue)right, this.doubleCost );
            case "boolean":
                return new BooleanNotEquals( (BooleanValue)left, (BooleanValue)right , this.booleanCost);
            default:
                return new StringNotEquals( (StringValue)left, (StringValue)right, this.stringCost );

        }
    }

    /**
     * Sends each datatype to its matching operand builder. Any other datatype, such as "undefined"
     * when both operands are attributes and no schema is set, yields an UndefinedValue holding the
     * operand's constant, which is null for an attribute operand.
     */
    private Value createValueForCondition( String op, String datatype, SpecificationJson to )
    {
        switch ( datatype ) {
            case "double":
                return createNumberValueForCondition( op, to );
            case "boolean":
                return createBooleanValueForCondition( "booleanEquals", to );
            case "string":
                return createStringValueForCondition( "string" + op, to );
            default:
                return new UndefinedValue( to.getConstant() );

        }
    }

    /**
     * With a schema the type comes from the first operand that names an attribute; without a
     * schema, or when both operands are constants, it is inferred from a constant.
     */
    private String getDatatype( SpecificationJson[] to )
    {
        if ( this.usingSchema ) {
            return getDatatypeFromSchema( to );
        }
        else {
            return getInferredDatattype( to );
        }
    }

    /**
     * Only one constant is inspected: to[0] wins when both are constants, so
     * {"equals":[{"constant":"1"},{"constant":"abc"}]} is typed from "1", and "abc" must then pass
     * the numeric check too.
     */
    private String getInferredDatattype( SpecificationJson[] to )
    {
        if ( to[0].getConstant() != null ) {
            return checkDatatypeforConstants( to[0].getConstant() );
        }
        else if ( to[1].getConstant() != null ) {
            return checkDatatypeforConstants( to[1].getConstant() );
        }

        return "undefined";
    }

    private String checkDatatypeforConstants( String constant )
    {
        // The numeric check runs first, so "1" is typed double; "True" in any case is typed
        // boolean, and text passing neither check is typed string.
        if ( RegexChecker.checkDouble( constant ) ) {
            return "double";
        }
        else if ( constant.equalsIgnoreCase( "true" ) || constant.equalsIgnoreCase( "false" ) ) {
            return "boolean";
        }
        else {
            return "string";
        }
    }

    private String getDatatypeFromSchema( SpecificationJson[] to )
    {
        if ( to[0].getAttribute() != null ) {
            return retreiveDatatypeFromSchema( to[0].getAttribute() );

        }
        else if ( to[1].getAttribute() != null ) {
            return retreiveDatatypeFromSchema( to[1].getAttribute() );

        }

        // Reached when neither operand names an attribute, that is when both are constants, which
        // have no schema entry.
        return getInferredDatattype( to );
    }

    private String retreiveDatatypeFromSchema( String attribute )
    {
        // An attribute absent from the schema is rejected here instead of being treated as
        // undefined; callers then match the returned type name against "double", "boolean" and
        // "string".
        if ( this.schema.containsKey( attribute ) ) {
            return this.schema.get( attribute );
        }
        else {
            throw new InvalidSchemaException( "Attribute " + attribute + " is missing in schema" );
        }
    }

    private void checkAttributeAgainstSchema( String op, String key, String dataType )
    {
        // Called only in schema mode, from the attribute value builders. The message reports both
        // the type the operator expects and the type the schema gives the key.
        if ( !this.schema.validate( key, dataType ) ) {

            throw new InvalidConditionException(
                    "Operator " + op + " expects attributes of type " + dataType + ", but given attribute " + key + " is of type "
                            + this.schema.getAttributeType( key ) + " according to schema." );
        }

    }

    private void checkArrayLength( SpecificationJson[] to )
    {

        // Requires exactly two operands for binary nodes, with a separate message for zero, one
        // and more than two. Callers pass only arrays they have already found non-null.
        if ( to.length == 0 ) {
            throw new InvalidSyntaxException( "No operand given, expected two" );
        }
        else if ( to.length == 1 ) {
            throw new InvalidSyntaxException( "Only one operand given, expected two" );
        }
        else if ( to.length > 2 ) {
            throw new InvalidSyntaxException( "To many operands, expected two" );
        }
    }

    /**
     * Returns a String value node by converting the transfer object node.
     *
     * @param op String operator name
     * @param to String transfer object node represents the operand
     * @return a string value node
     */
    private StringValue createStringValueForCondition( String op, SpecificationJson to )
    {
        // Attribute is checked first, so a node that sets both keeps only the attribute; a node
        // with neither is rejected.
        if ( to.attribute != null ) {
            return createAttributeStringValue( op, to );
        }
        else if ( to.constant != null ) {
            return createConstantStringValue( to );
        }
        else {
            throw new InvalidSyntaxException( "Operand is empty" );
        }

    }

    private StringValue createAttributeStringValue( String op, SpecificationJson to )
    {
        StringValue value = new StringValue();
        // Without a schema any attribute name is accepted here, and its type is not checked.
        if ( this.usingSchema ) {
            checkAttributeAgainstSchema( op, to.attribute, ConditionString.expectedDatatype() );

        }
        value.setAttribute( to.attribute );
        return value;
    }

    private StringValue createConstantStringValue( SpecificationJson to )
    {
        StringValue value = new StringValue();

        // The constant text is stored unchanged, with no case folding or trimming.
        value.setConstant( to.constant );
        return value;

    }

    /**
     * Returns a Number value node by converting the transfer object node.
     *
     * @param op String operator name
     * @param to String transfer object node represents the operand
     * @return a Number value node
     */
    private NumberValue createNumberValueForCondition( String op, SpecificationJson to )
    {
        // Same precedence as the string builder: attribute first, then constant, otherwise
        // "Operand is empty".
        if ( to.attribute != null ) {
            return createAttributeNumberValue( op, to );
        }
        else if ( to.constant != null ) {
            return createConstantNumberValue( to );
        }
        else {
            throw new InvalidSyntaxException( "Operand is empty" );
        }

    }

    private NumberValue createAttributeNumberValue( String op, SpecificationJson to )
    {
        NumberValue value = new NumberValue();
        if ( this.usingSchema ) {
            checkAttributeAgainstSchema( op, to.attribute, ConditionNumber.expectedDatatype() );

        }
        value.setAttribute( to.attribute );
        return value;
    }

    private NumberValue createConstantNumberValue( SpecificationJson to )
    {
        NumberValue value = new NumberValue();
        // Text rejected by checkDouble never reaches Double.parseDouble and is reported as
        // InvalidSyntaxException.
        if ( RegexChecker.checkDouble( to.constant ) ) {

            double numberInput = Double.parseDouble( to.constant );
            value.setConstant( numberInput );
        }
        else {
            throw new InvalidSyntaxException( "Double Value not in correct format" );
        }
        return value;

    }

    /**
     * Returns a Boolean value node by converting the transfer object node.
     *
     * @param op String operator name
     * @param to String transfer object node represents the operand
     * @return a Boolean value node
     */
    private BooleanValue createBooleanValueForCondition( String op, SpecificationJson to )
    {

        // For equals and notEquals this builder is reached only when the chosen datatype is
        // "boolean".
        if ( to.attribute != null ) {
            return createAttributeBooleanValue( op, to );
        }
        else if ( to.constant != null ) {
            return createConstantBooleanValue( to );
        }
        else {
            throw new InvalidSyntaxException( "Operand is empty" );
        }
    }

    private BooleanValue createAttributeBooleanValue( String op, SpecificationJson to )
    {
        BooleanValue value = new BooleanValue();
        if ( this.usingSchema ) {
            checkAttributeAgainstSchema( op, to.attribute, ConditionBoolean.expectedDatatype() );

        }
        value.setAttribute( to.attribute );
        return value;

    }

    private BooleanValue createConstantBooleanValue( SpecificationJson to )
    {
        BooleanValue value = new BooleanValue();

        // Case is ignored here, as it is by Boolean.parseBoolean, so "TRUE" becomes true and
        // "False" becomes false; other text such as "yes" is rejected.
        if ( to.constant.equalsIgnoreCase( "true" ) | to.constant.equalsIgnoreCase( "false" ) ) {
            value.setConstant( Boolean.parseBoolean( to.constant ) );
        }
        else {
            throw new InvalidSyntaxException( "Boolean Value not in correct format" );
        }
        return value;
    }

}
