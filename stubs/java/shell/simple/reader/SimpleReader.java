/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.simple.reader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import org.ffd2.solar.io.FileAccess;
import org.ffd2.solar.language.BasicErrorTracker;

import shell.base.NeoDataReader;
import shell.base.ShellParameterSource;
import shell.base.ShellReaderNode;

/**
 * Reads the text SimpleWriter writes (see there for the format). The whole text is parsed first.
 * A syntax error is sent to the error tracker, with the file name and line, and then no node is
 * built at all. Otherwise each node is handed to its parent's newChild, and the subtree under a
 * node whose newChild answers null is skipped. A parameter whose value does not suit the type
 * asked for is also reported, and the default is used.
 */
public final class SimpleReader implements NeoDataReader {
	
	private final String fileName_;
	private final BasicErrorTracker errors_;

	/**
	 * @param fileName the name used in error messages
	 */
	public SimpleReader(String fileName, BasicErrorTracker errors) {
		fileName_ = fileName;
		errors_ = errors;
	}

	/**
	 * FileAccess, as this project has it, offers no way to read, so this always fails.
	 */
	@Override
	public final void build(ShellReaderNode root, FileAccess input) throws IOException {
		throw new IOException("FileAccess offers no input; use build(ShellReaderNode, File)");
	}

	@Override
	public final void build(ShellReaderNode root, File input) throws IOException {
		build(root, new String(Files . readAllBytes(input . toPath()), StandardCharsets . UTF_8));
	}
	
	private final void build(ShellReaderNode root, String text) {
		ArrayList<ParsedNode> nodes = new ArrayList<ParsedNode>();
		try {
			Parser parser = new Parser(text);
			while(parser . peek() != END)
				nodes . add(parser . parseNode());
		} catch (SyntaxError e) {
			reportError(e . line_, e . getMessage());
			return;
		}
		for(ParsedNode node : nodes)
			node . buildUnder(root);
	}
	
	private final void reportError(int line, String message) {
		errors_ . addError(fileName_ + ":" + line + ": " + message);
	}
	
	private static final int END = -1;
	private static final int WORD = -2;
	private static final int STRING = -3;
	
	private static final boolean isSpecial(char c) {
		return c == '{' || c == '}' || c == ';' || c == '=' || c == '"';
	}
	
	private static final class SyntaxError extends Exception {
		private static final long serialVersionUID = 1L;
		
		final int line_;
		
		SyntaxError(int line, String message) {
			super(message);
			line_ = line;
		}
	}
	
	/**
	 * Splits the text into tokens: words, quoted strings, and the characters { } ; = on their own.
	 */
	private final class Parser {
		private final String text_;
		private int position_ = 0;
		private int line_ = 1;
		
		/**
		 * The next token: END, WORD, STRING or the character itself. Read by peek.
		 */
		private int kind_;
		private boolean isPeeked_ = false;
		private String value_;
		private int tokenLine_;
		
		Parser(String text) {
			text_ = text;
		}
		
		final int peek() throws SyntaxError {
			if(!isPeeked_) {
				readToken();
				isPeeked_ = true;
			}
			return kind_;
		}
		
		/**
		 * Consumes the next token, which must be of the given kind, and answers its text.
		 */
		final String expect(int kind, String what) throws SyntaxError {
			if(peek() != kind)
				throw new SyntaxError(tokenLine_, "Expected " + what + " but found " + describe());
			isPeeked_ = false;
			return value_;
		}
		
		private final String describe() {
			switch(kind_) {
				case END: return "the end of the file";
				case WORD: return "'" + value_ + "'";
				case STRING: return "a string";
				default: return "'" + (char) kind_ + "'";
			}
		}
		
		/**
		 * node := type (name=value)* ( ";" | "{" node* "}" )
		 */
		final ParsedNode parseNode() throws SyntaxError {
			String type = expect(WORD, "a node type");
			ParsedNode node = new ParsedNode(type);
			while(peek() == WORD) {
				String name = expect(WORD, "a parameter name");
				expect('=', "'='");
				boolean isString = peek() == STRING;
				int line = tokenLine_;
				if(isString)
					node . parameters_ . put(name, new Value(expect(STRING, "a value"), true, line));
				else
					node . parameters_ . put(name, new Value(expect(WORD, "a value"), false, line));
			}
			if(peek() == '{') {
				expect('{', "'{'");
				while(peek() != '}') {
					if(peek() == END)
						throw new SyntaxError(tokenLine_, "Missing '}' for '" + type + "'");
					node . children_ . add(parseNode());
				}
				expect('}', "'}'");
			} else
				expect(';', "';' or '{'");
			return node;
		}
		
		private final void readToken() throws SyntaxError {
			while(position_ < text_ . length() && Character . isWhitespace(text_ . charAt(position_))) {
				if(text_ . charAt(position_) == '\n')
					line_++;
				position_++;
			}
			tokenLine_ = line_;
			value_ = null;
			if(position_ == text_ . length()) {
				kind_ = END;
				return;
			}
			char c = text_ . charAt(position_);
			if(c == '"') {
				position_++;
				kind_ = STRING;
				value_ = readString();
			} else if(isSpecial(c)) {
				position_++;
				kind_ = c;
			} else {
				int start = position_;
				while(position_ < text_ . length() && !isSpecial(text_ . charAt(position_)) && !Character . isWhitespace(text_ . charAt(position_)))
					position_++;
				kind_ = WORD;
				value_ = text_ . substring(start, position_);
			}
		}
		
		/**
		 * Reads up to and past the closing quote, undoing the escapes SimpleWriter makes.
		 */
		private final String readString() throws SyntaxError {
			StringBuilder result = new StringBuilder();
			while(true) {
				if(position_ == text_ . length())
					throw new SyntaxError(tokenLine_, "Unterminated string");
				char c = text_ . charAt(position_++);
				if(c == '"')
					return result . toString();
				if(c == '\n')
					line_++;
				if(c != '\\') {
					result . append(c);
					continue;
				}
				if(position_ == text_ . length())
					throw new SyntaxError(tokenLine_, "Unterminated string");
				char escaped = text_ . charAt(position_++);
				switch(escaped) {
					case '\\': result . append('\\'); break;
					case '"': result . append('"'); break;
					case 'n': result . append('\n'); break;
					case 'r': result . append('\r'); break;
					case 't': result . append('\t'); break;
					case 'u':
						if(position_ + 4 > text_ . length())
							throw new SyntaxError(line_, "Incomplete \\u escape");
						try {
							result . append((char) Integer . parseInt(text_ . substring(position_, position_ + 4), 16));
						} catch (NumberFormatException e) {
							throw new SyntaxError(line_, "Invalid \\u escape");
						}
						position_ += 4;
						break;
					default:
						throw new SyntaxError(line_, "Invalid escape \\" + escaped);
				}
			}
		}
	}
	
	private static final class Value {
		final String text_;
		final boolean isString_;
		final int line_;
		
		Value(String text, boolean isString, int line) {
			text_ = text;
			isString_ = isString;
			line_ = line;
		}
	}
	
	private final class ParsedNode implements ShellParameterSource {
		private final String type_;
		/**
		 * A name given twice keeps the last value.
		 */
		private final HashMap<String, Value> parameters_ = new HashMap<String, Value>();
		private final ArrayList<ParsedNode> children_ = new ArrayList<ParsedNode>();
		
		ParsedNode(String type) {
			type_ = type;
		}
		
		final void buildUnder(ShellReaderNode parent) {
			ShellReaderNode node = parent . newChild(type_, this);
			if(node != null) {
				for(ParsedNode child : children_)
					child . buildUnder(node);
			}
		}
		
		/**
		 * @return the value given for name, or null if there is none or it is quoted when isString
		 * is false or the other way round, which is reported
		 */
		private final Value find(String name, boolean isString, String kind) {
			Value value = parameters_ . get(name);
			if(value != null && value . isString_ != isString) {
				badValue(value, name, kind);
				return null;
			}
			return value;
		}
		
		private final void badValue(Value value, String name, String kind) {
			reportError(value . line_, "Parameter '" + name + "' of '" + type_ + "' is not " + kind);
		}

		@Override
		public final String requestStringValue(String name, String defaultValue) {
			Value value = find(name, true, "a string");
			return value == null ? defaultValue : value . text_;
		}

		@Override
		public final int requestIntValue(String name, int defaultValue) {
			Value value = find(name, false, "an int");
			if(value == null)
				return defaultValue;
			try {
				return Integer . parseInt(value . text_);
			} catch (NumberFormatException e) {
				badValue(value, name, "an int");
				return defaultValue;
			}
		}

		@Override
		public final double requestDoubleValue(String name, double defaultValue) {
			Value value = find(name, false, "a number");
			if(value == null)
				return defaultValue;
			try {
				return Double . parseDouble(value . text_);
			} catch (NumberFormatException e) {
				badValue(value, name, "a number");
				return defaultValue;
			}
		}

		@Override
		public final boolean requestBooleanValue(String name, boolean defaultValue) {
			Value value = find(name, false, "true or false");
			if(value == null)
				return defaultValue;
			if(value . text_ . equals("true"))
				return true;
			if(value . text_ . equals("false"))
				return false;
			badValue(value, name, "true or false");
			return defaultValue;
		}
	}
}
