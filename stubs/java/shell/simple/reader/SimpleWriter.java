/*
 * Stand-in for the shell runtime library (not available from any registry), the runtime that
 * Walnut-generated databases are built on. Written from its callers in this project.
 */
package shell.simple.reader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.ffd2.solar.io.FileAccess;

import shell.base.ShellWriter;
import shell.base.ShellWriterBooleanParameter;
import shell.base.ShellWriterDoubleParameter;
import shell.base.ShellWriterIntParameter;
import shell.base.ShellWriterNode;
import shell.base.ShellWriterParent;
import shell.base.ShellWriterStringParameter;

/**
 * Keeps the tree of nodes and typed parameters, and writes it as plain text that SimpleReader
 * reads back. Each node is written as its type, then its parameters as name=value, then either
 * ";" or its children between "{" and "}", one node a line, indented by depth:
 * <pre>
 * prefs {
 *   c64Details lastAutoRunDirectory="" lastPRGDirectory="/home/me/c64" lastD64Directory="" {
 *     windowDimensions x=-1280 y=40 width=1024 height=768;
 *   }
 * }
 * </pre>
 * Strings are quoted. Backslash, quote, tab, newline and return are escaped with a backslash, and
 * any other character outside printable ASCII as a backslash-u escape with four hex digits, so
 * every string survives the round trip. Ints are decimal, doubles as Double.toString writes them,
 * booleans true or false.
 * <p>
 * The tree is guarded by one lock of its own, so it can be changed while another thread writes it.
 */
public final class SimpleWriter implements ShellWriter {
	
	private final Object lock_ = new Object();
	private final Node root_ = new Node(null, null);

	public SimpleWriter() {
	}

	@Override
	public final ShellWriterParent getRoot() {
		return root_;
	}

	/**
	 * FileAccess, as this project has it, offers no way to write, so this always fails.
	 */
	@Override
	public final void doOutput(FileAccess output) throws IOException {
		throw new IOException("FileAccess offers no output; use doOutput(File)");
	}

	/**
	 * Writes a temporary file next to output, then moves it into place, so the file is never seen
	 * half written.
	 */
	@Override
	public final void doOutput(File output) throws IOException {
		Path target = output . getAbsoluteFile() . toPath();
		Path temporary = target . resolveSibling(target . getFileName() + ".tmp");
		Files . write(temporary, formText() . getBytes(StandardCharsets . US_ASCII));
		Files . move(temporary, target, StandardCopyOption . REPLACE_EXISTING, StandardCopyOption . ATOMIC_MOVE);
	}
	
	private final String formText() {
		StringBuilder text = new StringBuilder();
		synchronized (lock_) {
			for(Node child : root_ . children_)
				child . write(text, 0);
		}
		return text . toString();
	}
	
	/**
	 * Appends value as a quoted string literal, escaped as described at the top of this class.
	 */
	static final void appendQuoted(StringBuilder text, String value) {
		text . append('"');
		for(int i = 0; i < value . length(); i++) {
			char c = value . charAt(i);
			switch(c) {
				case '\\': text . append("\\\\"); break;
				case '"': text . append("\\\""); break;
				case '\n': text . append("\\n"); break;
				case '\r': text . append("\\r"); break;
				case '\t': text . append("\\t"); break;
				default:
					if(c >= 0x20 && c < 0x7f)
						text . append(c);
					else
						text . append(String . format("\\u%04x", (int) c));
			}
		}
		text . append('"');
	}
	
	private final class Node implements ShellWriterNode {
		private final Node parent_;
		private final String type_;
		private final ArrayList<Parameter> parameters_ = new ArrayList<Parameter>();
		private final ArrayList<Node> children_ = new ArrayList<Node>();
		
		Node(Node parent, String type) {
			parent_ = parent;
			type_ = type;
		}

		@Override
		public final ShellWriterNode createChild(String type) {
			Node child = new Node(this, type);
			synchronized (lock_) {
				children_ . add(child);
			}
			return child;
		}

		@Override
		public final ShellWriterStringParameter createStringParameter(String name, String initialValue) {
			Parameter parameter = new Parameter(name);
			parameter . setValue(initialValue);
			addParameter(parameter);
			return parameter;
		}

		@Override
		public final ShellWriterIntParameter createIntParameter(String name, int initialValue) {
			Parameter parameter = new Parameter(name);
			parameter . setValue(initialValue);
			addParameter(parameter);
			return parameter;
		}

		@Override
		public final ShellWriterDoubleParameter createDoubleParameter(String name, double initialValue) {
			Parameter parameter = new Parameter(name);
			parameter . setValue(initialValue);
			addParameter(parameter);
			return parameter;
		}

		@Override
		public final ShellWriterBooleanParameter createBooleanParameter(String name, boolean initialValue) {
			Parameter parameter = new Parameter(name);
			parameter . setValue(initialValue);
			addParameter(parameter);
			return parameter;
		}
		
		private final void addParameter(Parameter parameter) {
			synchronized (lock_) {
				parameters_ . add(parameter);
			}
		}

		@Override
		public final void deleteFromParent() {
			synchronized (lock_) {
				parent_ . children_ . remove(this);
			}
		}
		
		/**
		 * Called with lock_ held.
		 */
		final void write(StringBuilder text, int depth) {
			for(int i = 0; i < depth; i++)
				text . append("  ");
			text . append(type_);
			for(Parameter parameter : parameters_) {
				text . append(' ') . append(parameter . name_) . append('=') . append(parameter . text_);
			}
			if(children_ . isEmpty()) {
				text . append(";\n");
			} else {
				text . append(" {\n");
				for(Node child : children_)
					child . write(text, depth + 1);
				for(int i = 0; i < depth; i++)
					text . append("  ");
				text . append("}\n");
			}
		}
	}
	
	/**
	 * One parameter of any kind. Its value is kept as the text it is written as, so the four
	 * kinds differ only in how setValue renders the value.
	 */
	private final class Parameter implements ShellWriterStringParameter, ShellWriterIntParameter,
			ShellWriterDoubleParameter, ShellWriterBooleanParameter {
		final String name_;
		/**
		 * Guarded by lock_.
		 */
		String text_;
		
		Parameter(String name) {
			name_ = name;
		}
		
		private final void setText(String text) {
			synchronized (lock_) {
				text_ = text;
			}
		}
		
		@Override
		public final void setValue(String value) {
			StringBuilder text = new StringBuilder();
			appendQuoted(text, value);
			setText(text . toString());
		}
		
		@Override
		public final void setValue(int value) {
			setText(Integer . toString(value));
		}
		
		@Override
		public final void setValue(double value) {
			setText(Double . toString(value));
		}
		
		@Override
		public final void setValue(boolean value) {
			setText(Boolean . toString(value));
		}
	}
}
