/*
 * Builds one instance of each of the seven exception types and checks that their error codes,
 * collected into a set, are all distinct.
 */
package com.intuit.hyrule.exceptions;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;

/**
 * A caller tells the library's errors apart by their codes.
 */
public class ErrorCodeTest {

  @Test
  public void eachExceptionTypeHasItsOwnCode() {
    List<HyruleBaseException> all = List.of(new InvalidInputException("r"), new InvalidConditionException("r"),
        new InvalidSchemaException("r"), new InvalidSyntaxException("r"), new HyruleCacheException("r"),
        new MissingInputException("r"), new TreeStructureException("r"));
    Set<Integer> codes = all.stream().map(HyruleBaseException::getErrorCode).collect(Collectors.toSet());
    // Any shared code would collapse in the set and leave it smaller than the list.
    assertEquals(all.size(), codes.size());
  }

}
