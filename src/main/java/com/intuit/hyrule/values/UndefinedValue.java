package com.intuit.hyrule.values;

import com.intuit.hyrule.Profile;
import com.intuit.hyrule.exceptions.InvalidConditionException;

/**
 * An operand of equals or notEquals whose type could not be found, such as two attributes compared
 * without a schema. It cannot be evaluated.
 */
public class UndefinedValue extends StringValue {

  public UndefinedValue(String _constant) {
    setConstant(_constant);
  }

  @Override
  public String getValue(Profile profile) {
    throw new InvalidConditionException("the datatype of the operands could not be determined");
  }

}
