package walnut.austen.lexi.tokens;

import org.ffd2.austenx.runtime.BaseToken;

/**
 * Holds one final class per token kind. Each class is immutable once built and answers every is...
 * predicate with a fixed constant. For a given token, exactly the predicates for its own kind
 * return true, plus isID() for the keyword kinds.
 */
public final class BaseTable implements BaseUser {

    /**
     * Token for the word "database". It records only where the word was found; every other value
     * is a fixed constant.
     */
    public static final class DATABASE_KEYWORDTokenImpl implements WBaseToken {
        /**
         * Both position fields are final and set only in the constructor, so a token's reported
         * position never changes after creation.
         */
        private final int lineNumber_;
        private final int characterNumber_;

        /**
         * Neither number is checked. Negative or zero values are stored and reported unchanged by
         * getLineNumber(), getCharacterNumber() and toString().
         */
        public DATABASE_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
        }

        public final int getLineNumber() {
            return lineNumber_;
        }

        public final int getCharacterNumber() {
            return characterNumber_;
        }

        /**
         * This token carries no array, and the result is null, not an empty array. Callers must
         * check for null before taking the length or iterating.
         */
        public final BaseToken[] getArrayElements() {
            return null;
        }

        /**
         * Keyword and symbol tokens have no numeric value. The int, long and double getters all
         * return zero, which cannot be told apart from a literal zero by the value alone. Use the
         * is... predicates to learn the kind first.
         */
        public final int getIntValue() {
            return 0;
        }

        public final long getLongValue() {
            return 0L;
        }

        /**
         * The text is fixed and does not depend on the source that was read. Every
         * DATABASE_KEYWORD token returns the same lowercase word whatever its position.
         */
        public final String getStringValue() {
            return "database";
        }

        /**
         * Always false for this token. A false result here does not mean a boolean literal was
         * read; isBOOLEAN() is false as well.
         */
        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        /**
         * The position is printed as the line, then two spaces, then the character number. For
         * example, line 3, character 7 gives "DATABASE_KEYWORD line 3  7". Anything that parses
         * this text depends on the double space.
         */
        public final String toString() {
            return "DATABASE_KEYWORD line " + lineNumber_ + "  "
                    + characterNumber_;
        }

        /**
         * The five token classes declare the same predicates in the same order. When one is added
         * or renamed, update every class so each kind keeps a definite answer.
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
         * A keyword token also answers true to isID(), so any check that accepts an identifier
         * accepts "database" as well. Changing this to false would stop the keyword being usable
         * wherever an ID is expected.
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

        /**
         * This is the predicate that singles out this kind. isID() is the only other one returning
         * true here.
         */
        public final boolean isDATABASE_KEYWORD() {
            return true;
        }

        public final boolean isB_LETTER() {
            return false;
        }

        public final boolean isSTRING() {
            return false;
        }
    }

    /**
     * Token for the word "output". Apart from the predicates that return true, it has the same
     * shape as the other keyword tokens.
     */
    public static final class OUTPUT_KEYWORDTokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public OUTPUT_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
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
            return 0L;
        }

        public final String getStringValue() {
            return "output";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            // Same layout as the other tokens: the kind name, " line ", the line number, two
            // spaces, then the character number.
            return "OUTPUT_KEYWORD line " + lineNumber_ + "  " + characterNumber_;
        }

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

        /**
         * This is the predicate that singles out this kind. isID() is the only other one returning
         * true here.
         */
        public final boolean isOUTPUT_KEYWORD() {
            return true;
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
         * As with the other keyword tokens, "output" counts as an identifier too. A caller that
         * tests isID() before isOUTPUT_KEYWORD() sees it as an ID, so test order in callers
         * decides which meaning wins.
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
     * Token for the word "index". It answers true to isINDEX_KEYWORD() and to isID(), and false to
     * everything else.
     */
    public static final class INDEX_KEYWORDTokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public INDEX_KEYWORDTokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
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
            return 0L;
        }

        public final String getStringValue() {
            return "index";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "INDEX_KEYWORD line " + lineNumber_ + "  " + characterNumber_;
        }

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
         * "index" is reported as an identifier as well as a keyword. That matches the other two
         * keyword classes here and should stay aligned with them.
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

        /**
         * This is the predicate that singles out this kind. isID() is the only other one returning
         * true here.
         */
        public final boolean isINDEX_KEYWORD() {
            return true;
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
     * Token for a single "[" character. It has no text beyond the bracket and is not treated as an
     * identifier.
     */
    public static final class LEFT_SQUARETokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public LEFT_SQUARETokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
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
            return 0L;
        }

        /**
         * The string value is the bracket character itself, so it can be compared directly against
         * "[".
         */
        public final String getStringValue() {
            return "[";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "LEFT_SQUARE line " + lineNumber_ + "  " + characterNumber_;
        }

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
         * Unlike the keyword tokens, a bracket is never an identifier. The only predicate this
         * class answers true is isLEFT_SQUARE().
         */
        public final boolean isID() {
            return false;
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

        /**
         * This is the only predicate that returns true for this class.
         */
        public final boolean isLEFT_SQUARE() {
            return true;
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
     * Token for a single "]" character. Its string value and predicates mirror
     * LEFT_SQUARETokenImpl with the side swapped.
     */
    public static final class RIGHT_SQUARETokenImpl implements WBaseToken {
        private final int lineNumber_;
        private final int characterNumber_;

        public RIGHT_SQUARETokenImpl(final int lineNumber,
                final int characterNumber) {
            lineNumber_ = lineNumber;
            characterNumber_ = characterNumber;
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
            return 0L;
        }

        /**
         * Returns the closing bracket character, the counterpart of
         * LEFT_SQUARETokenImpl.getStringValue().
         */
        public final String getStringValue() {
            return "]";
        }

        public final boolean getBooleanValue() {
            return false;
        }

        public final double getDoubleValue() {
            return 0.0;
        }

        public final String toString() {
            return "RIGHT_SQUARE line " + lineNumber_ + "  " + characterNumber_;
        }

        public final boolean isINTEGER() {
            return false;
        }

        /**
         * This is the only predicate that returns true for this class.
         */
        public final boolean isRIGHT_SQUARE() {
            return true;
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
         * A closing bracket is not an identifier. The only predicate this class answers true is
         * isRIGHT_SQUARE().
         */
        public final boolean isID() {
            return false;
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

}
