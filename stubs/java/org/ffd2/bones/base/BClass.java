// Stand-in for the org.ffd2.bones library (not available from any registry): a generated class,
// top-level in a package or nested in another class.
package org.ffd2.bones.base;

import java.util.ArrayList;

/**
 * A class of the generated code. Top-level classes render as "public final class", nested ones as
 * "public static final class"; members render in the order fields, constructors, methods, nested
 * classes.
 */
public class BClass implements BClassContainer {
	private final String name_;
	private final boolean isFinal_;
	private BPackage package_;
	private BClass enclosing_;
	private final TypeList implementsList_ = new TypeList();
	private final ArrayList<InstanceVariable> instanceVariables_ = new ArrayList<InstanceVariable>();
	private final ArrayList<BConstructor> constructors_ = new ArrayList<BConstructor>();
	private final ArrayList<BMethod> methods_ = new ArrayList<BMethod>();
	private final ArrayList<BClass> types_ = new ArrayList<BClass>();

	public BClass(final String name, final boolean isFinal) {
		name_ = name;
		isFinal_ = isFinal;
	}

	/**
	 * Adds a nested class.
	 */
	@Override
	public void addType(final BClass type) {
		type.enclosing_ = this;
		types_.add(type);
	}

	public TypeList getImplementsList() {
		return implementsList_;
	}

	public void addInstanceVariable(final InstanceVariable variable) {
		instanceVariables_.add(variable);
	}

	public BConstructor addConstructor() {
		final BConstructor constructor = new BConstructor(this);
		constructors_.add(constructor);
		return constructor;
	}

	public void addInstanceMethod(final BMethod method) {
		methods_.add(method);
	}

	final void setPackage(final BPackage container) {
		package_ = container;
	}

	final String getName() {
		return name_;
	}

	final BClass getEnclosing() {
		return enclosing_;
	}

	final BPackage getPackage() {
		return package_;
	}

	final ArrayList<BClass> getTypes() {
		return types_;
	}

	final void render(final SourceText out) {
		final StringBuilder header = new StringBuilder("public ");
		if(enclosing_ != null) {
			header.append("static ");
		}
		if(isFinal_) {
			header.append("final ");
		}
		header.append("class ").append(name_);
		if(!implementsList_.isEmpty()) {
			header.append(" implements ").append(implementsList_.toJava(out));
		}
		out.open(header.toString());
		for(final InstanceVariable variable : instanceVariables_) {
			variable.render(out);
		}
		for(final BConstructor constructor : constructors_) {
			out.blankLine();
			constructor.render(out);
		}
		for(final BMethod method : methods_) {
			out.blankLine();
			method.render(out);
		}
		for(final BClass type : types_) {
			out.blankLine();
			type.render(out);
		}
		out.close();
	}
}
