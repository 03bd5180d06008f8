/*
 * Carries an int type's default value, fixed at construction and returned by
 * getDefaultValueIntValue; its build and finish phases run the usual sequence, but every step is
 * empty, so nothing is generated.
 */
package walnut.skeletonx.shellconnect.javaimpl;

public final class IntTypeJavaImplementation  implements
		walnut.skeletonx.shellconnect.designz.ShellIntTargetBase.IntTypeTargetInterface13 {
	public String fULL_NAME_=
				"ROOT:ShellInt:ParameterType:IntType";
	public walnut.skeletonx.shellconnect.javaimpl.ShellIntMainJavaBuilder base_;
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	public boolean doOutput_;
	public IntTypeJavaImplementation thisHack_;
	public int myRecordIndex_;
	/**
	 * defaultValueValue is stored as given; no range is checked, so any int, negative or zero
	 * included, is kept.
	 */
	public IntTypeJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex,
			int defaultValueValue) {
		myRecordIndex_=myRecordIndex;
		base_=base;
		doOutput_=doOutput;
		thisHack_=this;
		defaultValueValue_=defaultValueValue;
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
	 * Only assigns parent_; nothing in this class reads it.
	 */
	public final void setParent(
									walnut.skeletonx.shellconnect.javaimpl.ParameterTypeJavaImplementation parentIN) {
		parent_=parentIN;
	}
	/**
	 * Returns the constructor value; no method in this class changes it.
	 */
	public final int getDefaultValueIntValue() {
		return defaultValueValue_;
	}
	public int defaultValueValue_;
	public walnut.skeletonx.shellconnect.javaimpl.ParameterTypeJavaImplementation parent_;
}
