/*
 * Java-side peer of a BooleanType block: it stores the builder, the output flag, its record index
 * and the boolean default value given at construction, and later receives its ParameterType parent
 * through setParent. The build hooks all have empty bodies, so buildPrimary and finishPrimary run
 * in order without effect.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final class BooleanTypeJavaImplementation implements ShellIntTargetBase.BooleanTypeTargetInterface15 {
	public String fULL_NAME_ = "ROOT:ShellInt:ParameterType:BooleanType";	
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public BooleanTypeJavaImplementation thisHack_;
	public int myRecordIndex_;
	
// public parent
	public ParameterTypeJavaImplementation parent_;
	
// Properties
	public boolean defaultValueValue_;

// Constructor
	public BooleanTypeJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, boolean defaultValueValue) {
		myRecordIndex_ = myRecordIndex;
		base_ = base;
		doOutput_ = doOutput;
		thisHack_ = this;
		defaultValueValue_ = defaultValueValue;	
	}
	
// GetBuilderBase
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	
// Setup / Build
	public final void setup() {}
	public final void doSearches() {}
	public final void buildPrimary(BPackage packageAccess)
	{
		// doSearches runs before buildElementSet and twice after it; all three calls are no-ops
		// here.
		doSearches();
		buildElementSet( packageAccess );
		doSearches();
		doSearches();
	}
// Build Secondary / Finalise Primary
	public final void finishPrimary() {
		finishElementSet(); 
	}
// buildElementSet / finishElementSet
	public final void buildElementSet(BPackage packageAccess) { // optional
	}
	public final void finishElementSet() { // optional
	}

// setParent	
	public final void setParent(ParameterTypeJavaImplementation parent) {
		// parent_ stays null until this is called, since the constructor does not set it.
		parent_ = parent;
	}
	
// Properties

	public final boolean getDefaultValueBooleanValue() {
		return defaultValueValue_;
	}

}
