package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

// Nested token implementation classes of BaseTable.
// Each one wraps a position in the source and answers the token type queries for one kind of token.
public final class BaseTable implements BaseUser {
	
	
	
	/**
	 * A_LETTER token  
	 */
	public final static class A_LETTERTokenImpl implements WBaseToken {
		/**
		 * Both position fields are final, so a token's position is fixed once it is built and an
		 * instance can be shared without being changed.
		 */
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * The constructor stores both numbers as given with no range check. Zero or negative
		 * values are kept and come back unchanged from the getters and toString.
		 */
		public A_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		/**
		 * Returns null rather than an empty array, so callers must check for null before they
		 * iterate or read a length.
		 */
		public final BaseToken[] getArrayElements() {
			return null;
		}
		/**
		 * The numeric and boolean getters always return zero or false. The only value this token
		 * carries beyond its position is the fixed text from getStringValue.
		 */
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		/**
		 * The text is a constant and does not depend on the position. Two A_LETTER tokens at
		 * different places return equal strings, so only the position fields tell them apart.
		 */
		public final String getStringValue() {
			return "a";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		/**
		 * Example: a token built with line 3 and character 7 prints "A_LETTER line 3  7". Two
		 * spaces separate the numbers and the character number has no label, so anything parsing
		 * this text has to split on that gap.
		 */
		public final String toString() {
			return "A_LETTER line " + lineNumber_ + "  "  + characterNumber_;
		}

		/**
		 * Every kind query below is hard-wired per class. Adding a new kind to WBaseToken needs a
		 * matching method in each class here, and only the class for that kind should answer true.
		 */
		public final boolean isINTEGER() {
			return false;
		}
		public final boolean isRIGHT_SQUARE() {
			return false;
		}
		public final boolean isSLASH_SYMBOL() {
			return false;
		}
		public final boolean isEXCLAMATION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isOR_SYMBOL() {
			return false;
		}
		/**
		 * The only kind query, apart from isID, that is true for this class.
		 */
		public final boolean isA_LETTER() {
			return true;
		}
		public final boolean isRIGHT_CURLY() {
			return false;
		}
		public final boolean isMINUS_SYMBOL() {
			return false;
		}
		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}
		public final boolean isOPERATION_SYMBOL() {
			return false;
		}
		public final boolean isPLUS_SYMBOL() {
			return false;
		}
		public final boolean isAMPERSAND_SYMBOL() {
			return false;
		}
		public final boolean isESCAPE_SYMBOL() {
			return false;
		}
		public final boolean isAT_SYMBOL() {
			return false;
		}
		public final boolean isCHAR() {
			return false;
		}		
		public final boolean isSTAR_SYMBOL() {
			return false;
		}
		public final boolean isSEMI_COLON_SYMBOL() {
			return false;
		}
		public final boolean isBLOCK_KEYWORD() {
			return false;
		}
		/**
		 * A_LETTER answers true to both isA_LETTER and isID. A parser that wants a plain
		 * identifier cannot use isID alone to tell a one-letter token from another ID.
		 */
		public final boolean isID() {
			return true;
		}
		public final boolean isSUB_KEYWORD() {
			return false;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		public final boolean isC_LETTER() {
			return false;
		}
		public final boolean isCOLON() {
			return false;
		}

		public final boolean isBOOLEAN() {
			return false;
		}
		public final boolean isREF_KEYWORD() {
			return false;
		}		
		public final boolean isRIGHT_ROUND() {
			return false;
		}
		public final boolean isFULL_STOP_SYMBOL() {
			return false;
		}
 		public final boolean isROOT_KEYWORD() {
			return false;
		}
		public final boolean isLEFT_CURLY() {
			return false;
		}
		public final boolean isDATA_KEYWORD() {
			return false;
		}
		public final boolean isIMPORT_KEYWORD() {
			return false;
		}
		public final boolean isTEXT_KEYWORD() {
			return false;
		}
		public final boolean isDOUBLE() {
			return false;
		}
		public final boolean isINDEX_KEYWORD() {
			return false;
		}
		public final boolean isASSIGNMENT() {
			return false;
		}
		public final boolean isD_LETTER() {
			return false;
		}
		public final boolean isLEFT_ROUND() {
			return false;
		}
		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}
		public final boolean isQUESTION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isLEFT_SQUARE() {
			return false;
		}
		public final boolean isDATABASE_KEYWORD() {
			return false;
		}
		public final boolean isB_LETTER() {
			return false;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
	
	/**
	 * B_LETTER token  
	 */
	public final static class B_LETTERTokenImpl implements WBaseToken {
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * Stores the position unchecked, like the other token constructors here.
		 */
		public B_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		/**
		 * Null, not an empty array, as in every token class in this table.
		 */
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Constant text "b", the same for every instance.
			return "b";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		/**
		 * Same layout as the other classes: kind name, " line ", the line number, two spaces, the
		 * character number.
		 */
		public final String toString() {
			return "B_LETTER line " + lineNumber_ + "  "  + characterNumber_;
		}

		/**
		 * Like A_LETTER, every query here returns a constant. Only isB_LETTER and isID are true.
		 */
		public final boolean isINTEGER() {
			return false;
		}
		public final boolean isRIGHT_SQUARE() {
			return false;
		}
		public final boolean isSLASH_SYMBOL() {
			return false;
		}
		public final boolean isEXCLAMATION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isOR_SYMBOL() {
			return false;
		}
		public final boolean isA_LETTER() {
			return false;
		}
		public final boolean isRIGHT_CURLY() {
			return false;
		}
		public final boolean isMINUS_SYMBOL() {
			return false;
		}
		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}
		public final boolean isOPERATION_SYMBOL() {
			return false;
		}
		public final boolean isPLUS_SYMBOL() {
			return false;
		}

		public final boolean isAMPERSAND_SYMBOL() {
			return false;
		}
		public final boolean isESCAPE_SYMBOL() {
			return false;
		}
		public final boolean isAT_SYMBOL() {
			return false;
		}
		public final boolean isCHAR() {
			return false;
		}		
		public final boolean isSTAR_SYMBOL() {
			return false;
		}
		public final boolean isSEMI_COLON_SYMBOL() {
			return false;
		}
		public final boolean isBLOCK_KEYWORD() {
			return false;
		}
		/**
		 * As with A_LETTER, isID is true here as well as isB_LETTER, so B_LETTER tokens pass any
		 * ID check.
		 */
		public final boolean isID() {
			return true;
		}
		public final boolean isSUB_KEYWORD() {
			return false;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		public final boolean isC_LETTER() {
			return false;
		}
		public final boolean isCOLON() {
			return false;
		}

		public final boolean isBOOLEAN() {
			return false;
		}
		public final boolean isREF_KEYWORD() {
			return false;
		}		
		public final boolean isRIGHT_ROUND() {
			return false;
		}
		public final boolean isFULL_STOP_SYMBOL() {
			return false;
		}
 		public final boolean isROOT_KEYWORD() {
			return false;
		}
		public final boolean isLEFT_CURLY() {
			return false;
		}
		public final boolean isDATA_KEYWORD() {
			return false;
		}
		public final boolean isIMPORT_KEYWORD() {
			return false;
		}
		public final boolean isTEXT_KEYWORD() {
			return false;
		}
		public final boolean isDOUBLE() {
			return false;
		}
		public final boolean isINDEX_KEYWORD() {
			return false;
		}
		public final boolean isASSIGNMENT() {
			return false;
		}
		public final boolean isD_LETTER() {
			return false;
		}
		public final boolean isLEFT_ROUND() {
			return false;
		}
		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}
		public final boolean isQUESTION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isLEFT_SQUARE() {
			return false;
		}
		public final boolean isDATABASE_KEYWORD() {
			return false;
		}
		/**
		 * The only kind query, apart from isID, that is true for this class.
		 */
		public final boolean isB_LETTER() {
			return true;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
	
	/**
	 * C_LETTER token  
	 */
	public final static class C_LETTERTokenImpl implements WBaseToken {
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * Stores the position unchecked, like the other token constructors here.
		 */
		public C_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Constant text "c", the same for every instance.
			return "c";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "C_LETTER line " + lineNumber_ + "  "  + characterNumber_;
		}

		/**
		 * Every query here returns a constant. Only isC_LETTER and isID are true.
		 */
		public final boolean isINTEGER() {
			return false;
		}
		public final boolean isRIGHT_SQUARE() {
			return false;
		}
		public final boolean isSLASH_SYMBOL() {
			return false;
		}
		public final boolean isEXCLAMATION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isOR_SYMBOL() {
			return false;
		}
		public final boolean isA_LETTER() {
			return false;
		}
		public final boolean isRIGHT_CURLY() {
			return false;
		}
		public final boolean isMINUS_SYMBOL() {
			return false;
		}
		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}
		public final boolean isOPERATION_SYMBOL() {
			return false;
		}
		public final boolean isPLUS_SYMBOL() {
			return false;
		}

		public final boolean isAMPERSAND_SYMBOL() {
			return false;
		}
		public final boolean isESCAPE_SYMBOL() {
			return false;
		}
		public final boolean isAT_SYMBOL() {
			return false;
		}
		public final boolean isCHAR() {
			return false;
		}		
		public final boolean isSTAR_SYMBOL() {
			return false;
		}
		public final boolean isSEMI_COLON_SYMBOL() {
			return false;
		}
		public final boolean isBLOCK_KEYWORD() {
			return false;
		}
		/**
		 * C_LETTER also counts as an ID; isC_LETTER and isID are the only true answers in this
		 * class.
		 */
		public final boolean isID() {
			return true;
		}
		public final boolean isSUB_KEYWORD() {
			return false;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		/**
		 * The only kind query, apart from isID, that is true for this class.
		 */
		public final boolean isC_LETTER() {
			return true;
		}
		public final boolean isCOLON() {
			return false;
		}

		public final boolean isBOOLEAN() {
			return false;
		}
		public final boolean isREF_KEYWORD() {
			return false;
		}		
		public final boolean isRIGHT_ROUND() {
			return false;
		}
		public final boolean isFULL_STOP_SYMBOL() {
			return false;
		}
 		public final boolean isROOT_KEYWORD() {
			return false;
		}
		public final boolean isLEFT_CURLY() {
			return false;
		}
		public final boolean isDATA_KEYWORD() {
			return false;
		}
		public final boolean isIMPORT_KEYWORD() {
			return false;
		}
		public final boolean isTEXT_KEYWORD() {
			return false;
		}
		public final boolean isDOUBLE() {
			return false;
		}
		public final boolean isINDEX_KEYWORD() {
			return false;
		}
		public final boolean isASSIGNMENT() {
			return false;
		}
		public final boolean isD_LETTER() {
			return false;
		}
		public final boolean isLEFT_ROUND() {
			return false;
		}
		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}
		public final boolean isQUESTION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isLEFT_SQUARE() {
			return false;
		}
		public final boolean isDATABASE_KEYWORD() {
			return false;
		}
		public final boolean isB_LETTER() {
			return false;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
	
	/**
	 * D_LETTER token  
	 */
	public final static class D_LETTERTokenImpl implements WBaseToken {
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * Stores the position unchecked, like the other token constructors here.
		 */
		public D_LETTERTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Constant text "d", the same for every instance.
			return "d";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			return "D_LETTER line " + lineNumber_ + "  "  + characterNumber_;
		}

		/**
		 * Every query here returns a constant. Only isD_LETTER and isID are true.
		 */
		public final boolean isINTEGER() {
			return false;
		}
		public final boolean isRIGHT_SQUARE() {
			return false;
		}
		public final boolean isSLASH_SYMBOL() {
			return false;
		}
		public final boolean isEXCLAMATION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isOR_SYMBOL() {
			return false;
		}
		public final boolean isA_LETTER() {
			return false;
		}
		public final boolean isRIGHT_CURLY() {
			return false;
		}
		public final boolean isMINUS_SYMBOL() {
			return false;
		}
		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}
		public final boolean isOPERATION_SYMBOL() {
			return false;
		}
		public final boolean isPLUS_SYMBOL() {
			return false;
		}

		public final boolean isAMPERSAND_SYMBOL() {
			return false;
		}
		public final boolean isESCAPE_SYMBOL() {
			return false;
		}
		public final boolean isAT_SYMBOL() {
			return false;
		}
		public final boolean isCHAR() {
			return false;
		}		
		public final boolean isSTAR_SYMBOL() {
			return false;
		}
		public final boolean isSEMI_COLON_SYMBOL() {
			return false;
		}
		public final boolean isBLOCK_KEYWORD() {
			return false;
		}
		/**
		 * D_LETTER also counts as an ID; isD_LETTER and isID are the only true answers in this
		 * class.
		 */
		public final boolean isID() {
			return true;
		}
		public final boolean isSUB_KEYWORD() {
			return false;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		public final boolean isC_LETTER() {
			return false;
		}
		public final boolean isCOLON() {
			return false;
		}

		public final boolean isBOOLEAN() {
			return false;
		}
		public final boolean isREF_KEYWORD() {
			return false;
		}		
		public final boolean isRIGHT_ROUND() {
			return false;
		}
		public final boolean isFULL_STOP_SYMBOL() {
			return false;
		}
 		public final boolean isROOT_KEYWORD() {
			return false;
		}
		public final boolean isLEFT_CURLY() {
			return false;
		}
		public final boolean isDATA_KEYWORD() {
			return false;
		}
		public final boolean isIMPORT_KEYWORD() {
			return false;
		}
		public final boolean isTEXT_KEYWORD() {
			return false;
		}
		public final boolean isDOUBLE() {
			return false;
		}
		public final boolean isINDEX_KEYWORD() {
			return false;
		}
		public final boolean isASSIGNMENT() {
			return false;
		}
		/**
		 * The only kind query, apart from isID, that is true for this class.
		 */
		public final boolean isD_LETTER() {
			return true;
		}
		public final boolean isLEFT_ROUND() {
			return false;
		}
		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}
		public final boolean isQUESTION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isLEFT_SQUARE() {
			return false;
		}
		public final boolean isDATABASE_KEYWORD() {
			return false;
		}
		public final boolean isB_LETTER() {
			return false;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
	
	/**
	 * SUB_KEYWORD token  
	 */
	public final static class SUB_KEYWORDTokenImpl implements WBaseToken {
		private final int lineNumber_;
		private final int characterNumber_;
		/**
		 * Stores the position unchecked. The keyword's width is not recorded, only where it
		 * starts.
		 */
		public SUB_KEYWORDTokenImpl(int lineNumber, int characterNumber) {
			this.lineNumber_ = lineNumber;
			this.characterNumber_ = characterNumber;
		}		
		public final int getLineNumber() {
			return lineNumber_;
		}
		public final int getCharacterNumber() {
			return characterNumber_;
		}
		public final BaseToken[] getArrayElements() {
			return null;
		}
		public final int getIntValue() {
			return 0;
		}
		public final long getLongValue() {
			return 0;
		}
		public final String getStringValue() {
			// Constant text "sub", the same for every instance. Because isID is also true, a
			// caller reading this as an identifier's name gets "sub".
			return "sub";
		}
		public final boolean getBooleanValue() {
			return false;
		}
		public final double getDoubleValue() {
			return 0;
		}

		public final String toString() {
			// Same layout, for example "SUB_KEYWORD line 12  5" for line 12, character 5.
			return "SUB_KEYWORD line " + lineNumber_ + "  "  + characterNumber_;
		}

		/**
		 * Every query here returns a constant. Only isSUB_KEYWORD and isID are true; the other
		 * keyword queries stay false.
		 */
		public final boolean isINTEGER() {
			return false;
		}
		public final boolean isRIGHT_SQUARE() {
			return false;
		}
		public final boolean isSLASH_SYMBOL() {
			return false;
		}
		public final boolean isEXCLAMATION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isOR_SYMBOL() {
			return false;
		}
		public final boolean isA_LETTER() {
			return false;
		}
		public final boolean isRIGHT_CURLY() {
			return false;
		}
		public final boolean isMINUS_SYMBOL() {
			return false;
		}
		public final boolean isOUTPUT_KEYWORD() {
			return false;
		}
		public final boolean isOPERATION_SYMBOL() {
			return false;
		}
		public final boolean isPLUS_SYMBOL() {
			return false;
		}

		public final boolean isAMPERSAND_SYMBOL() {
			return false;
		}
		public final boolean isESCAPE_SYMBOL() {
			return false;
		}
		public final boolean isAT_SYMBOL() {
			return false;
		}
		public final boolean isCHAR() {
			return false;
		}		
		public final boolean isSTAR_SYMBOL() {
			return false;
		}
		public final boolean isSEMI_COLON_SYMBOL() {
			return false;
		}
		public final boolean isBLOCK_KEYWORD() {
			return false;
		}
		/**
		 * This keyword token also answers true to isID, so any check that accepts an ID accepts
		 * "sub" as well. Code that tests isID before isSUB_KEYWORD will take this token as an
		 * identifier, so the order of those checks decides how "sub" is read.
		 */
		public final boolean isID() {
			return true;
		}
		/**
		 * Together with isID, this is one of exactly two queries that answer true for this class.
		 * Every other kind query answers false.
		 */
		public final boolean isSUB_KEYWORD() {
			return true;
		}
		public final boolean isCOMMA_SYMBOL() {
			return false;
		}
		public final boolean isC_LETTER() {
			return false;
		}
		public final boolean isCOLON() {
			return false;
		}

		public final boolean isBOOLEAN() {
			return false;
		}
		public final boolean isREF_KEYWORD() {
			return false;
		}		
		public final boolean isRIGHT_ROUND() {
			return false;
		}
		public final boolean isFULL_STOP_SYMBOL() {
			return false;
		}
 		public final boolean isROOT_KEYWORD() {
			return false;
		}
		public final boolean isLEFT_CURLY() {
			return false;
		}
		public final boolean isDATA_KEYWORD() {
			return false;
		}
		public final boolean isIMPORT_KEYWORD() {
			return false;
		}
		public final boolean isTEXT_KEYWORD() {
			return false;
		}
		public final boolean isDOUBLE() {
			return false;
		}
		public final boolean isINDEX_KEYWORD() {
			return false;
		}
		public final boolean isASSIGNMENT() {
			return false;
		}
		public final boolean isD_LETTER() {
			return false;
		}
		public final boolean isLEFT_ROUND() {
			return false;
		}
		public final boolean isDOLLAR_SYMBOL() {
			return false;
		}
		public final boolean isQUESTION_MARK_SYMBOL() {
			return false;
		}
		public final boolean isLEFT_SQUARE() {
			return false;
		}
		public final boolean isDATABASE_KEYWORD() {
			return false;
		}
		public final boolean isB_LETTER() {
			return false;
		}
		public final boolean isSTRING() {
			return false;
		}
	}
 
}
