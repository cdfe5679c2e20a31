/*
 * Declares a class with no members, so only its implicit constructor exists.
 */
package app.stub;

public class EmptyStub {
}
