package com.intuit.hyrule.util;

import java.util.HashMap;

/**
 * Builds the details map of an exception in one expression: new HashMapBuilder().put(k, v).build().
 */
public class HashMapBuilder {

  private final HashMap<String, Object> map = new HashMap<>();

  public HashMapBuilder put(String _key, Object _value) {
    map.put(_key, _value);
    return this;
  }

  public HashMap<String, Object> build() {
    return map;
  }

}
