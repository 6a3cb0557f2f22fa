package com.intuit.hyrule;

import com.intuit.hyrule.conditions.ConditionBoolean;
import com.intuit.hyrule.conditions.ConditionNumber;
import com.intuit.hyrule.conditions.ConditionString;
import com.intuit.hyrule.exceptions.InvalidSchemaException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attribute name to type name, the type being "string", "double" or "boolean". A parser given a
 * schema checks each attribute of a rule against it.
 */
public class Schema extends HashMap<String, String> {

  private static final long serialVersionUID = 1L;
  private static final List<String> TYPES = List.of(ConditionString.expectedDatatype(),
      ConditionNumber.expectedDatatype(), ConditionBoolean.expectedDatatype());

  public void checkValid() {
    for (Map.Entry<String, String> entry : entrySet()) {
      if (!TYPES.contains(entry.getValue())) {
        throw new InvalidSchemaException("Attribute " + entry.getKey() + " has unknown type " + entry.getValue());
      }
    }
  }

  public boolean validate(String _key, String _type) {
    return _type.equals(get(_key));
  }

  public String getAttributeType(String _key) {
    return get(_key);
  }

}
