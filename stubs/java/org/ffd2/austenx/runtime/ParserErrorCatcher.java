/*
 * Stand-in for the org.ffd2.austenx.runtime library (the runtime of the Austen lexer and packrat
 * parser generator, not available from any registry). Written from its callers in walnut.austen
 * and walnut.compile.base.
 */
package org.ffd2.austenx.runtime;

/**
 * One catcher for both the lexing and the parsing errors of a file.
 */
public interface ParserErrorCatcher extends LexErrorCatcher, PackratErrorCatcher {
}
