/*
 * Declares an empty public class with no fields or methods.
 */
package walnut.application;

public class Basic {
}
