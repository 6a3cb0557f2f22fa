package com.intuit.hyrule;

import java.util.HashMap;

/**
 * The input a rule is evaluated against: attribute name to value, as text. The operands read and
 * convert the text to the type their condition needs.
 */
public class Profile extends HashMap<String, String> {

  private static final long serialVersionUID = 1L;

}
