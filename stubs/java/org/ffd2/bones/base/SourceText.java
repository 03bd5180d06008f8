// Stand-in for the org.ffd2.bones library (not available from any registry): renders one
// top-level class and its nested classes as the text of a Java source file.
package org.ffd2.bones.base;

import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

/**
 * The text of one source file being rendered. The class is rendered twice: the first pass only
 * records which types the file names, the second names each by its simple name (importing it when
 * needed) unless another named type or a class declared in the file has the same simple name, in
 * which case the qualified name is used. Classes of the file itself are named through their
 * enclosing classes from the top-level one.
 */
final class SourceText {
	private final StringBuilder text_ = new StringBuilder();
	private String indent_ = "";
	private final BClass topClass_;
	private final String packageName_;
	private final HashMap<String, HashSet<String>> packagesBySimpleName_;
	private final HashSet<String> declaredNames_ = new HashSet<String>();
	private final TreeSet<String> imports_ = new TreeSet<String>();
	private final boolean isRecording_;

	private SourceText(final BClass topClass, final HashMap<String, HashSet<String>> packagesBySimpleName, final boolean isRecording) {
		topClass_ = topClass;
		packageName_ = topClass.getPackage().getQualifiedName();
		packagesBySimpleName_ = packagesBySimpleName;
		isRecording_ = isRecording;
		addDeclaredNames(topClass);
	}

	private void addDeclaredNames(final BClass type) {
		for(final BClass nested : type.getTypes()) {
			declaredNames_.add(nested.getName());
			addDeclaredNames(nested);
		}
	}

	/**
	 * The whole file for a top-level class: package, imports, class.
	 */
	static String renderFile(final BClass topClass) {
		final HashMap<String, HashSet<String>> packagesBySimpleName = new HashMap<String, HashSet<String>>();
		final SourceText recording = new SourceText(topClass, packagesBySimpleName, true);
		recording.typeName(topClass);
		topClass.render(recording);
		final SourceText file = new SourceText(topClass, packagesBySimpleName, false);
		topClass.render(file);
		final StringBuilder result = new StringBuilder();
		if(!file.packageName_.isEmpty()) {
			result.append("package ").append(file.packageName_).append(";\n\n");
		}
		for(final String imported : file.imports_) {
			result.append("import ").append(imported).append(";\n");
		}
		if(!file.imports_.isEmpty()) {
			result.append('\n');
		}
		return result.append(file.text_).toString();
	}

	final void line(final String line) {
		text_.append(indent_).append(line).append('\n');
	}

	final void blankLine() {
		text_.append('\n');
	}

	/**
	 * Starts a braced block with the given header.
	 */
	final void open(final String header) {
		line(header + " {");
		indent_ = indent_ + "\t";
	}

	final void close() {
		indent_ = indent_.substring(1);
		line("}");
	}

	final String typeName(final String packageName, final String simpleName) {
		final String qualified = packageName.isEmpty() ? simpleName : packageName + "." + simpleName;
		if(isRecording_) {
			packagesBySimpleName_.computeIfAbsent(simpleName, name -> new HashSet<String>()).add(packageName);
			return qualified;
		}
		if(packagesBySimpleName_.get(simpleName).size() > 1 || declaredNames_.contains(simpleName)) {
			return qualified;
		}
		if(!packageName.isEmpty() && !packageName.equals("java.lang") && !packageName.equals(packageName_)) {
			imports_.add(qualified);
		}
		return simpleName;
	}

	final String typeName(final BClass type) {
		BClass top = type;
		String nestedPart = "";
		while(top.getEnclosing() != null) {
			nestedPart = "." + top.getName() + nestedPart;
			top = top.getEnclosing();
		}
		if(top == topClass_ && !isRecording_) {
			return top.getName() + nestedPart;
		}
		return typeName(top.getPackage().getQualifiedName(), top.getName()) + nestedPart;
	}
}
