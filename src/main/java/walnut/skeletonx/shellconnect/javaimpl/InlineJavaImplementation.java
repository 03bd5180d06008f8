/*
 * Holds an inline child element with its parent and the shared builder; buildPrimary and
 * finishPrimary run the usual phase sequence, but doSearches, buildElementSet and finishElementSet
 * are all empty, so neither phase produces anything here.
 */
package walnut.skeletonx.shellconnect.javaimpl;

public final class InlineJavaImplementation  implements
		walnut.skeletonx.shellconnect.designz.ShellIntTargetBase.InlineTargetInterface5 {
	public String fULL_NAME_=
				"ROOT:ShellInt:NodeDef:ChildElement:Inline";
	public walnut.skeletonx.shellconnect.javaimpl.ShellIntMainJavaBuilder base_;
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	public boolean doOutput_;
	public InlineJavaImplementation thisHack_;
	public int myRecordIndex_;
	/**
	 * doOutput and myRecordIndex are only stored, and thisHack_ keeps a reference to this
	 * instance.
	 */
	public InlineJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
		myRecordIndex_=myRecordIndex;
		base_=base;
		doOutput_=doOutput;
		thisHack_=this;
	}
	public final void setup() {
	}
	public final void doSearches() {
	}
	public final void buildPrimary(
										org.ffd2.bones.base.BPackage packageAccessBase
			) {
		org.ffd2.bones.base.BPackage packageAccess =
				packageAccessBase;
		doSearches();
		buildElementSet(packageAccess);
		doSearches();
		doSearches();
	}
	public final void finishPrimary(
	) {
		finishElementSet();
	}
	public final void buildElementSet(
					org.ffd2.bones.base.BPackage packageAccess
	) {
	}
	public final void finishElementSet(
	) {
	}
	/**
	 * The only place parent_ is set; nothing in this class reads it.
	 */
	public final void setParent(
									walnut.skeletonx.shellconnect.javaimpl.ChildElementJavaImplementation parentIN) {
		parent_=parentIN;
	}
	public walnut.skeletonx.shellconnect.javaimpl.ChildElementJavaImplementation parent_;
}
