// Stand-in for the org.ffd2.bones library (not available from any registry): a method of a
// generated class.
package org.ffd2.bones.base;

/**
 * A final method: "[public|private] [static] final ReturnType name(parameters) [throws ...] {...}".
 */
public class BMethod {
	private final String name_;
	private final TypeSettable returnType_ = new TypeSettable();
	private final BParameters parameters_ = new BParameters();
	private final TypeList throwsList_ = new TypeList();
	private final BCodeBlock codeBlock_ = new BCodeBlock();
	private String access_ = "";
	private boolean isStatic_;

	public BMethod(final String name) {
		name_ = name;
	}

	public BCodeBlock getCodeBlock() {
		return codeBlock_;
	}

	public TypeSettable getReturnTypeSettable() {
		return returnType_;
	}

	public BParameters getParameters() {
		return parameters_;
	}

	public TypeList getThrowsList() {
		return throwsList_;
	}

	public void setPublic() {
		access_ = "public ";
	}

	public void setPrivate() {
		access_ = "private ";
	}

	public void setStatic() {
		isStatic_ = true;
	}

	final String getName() {
		return name_;
	}

	final void render(final SourceText out) {
		final StringBuilder header = new StringBuilder(access_);
		if(isStatic_) {
			header.append("static ");
		}
		header.append("final ").append(returnType_.toJava(out)).append(' ').append(name_);
		header.append('(').append(parameters_.toJava(out)).append(')');
		if(!throwsList_.isEmpty()) {
			header.append(" throws ").append(throwsList_.toJava(out));
		}
		out.open(header.toString());
		codeBlock_.render(out);
		out.close();
	}
}
