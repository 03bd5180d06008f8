/*
 * Builds a table-driven lexer and hands the tokens it recognises to a BaseTable. The constructor
 * fills one EngineDesign with 66 encoded states. Each parse forms a fresh DFAEngine from that
 * design and installs 51 StateOperation objects, at indices 0 to 50, all bound to the caller's
 * BaseTable. Most operations pass one token, with the line and character position the engine
 * reports, to a matching BaseTable method. A few slice or convert the matched text first, and the
 * rest only switch the engine's base state, count a line, or do nothing. NormalParser is the
 * WBaseParser entry point that wraps the caller's token vector and starts a parse.
 */
package walnut.austen.lexi.main;

import org.ffd2.austenx.runtime.AustenUtil;
import org.ffd2.austenx.runtime.DFAEngine;
import org.ffd2.austenx.runtime.EngineDesign;
import org.ffd2.austenx.runtime.LexErrorCatcher;
import org.ffd2.austenx.runtime.OperationEnvironment;
import org.ffd2.austenx.runtime.StateOperation;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.language.CharacterSource;

import walnut.austen.lexi.tokens.BaseTable;
import walnut.austen.lexi.tokens.WBaseParser;
import walnut.austen.lexi.tokens.WBaseToken;

/**
 * Its only field is the state design built in the constructor. Everything tied to one parse lives
 * in the engine and the BaseTable created for that call, so one instance can back any number of
 * NormalParser objects.
 */
public final class BaseLexParser {

	/**
	 * Written once by the constructor. After that the shown code only reads it, through
	 * formEngine, once per parse.
	 */
	private final EngineDesign engineDesign_;
	
	/**
	 * Fills the design in five batches. buildStates0 to buildStates4 cover states 0–14, 15–29,
	 * 30–44, 45–59 and 60–65. The ranges have no gaps and no overlaps, so each index below the
	 * declared state count of 66 is set exactly once.
	 */
	public BaseLexParser() {
		// The first count, 66, matches the state indices 0 to 65 set by the buildStates methods.
		// The second, 51, matches the operation indices 0 to 50 filled in buildEngine. The shown
		// operations read position variables with indices 0 through 5, six in all.
		engineDesign_ = new EngineDesign(66, 51, 6);
		buildStates0(engineDesign_);
		buildStates1(engineDesign_);
		buildStates2(engineDesign_);
		buildStates3(engineDesign_);
		buildStates4(engineDesign_);
	}
	
	/**
	 * Forms a new engine from the shared design and fills every operation slot with an object
	 * holding the given BaseTable. An engine is therefore tied to one table and is rebuilt for
	 * each parse. The slots are numbered so that index i holds NewOperatin i, and each object also
	 * gets this parser as its parent.
	 */
	private final DFAEngine buildEngine(final BaseTable tokenUser) {
		// A new engine is formed on each call, so engines built for different tables never share
		// operation objects.
		final DFAEngine engine = engineDesign_.formEngine();
		engine.setOperation(0, new NewOperatin0(tokenUser, this));
		engine.setOperation(1, new NewOperatin1(tokenUser, this));
		engine.setOperation(2, new NewOperatin2(tokenUser, this));
		engine.setOperation(3, new NewOperatin3(tokenUser, this));
		engine.setOperation(4, new NewOperatin4(tokenUser, this));
		engine.setOperation(5, new NewOperatin5(tokenUser, this));
		engine.setOperation(6, new NewOperatin6(tokenUser, this));
		engine.setOperation(7, new NewOperatin7(tokenUser, this));
		engine.setOperation(8, new NewOperatin8(tokenUser, this));
		engine.setOperation(9, new NewOperatin9(tokenUser, this));
		engine.setOperation(10, new NewOperatin10(tokenUser, this));
		engine.setOperation(11, new NewOperatin11(tokenUser, this));
		engine.setOperation(12, new NewOperatin12(tokenUser, this));
		engine.setOperation(13, new NewOperatin13(tokenUser, this));
		engine.setOperation(14, new NewOperatin14(tokenUser, this));
		engine.setOperation(15, new NewOperatin15(tokenUser, this));
		engine.setOperation(16, new NewOperatin16(tokenUser, this));
		engine.setOperation(17, new NewOperatin17(tokenUser, this));
		engine.setOperation(18, new NewOperatin18(tokenUser, this));
		engine.setOperation(19, new NewOperatin19(tokenUser, this));
		engine.setOperation(20, new NewOperatin20(tokenUser, this));
		engine.setOperation(21, new NewOperatin21(tokenUser, this));
		engine.setOperation(22, new NewOperatin22(tokenUser, this));
		engine.setOperation(23, new NewOperatin23(tokenUser, this));
		engine.setOperation(24, new NewOperatin24(tokenUser, this));
		engine.setOperation(25, new NewOperatin25(tokenUser, this));
		engine.setOperation(26, new NewOperatin26(tokenUser, this));
		engine.setOperation(27, new NewOperatin27(tokenUser, this));
		engine.setOperation(28, new NewOperatin28(tokenUser, this));
		engine.setOperation(29, new NewOperatin29(tokenUser, this));
		engine.setOperation(30, new NewOperatin30(tokenUser, this));
		engine.setOperation(31, new NewOperatin31(tokenUser, this));
		engine.setOperation(32, new NewOperatin32(tokenUser, this));
		engine.setOperation(33, new NewOperatin33(tokenUser, this));
		engine.setOperation(34, new NewOperatin34(tokenUser, this));
		engine.setOperation(35, new NewOperatin35(tokenUser, this));
		engine.setOperation(36, new NewOperatin36(tokenUser, this));
		engine.setOperation(37, new NewOperatin37(tokenUser, this));
		engine.setOperation(38, new NewOperatin38(tokenUser, this));
		engine.setOperation(39, new NewOperatin39(tokenUser, this));
		engine.setOperation(40, new NewOperatin40(tokenUser, this));
		engine.setOperation(41, new NewOperatin41(tokenUser, this));
		engine.setOperation(42, new NewOperatin42(tokenUser, this));
		engine.setOperation(43, new NewOperatin43(tokenUser, this));
		engine.setOperation(44, new NewOperatin44(tokenUser, this));
		engine.setOperation(45, new NewOperatin45(tokenUser, this));
		engine.setOperation(46, new NewOperatin46(tokenUser, this));
		engine.setOperation(47, new NewOperatin47(tokenUser, this));
		engine.setOperation(48, new NewOperatin48(tokenUser, this));
		engine.setOperation(49, new NewOperatin49(tokenUser, this));
		engine.setOperation(50, new NewOperatin50(tokenUser, this));
		return engine;
	}
	
	// Encoded DFA transition tables, one setState call per state.
	private static final void buildStates0(final EngineDesign engineDesign) {
		// State 0 is the index that operation 47 passes to setBaseState.
		engineDesign.setState(0, 111, 50, 110, 64, 88, 99, 42, 120, 111, 48, 88, 99, 10, 120, 111, 48, 110, 65, 88, 99, 13, 120, 111, 50, 88, 97, 120, 88);
		// State 1 is the index that operation 44 passes to setBaseState. It is the only operation
		// that selects it.
		engineDesign.setState(1, 111, 0, 88, 99, 10, 120, 111, 0, 110, 63, 88, 99, 13, 120, 111, 1, 88, 97, 120, 88);
		// State 2 is the index passed to processText in doParseForNormal. It is also the index
		// that operations 0 and 49 restore through setBaseState. Its sequence is by far the
		// longest of the three base states.
		engineDesign.setState(2, 111, 45, 110, 3, 88, 99, 13, 120, 111, 43, 110, 4, 88, 114, 48, 57, 120, 108, 2, 108, 4, 110, 5, 88, 99, 39, 120, 111, 36, 110, 6, 88, 99, 47, 120, 111, 41, 110, 7, 88, 99, 102, 120, 111, 41, 110, 8, 88, 99, 116, 120, 111, 41, 110, 9, 88, 99, 115, 120, 111, 11, 110, 10, 88, 99, 99, 120, 111, 9, 110, 11, 88, 99, 97, 120, 111, 41, 110, 12, 88, 99, 105, 120, 111, 41, 110, 13, 88, 99, 111, 120, 111, 12, 110, 14, 88, 99, 100, 120, 111, 10, 110, 15, 88, 99, 98, 120, 111, 41, 110, 16, 88, 99, 114, 120, 111, 7, 88, 99, 91, 120, 111, 8, 88, 99, 93, 120, 111, 18, 88, 99, 33, 120, 111, 19, 88, 99, 38, 120, 111, 20, 88, 99, 64, 120, 111, 21, 88, 99, 46, 120, 111, 22, 88, 99, 123, 120, 111, 23, 88, 99, 125, 120, 111, 24, 88, 99, 40, 120, 111, 25, 88, 99, 41, 120, 111, 26, 88, 99, 59, 120, 111, 27, 88, 99, 58, 120, 111, 28, 88, 99, 124, 120, 111, 29, 88, 99, 45, 120, 111, 30, 88, 99, 36, 120, 111, 31, 88, 99, 44, 120, 111, 32, 88, 99, 61, 120, 111, 33, 88, 99, 63, 120, 111, 34, 88, 99, 43, 120, 111, 35, 88, 99, 42, 120, 111, 37, 88, 99, 92, 120, 108, 0, 104, 1, 110, 17, 88, 99, 34, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 45, 88, 99, 10, 120, 111, 46, 88, 99, 9, 120, 111, 46, 88, 99, 32, 120, 88);
		engineDesign.setState(3, 111, 45, 88, 99, 10, 120, 88);
		engineDesign.setState(4, 111, 43, 110, 4, 88, 114, 48, 57, 120, 110, 61, 88, 99, 46, 120, 88);
		engineDesign.setState(5, 104, 3, 110, 58, 88, 99, 41, 120, 104, 3, 110, 58, 88, 99, 40, 120, 104, 3, 110, 59, 88, 99, 92, 120, 104, 3, 110, 58, 88, 99, 42, 120, 104, 3, 110, 58, 88, 99, 36, 120, 104, 3, 110, 58, 88, 99, 44, 120, 104, 3, 110, 58, 88, 99, 43, 120, 104, 3, 110, 58, 88, 99, 45, 120, 104, 3, 110, 58, 88, 99, 46, 120, 104, 3, 110, 58, 88, 99, 38, 120, 104, 3, 110, 58, 88, 114, 97, 122, 120, 104, 3, 110, 58, 88, 114, 65, 90, 120, 104, 3, 110, 58, 88, 114, 48, 57, 120, 104, 3, 110, 58, 88, 99, 32, 120, 104, 3, 110, 58, 88, 114, 35, 38, 120, 104, 3, 110, 58, 88, 114, 40, 46, 120, 104, 3, 110, 58, 88, 114, 128, 65536, 120, 104, 3, 110, 58, 88, 99, 60, 120, 104, 3, 110, 58, 88, 99, 62, 120, 104, 3, 110, 58, 88, 99, 64, 120, 104, 3, 110, 58, 88, 99, 33, 120, 104, 3, 110, 58, 88, 99, 95, 120, 104, 3, 110, 58, 88, 99, 91, 120, 104, 3, 110, 58, 88, 99, 93, 120, 104, 3, 110, 58, 88, 99, 61, 120, 104, 3, 110, 58, 88, 99, 47, 120, 104, 3, 110, 58, 88, 99, 123, 120, 104, 3, 110, 58, 88, 99, 125, 120, 104, 3, 110, 58, 88, 99, 58, 120, 104, 3, 110, 58, 88, 99, 59, 120, 104, 3, 110, 58, 88, 99, 124, 120, 104, 3, 110, 58, 88, 99, 63, 120, 104, 3, 110, 58, 88, 99, 34, 120, 88);
		engineDesign.setState(6, 111, 44, 88, 99, 47, 120, 111, 47, 88, 99, 42, 120, 88);
		engineDesign.setState(7, 111, 41, 110, 54, 88, 99, 97, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(8, 111, 41, 110, 51, 88, 99, 114, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(9, 111, 41, 110, 49, 88, 99, 117, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		// States 10, 11, 18, 22, 23, 27, 34, 39, 44, 48, 50, 53 and 57 carry identical sequences.
		// Each is written out in full, so an edit to one leaves the others as they were.
		engineDesign.setState(10, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(11, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(12, 111, 41, 110, 40, 88, 99, 109, 120, 111, 41, 110, 41, 88, 99, 110, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(13, 111, 41, 110, 35, 88, 99, 117, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(14, 111, 41, 110, 28, 88, 99, 97, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
	}
	
	/**
	 * Second batch, covering states 15 to 29 in ascending order.
	 */
	private static final void buildStates1(final EngineDesign engineDesign) {
		engineDesign.setState(15, 111, 41, 110, 24, 88, 99, 108, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(16, 111, 41, 110, 19, 88, 99, 101, 120, 111, 41, 110, 20, 88, 99, 111, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(17, 108, 0, 104, 1, 110, 17, 88, 99, 41, 120, 108, 0, 104, 1, 110, 17, 88, 99, 40, 120, 108, 0, 104, 1, 110, 17, 88, 99, 42, 120, 108, 0, 104, 1, 110, 17, 88, 99, 36, 120, 108, 0, 104, 1, 110, 17, 88, 99, 44, 120, 108, 0, 104, 1, 110, 17, 88, 99, 43, 120, 108, 0, 104, 1, 110, 17, 88, 99, 45, 120, 108, 0, 104, 1, 110, 17, 88, 99, 46, 120, 108, 0, 104, 1, 110, 17, 88, 99, 38, 120, 108, 0, 104, 1, 110, 17, 88, 114, 97, 122, 120, 108, 0, 104, 1, 110, 17, 88, 114, 65, 90, 120, 108, 0, 104, 1, 110, 17, 88, 114, 48, 57, 120, 108, 0, 104, 1, 110, 17, 88, 99, 32, 120, 108, 0, 104, 1, 110, 17, 88, 114, 35, 38, 120, 108, 0, 104, 1, 110, 17, 88, 114, 40, 46, 120, 108, 0, 104, 1, 110, 17, 88, 114, 128, 65536, 120, 108, 0, 104, 1, 110, 17, 88, 99, 60, 120, 108, 0, 104, 1, 110, 17, 88, 99, 62, 120, 108, 0, 104, 1, 110, 17, 88, 99, 64, 120, 108, 0, 104, 1, 110, 17, 88, 99, 33, 120, 108, 0, 104, 1, 110, 17, 88, 99, 95, 120, 108, 0, 104, 1, 110, 17, 88, 99, 91, 120, 108, 0, 104, 1, 110, 17, 88, 99, 93, 120, 108, 0, 104, 1, 110, 17, 88, 99, 61, 120, 108, 0, 104, 1, 110, 17, 88, 99, 92, 120, 108, 0, 104, 1, 110, 17, 88, 99, 47, 120, 108, 0, 104, 1, 110, 17, 88, 99, 123, 120, 108, 0, 104, 1, 110, 17, 88, 99, 125, 120, 108, 0, 104, 1, 110, 17, 88, 99, 58, 120, 108, 0, 104, 1, 110, 17, 88, 99, 59, 120, 108, 0, 104, 1, 110, 17, 88, 99, 124, 120, 108, 0, 104, 1, 110, 17, 88, 99, 63, 120, 108, 0, 104, 1, 110, 17, 88, 99, 39, 120, 111, 38, 88, 99, 34, 120, 88);
		// Same sequence as state 10 and the other copies listed there.
		engineDesign.setState(18, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(19, 111, 14, 110, 23, 88, 99, 102, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(20, 111, 41, 110, 21, 88, 99, 111, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(21, 111, 2, 110, 22, 88, 99, 116, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(22, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(23, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(24, 111, 41, 110, 25, 88, 99, 111, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(25, 111, 41, 110, 26, 88, 99, 99, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(26, 111, 3, 110, 27, 88, 99, 107, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(27, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(28, 111, 41, 110, 29, 88, 99, 116, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(29, 111, 41, 110, 30, 88, 99, 97, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
	}
	
	/**
	 * Third batch, covering states 30 to 44 in ascending order.
	 */
	private static final void buildStates2(final EngineDesign engineDesign) {
		engineDesign.setState(30, 111, 41, 110, 31, 88, 99, 98, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(31, 111, 41, 110, 32, 88, 99, 97, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(32, 111, 41, 110, 33, 88, 99, 115, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(33, 111, 4, 110, 34, 88, 99, 101, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(34, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(35, 111, 41, 110, 36, 88, 99, 116, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(36, 111, 41, 110, 37, 88, 99, 112, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(37, 111, 41, 110, 38, 88, 99, 117, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(38, 111, 5, 110, 39, 88, 99, 116, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(39, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(40, 111, 41, 110, 45, 88, 99, 112, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(41, 111, 41, 110, 42, 88, 99, 100, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(42, 111, 41, 110, 43, 88, 99, 101, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(43, 111, 6, 110, 44, 88, 99, 120, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(44, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
	}
	
	/**
	 * Fourth batch, covering states 45 to 59 in ascending order.
	 */
	private static final void buildStates3(final EngineDesign engineDesign) {
		engineDesign.setState(45, 111, 41, 110, 46, 88, 99, 111, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(46, 111, 41, 110, 47, 88, 99, 114, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(47, 111, 15, 110, 48, 88, 99, 116, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(48, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(49, 111, 13, 110, 50, 88, 99, 98, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(50, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(51, 111, 41, 110, 52, 88, 99, 117, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(52, 111, 16, 110, 53, 88, 99, 101, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(53, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(54, 111, 41, 110, 55, 88, 99, 108, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(55, 111, 41, 110, 56, 88, 99, 115, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(56, 111, 17, 110, 57, 88, 99, 101, 120, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(57, 111, 41, 110, 18, 88, 114, 97, 122, 120, 111, 41, 110, 18, 88, 114, 65, 90, 120, 111, 41, 110, 18, 88, 99, 95, 120, 111, 41, 110, 18, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(58, 111, 39, 88, 99, 39, 120, 88);
		engineDesign.setState(59, 104, 5, 110, 60, 88, 99, 41, 120, 104, 5, 110, 60, 88, 99, 40, 120, 104, 5, 110, 60, 88, 99, 42, 120, 104, 5, 110, 60, 88, 99, 36, 120, 104, 5, 110, 60, 88, 99, 44, 120, 104, 5, 110, 60, 88, 99, 43, 120, 104, 5, 110, 60, 88, 99, 45, 120, 104, 5, 110, 60, 88, 99, 46, 120, 104, 5, 110, 60, 88, 99, 38, 120, 111, 39, 88, 99, 39, 120, 104, 5, 110, 60, 88, 114, 97, 122, 120, 104, 5, 110, 60, 88, 114, 65, 90, 120, 104, 5, 110, 60, 88, 114, 48, 57, 120, 104, 5, 110, 60, 88, 99, 32, 120, 104, 5, 110, 60, 88, 114, 35, 38, 120, 104, 5, 110, 60, 88, 114, 40, 46, 120, 104, 5, 110, 60, 88, 114, 128, 65536, 120, 104, 5, 110, 60, 88, 99, 60, 120, 104, 5, 110, 60, 88, 99, 62, 120, 104, 5, 110, 60, 88, 99, 64, 120, 104, 5, 110, 60, 88, 99, 33, 120, 104, 5, 110, 60, 88, 99, 95, 120, 104, 5, 110, 60, 88, 99, 91, 120, 104, 5, 110, 60, 88, 99, 93, 120, 104, 5, 110, 60, 88, 99, 61, 120, 104, 5, 110, 60, 88, 99, 92, 120, 104, 5, 110, 60, 88, 99, 47, 120, 104, 5, 110, 60, 88, 99, 123, 120, 104, 5, 110, 60, 88, 99, 125, 120, 104, 5, 110, 60, 88, 99, 58, 120, 104, 5, 110, 60, 88, 99, 59, 120, 104, 5, 110, 60, 88, 99, 124, 120, 104, 5, 110, 60, 88, 99, 63, 120, 104, 5, 110, 60, 88, 99, 34, 120, 88);
	}
	
	/**
	 * Last batch, covering states 60 to 65. It closes the range declared by the count of 66 in the
	 * constructor.
	 */
	private static final void buildStates4(final EngineDesign engineDesign) {
		engineDesign.setState(60, 111, 40, 88, 99, 39, 120, 88);
		// States 61 and 62 have identical sequences.
		engineDesign.setState(61, 111, 42, 110, 62, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(62, 111, 42, 110, 62, 88, 114, 48, 57, 120, 88);
		engineDesign.setState(63, 111, 0, 88, 99, 10, 120, 88);
		engineDesign.setState(64, 111, 49, 88, 99, 47, 120, 88);
		engineDesign.setState(65, 111, 48, 88, 99, 10, 120, 88);
	}
	
	/**
	 * Builds a fresh engine bound to tokenUser and runs the whole text through it. Tokens reach
	 * tokenUser as the engine fires operations, so nothing is returned here. errorCatcher is
	 * handed straight to processText.
	 */
	public final void doParseForNormal(final CharacterSource text, final BaseTable tokenUser, final LexErrorCatcher errorCatcher) {
		final DFAEngine engine = buildEngine(tokenUser);
		// 2 is the same index that operations 0 and 49 restore with setBaseState.
		engine.processText(text, 2, errorCatcher);
	}
	
	/**
	 * Returns a new NormalParser on each call. All of them share this parser's design, and each
	 * doParse builds its own engine, so a returned parser holds nothing but the parent reference.
	 */
	public final WBaseParser createSpecificParserForNormal() {
		return new NormalParser(this);
	}

	/**
	 * Registered at index 0. It switches back to base state 2 and also advances the line count.
	 * Operations 45 and 48 only advance the line count, and operation 49 only switches to state 2.
	 */
	public static final class NewOperatin0 implements StateOperation {

		/**
		 * Every operation class keeps the BaseTable it reports to and the parser that built it.
		 * Both are set once in the constructor and never reassigned.
		 */
		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		/**
		 * Only stores the two references. No work happens until the engine calls doOperation.
		 */
		public NewOperatin0(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			environment.setBaseState(2);
			environment.newLine();
		}
	}

	/**
	 * Registered at index 1. When fired it emits no token and changes neither the base state nor
	 * the line count. Operations 46 and 50 have the same empty body.
	 */
	public static final class NewOperatin1 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin1(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			
		}
	}

	public static final class NewOperatin2 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin2(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Reports a token with no value, only its line and character position from the
			// environment. Operations 2 to 37 all follow this pattern, each calling a different
			// BaseTable method.
			tokenUser_.tokenROOT_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 3. It reports to tokenBLOCK_KEYWORD with position only.
	 */
	public static final class NewOperatin3 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin3(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenBLOCK_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 4. It reports to tokenDATABASE_KEYWORD with position only.
	 */
	public static final class NewOperatin4 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin4(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenDATABASE_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 5. It reports to tokenOUTPUT_KEYWORD with position only.
	 */
	public static final class NewOperatin5 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin5(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenOUTPUT_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 6. It reports to tokenINDEX_KEYWORD with position only.
	 */
	public static final class NewOperatin6 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin6(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenINDEX_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 7. It reports to tokenLEFT_SQUARE. Operation 8 handles the matching
	 * tokenRIGHT_SQUARE.
	 */
	public static final class NewOperatin7 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin7(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenLEFT_SQUARE(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 8. It reports to tokenRIGHT_SQUARE with position only.
	 */
	public static final class NewOperatin8 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin8(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenRIGHT_SQUARE(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 9. It is the first of four operations, 9 to 12, that report to
	 * tokenA_LETTER through tokenD_LETTER.
	 */
	public static final class NewOperatin9 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin9(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenA_LETTER(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 10. It reports to tokenB_LETTER with position only.
	 */
	public static final class NewOperatin10 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin10(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenB_LETTER(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 11. It reports to tokenC_LETTER with position only.
	 */
	public static final class NewOperatin11 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin11(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenC_LETTER(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 12. It reports to tokenD_LETTER with position only.
	 */
	public static final class NewOperatin12 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin12(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenD_LETTER(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 13. It reports to tokenSUB_KEYWORD with position only.
	 */
	public static final class NewOperatin13 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin13(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenSUB_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 14. It reports to tokenREF_KEYWORD with position only.
	 */
	public static final class NewOperatin14 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin14(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenREF_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 15. It reports to tokenIMPORT_KEYWORD with position only.
	 */
	public static final class NewOperatin15 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin15(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenIMPORT_KEYWORD(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 16. It reports to tokenBOOLEAN, and operation 17 reports to
	 * tokenBOOLEAN_1. Neither passes the matched text, so the BaseTable method chosen is the only
	 * thing that tells the two apart.
	 */
	public static final class NewOperatin16 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin16(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenBOOLEAN(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 17. It reports to tokenBOOLEAN_1 with position only.
	 */
	public static final class NewOperatin17 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin17(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenBOOLEAN_1(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 18. It reports to tokenEXCLAMATION_MARK_SYMBOL with position only.
	 */
	public static final class NewOperatin18 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin18(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenEXCLAMATION_MARK_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 19. It reports to tokenAMPERSAND_SYMBOL with position only.
	 */
	public static final class NewOperatin19 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin19(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenAMPERSAND_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 20. It reports to tokenAT_SYMBOL with position only.
	 */
	public static final class NewOperatin20 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin20(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenAT_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 21. It reports to tokenFULL_STOP_SYMBOL with position only.
	 */
	public static final class NewOperatin21 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin21(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenFULL_STOP_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 22. It reports to tokenLEFT_CURLY. Operation 23 handles
	 * tokenRIGHT_CURLY.
	 */
	public static final class NewOperatin22 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin22(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenLEFT_CURLY(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 23. It reports to tokenRIGHT_CURLY with position only.
	 */
	public static final class NewOperatin23 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin23(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenRIGHT_CURLY(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 24. It reports to tokenLEFT_ROUND. Operation 25 handles
	 * tokenRIGHT_ROUND.
	 */
	public static final class NewOperatin24 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin24(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenLEFT_ROUND(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 25. It reports to tokenRIGHT_ROUND with position only.
	 */
	public static final class NewOperatin25 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin25(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenRIGHT_ROUND(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 26. It reports to tokenSEMI_COLON_SYMBOL with position only.
	 */
	public static final class NewOperatin26 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin26(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenSEMI_COLON_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 27. It reports to tokenCOLON with position only.
	 */
	public static final class NewOperatin27 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin27(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenCOLON(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 28. It reports to tokenOR_SYMBOL with position only.
	 */
	public static final class NewOperatin28 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin28(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenOR_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 29. It reports to tokenMINUS_SYMBOL with position only.
	 */
	public static final class NewOperatin29 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin29(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenMINUS_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 30. tokenDOLLAR_SYMBOL receives only the line and character position.
	 */
	public static final class NewOperatin30 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin30(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			environment.getTokenStringValue();
			tokenUser_.tokenDOLLAR_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 31. tokenCOMMA_SYMBOL receives only the line and character position.
	 */
	public static final class NewOperatin31 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin31(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			environment.getTokenStringValue();
			tokenUser_.tokenCOMMA_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 32. It reports to tokenASSIGNMENT with position only.
	 */
	public static final class NewOperatin32 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin32(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenASSIGNMENT(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 33. It reports to tokenQUESTION_MARK_SYMBOL with position only.
	 */
	public static final class NewOperatin33 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin33(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenQUESTION_MARK_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 34. It reports to tokenPLUS_SYMBOL with position only.
	 */
	public static final class NewOperatin34 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin34(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenPLUS_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 35. It reports to tokenSTAR_SYMBOL with position only.
	 */
	public static final class NewOperatin35 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin35(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			tokenUser_.tokenSTAR_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 36. tokenSLASH_SYMBOL receives only the line and character position.
	 */
	public static final class NewOperatin36 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin36(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			environment.getTokenStringValue();
			tokenUser_.tokenSLASH_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 37. tokenESCAPE_SYMBOL receives only the line and character position. It
	 * is the last of the position-only operations.
	 */
	public static final class NewOperatin37 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin37(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			environment.getTokenStringValue();
			tokenUser_.tokenESCAPE_SYMBOL(environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	/**
	 * Registered at index 38. It is the first of three operations, 38 to 40, that pass a slice of
	 * the matched text rather than the whole of it.
	 */
	public static final class NewOperatin38 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin38(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// The slice runs from the low end of position variable 0 to the high end of position
			// variable 1, so the string given to tokenSTRING can be shorter than the full match.
			// What the Default accessors return for a variable that was never marked is decided by
			// OperationEnvironment.
			final String value = environment.getTokenStringValueRange(environment.getPositionVariableDefaultLow(0), environment.getPositionVariableDefaultHigh(1));
			tokenUser_.tokenSTRING(value, environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin39 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin39(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Same slicing as operation 38, but it uses position variables 2 and 3 and reports to
			// tokenCHAR.
			final String value = environment.getTokenStringValueRange(environment.getPositionVariableDefaultLow(2), environment.getPositionVariableDefaultHigh(3));
			tokenUser_.tokenCHAR(value, environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin40 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin40(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Uses position variables 4 and 5. Operations 38, 39 and 40 each read a separate pair,
			// so none of them depends on marks the others use.
			final String value = environment.getTokenStringValueRange(environment.getPositionVariableDefaultLow(4), environment.getPositionVariableDefaultHigh(5));
			tokenUser_.tokenCHAR_1(value, environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin41 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin41(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Passes the whole matched text, unsliced, to tokenID together with its position.
			final String value = environment.getTokenStringValue();
			tokenUser_.tokenID(value, environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin42 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin42(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			final String value = environment.getTokenStringValue();
			tokenUser_.tokenDOUBLE(AustenUtil.toDouble(value), environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin43 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin43(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			final String value = environment.getTokenStringValue();
			// Converts the matched text with AustenUtil.toInt before reporting. Values too large
			// for an int, or text that does not parse, are handled as that helper decides.
			tokenUser_.tokenINTEGER(AustenUtil.toInt(value), environment.getTokenLine(), environment.getTokenCharacter());
		}
	}

	public static final class NewOperatin44 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin44(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Switches the engine to base state 1 and reports nothing.
			environment.setBaseState(1);
		}
	}

	public static final class NewOperatin45 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin45(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Only advances the line count and reports no token. Operation 48 has the same body.
			environment.newLine();
		}
	}

	public static final class NewOperatin46 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin46(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		/**
		 * Empty body: firing this operation emits no token and changes no engine state.
		 */
		public final void doOperation(final OperationEnvironment environment) {
			
		}
	}

	public static final class NewOperatin47 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin47(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Selects base state 0 and reports nothing. It is the only operation that selects
			// state 0.
			environment.setBaseState(0);
		}
	}

	public static final class NewOperatin48 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin48(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Only advances the line count, exactly like operation 45.
			environment.newLine();
		}
	}

	public static final class NewOperatin49 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin49(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		public final void doOperation(final OperationEnvironment environment) {
			// Returns to base state 2 without counting a line. Operation 0 also returns to state 2
			// but calls newLine as well.
			environment.setBaseState(2);
		}
	}

	public static final class NewOperatin50 implements StateOperation {

		private final BaseTable tokenUser_;
		private final BaseLexParser parent_;

		public NewOperatin50(final BaseTable tokenUser, final BaseLexParser parent) {
			tokenUser_ = tokenUser;
			parent_ = parent;
		}

		/**
		 * Empty body, like operations 1 and 46.
		 */
		public final void doOperation(final OperationEnvironment environment) {
			
		}
	}

	/**
	 * Adapts this lexer to the WBaseParser interface. It holds only the parent, so one instance
	 * can be reused, and every doParse call starts from a fresh table and engine.
	 */
	public static final class NormalParser implements WBaseParser {

		private final BaseLexParser parent_;

		public NormalParser(final BaseLexParser parent) {
			parent_ = parent;
		}

		/**
		 * Each call creates a new BaseTable around the caller's target vector. Tokens from this
		 * call therefore go only to the vector passed in, and the engine built inside
		 * doParseForNormal is bound to that table.
		 */
		public final void doParse(final SimpleVector<WBaseToken> target, final CharacterSource text, final LexErrorCatcher errorCatcher) {
			final BaseTable tokenUser = new BaseTable(target);
			parent_.doParseForNormal(text, tokenUser, errorCatcher);
		}
	}
}
