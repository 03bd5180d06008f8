/*
 * Contract for parsing a character source into a token vector while reporting lexing errors to a
 * catcher.
 */
package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.LexErrorCatcher;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.language.CharacterSource;

public interface WBaseParser {
	void doParse(SimpleVector<WBaseToken> tokenizing, CharacterSource source, LexErrorCatcher lexErrorCatcher);
}
