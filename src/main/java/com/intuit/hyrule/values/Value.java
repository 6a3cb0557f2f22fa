package com.intuit.hyrule.values;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.MissingInputException;

/**
 * An operand of a condition: the name of an attribute read from the profile, or a constant when no
 * attribute is set. Subclasses hold the constant in their own type.
 */
public abstract class Value {

  protected String attribute;

  public void setAttribute(String _attribute) {
    attribute = _attribute;
  }

  /**
   * The constant as text, as the JSON form writes it.
   */
  protected abstract String constantText();

  /**
   * The attribute's text in the profile.
   */
  protected String read(Profile profile) {
    String text = profile.get(attribute);
    if (text == null) {
      throw new MissingInputException(attribute);
    }
    return text;
  }

  public String toJSONString() {
    String key = attribute != null ? "attribute" : "constant";
    String text = attribute != null ? attribute : constantText();
    return "{\"" + key + "\":\"" + new String(JsonStringEncoder.getInstance().quoteAsString(text)) + "\"}";
  }

  @Override
  public String toString() {
    return attribute != null ? attribute : constantText();
  }

}
