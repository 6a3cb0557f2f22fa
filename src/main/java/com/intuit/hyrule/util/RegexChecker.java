package com.intuit.hyrule.util;

import java.util.regex.Pattern;

/**
 * Tells whether text is a plain decimal number: an optional sign, digits with an optional fraction,
 * and an optional exponent. Every such text is read by Double.parseDouble; "NaN", "Infinity", hex
 * and type suffixes such as "1d", which parseDouble also reads, are refused.
 */
public class RegexChecker {

  private static final Pattern DOUBLE = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

  public static boolean checkDouble(String _text) {
    return DOUBLE.matcher(_text).matches();
  }

}
